/*
 * Draws an account section as a column layout node: a subtitle chosen by $linked, an optional hint
 * with a linear progress bar, then a filled button and an outlined button. The eight captured
 * values come in through the constructor and are read during invoke, which the composer calls with
 * its own changed flags. Click handlers are cached with rememberedValue and updateRememberedValue,
 * so the same Function0 is reused across recompositions until its key value changes. While
 * $showHint is true, both buttons are disabled. The start and end calls for groups and the node
 * must stay balanced.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import app.compose.FoundationJvm;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import app.components.ProgressLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountSectionComposable implements Function2 {
   public final boolean $linked;
   public final boolean $showHint;
   public final String $hintText;
   public final Float $progress;
   public final Function0 $onClick;
   public final MutableState $syncState;
   public final MutableState $visibleState;
   public final MutableState $toggleState;

   public AccountSectionComposable(boolean linked, boolean showHint, String hintText, Float progress, Function0 onClick, MutableState syncState, MutableState visibleState, MutableState toggleState) {
      this.$linked = linked;
      this.$showHint = showHint;
      this.$hintText = hintText;
      this.$progress = progress;
      this.$onClick = onClick;
      this.$syncState = syncState;
      this.$visibleState = visibleState;
      this.$toggleState = toggleState;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // With bit 2 set, bit 1 clear and getSkipping() true, only skipToGroupEnd() runs.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
         // Children are stacked from the start edge with 10 of spacing between them. The measure
         // policy is written to the node by the first UiJvm.set call.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
         // The key hash, local map and materialized modifier are read before startReusableNode and
         // applied to the node by the setters below.
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Calls createNode(constructor) when getInserting() is set and useNode() otherwise. The UiJvm.set setters and key hash
         // then follow in this order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         UiJvm.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only when getInserting() is set or the stored value differs.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            OutlinedNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
         // The subtitle is one of two fixed strings, picked by $linked.
         String string = this.$linked ? "Для синхронизации телефона и компьютера нужен аккаунт Riff." : "Аккаунт сохраняет вкусы и оценки в облаке.";
         long subtitleColor = AppColors.subtitleColor;
         Material3Jvm.Text(string, null, subtitleColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
         // Each startReplaceGroup call is matched by a endReplaceGroup() on every path below, and endNode() closes the block;
         // keep them paired.
         composer.startReplaceGroup(-1307117497);
         // Sentinel that rememberedValue returns when nothing has been stored in the slot yet.
         // Each cache below compares against it.
         Object empty = Composer.Companion.getEmpty();
         boolean showHint = this.$showHint;
         if (showHint) {
            long hintSize = TextUnitKt.getSp(12);
            Material3Jvm.Text(this.$hintText, null, subtitleColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // A non-null progress gives a determinate bar driven by a remembered provider, and
            // null gives an indeterminate bar. Each branch opens its own replace group with a
            // distinct key.
            Float progress = this.$progress;
            if (progress != null) {
               composer.startReplaceGroup(-1307114287);
               composer.startReplaceGroup(5004770);
               // The provider is rebuilt only when the Float differs from the previous composition
               // or the slot is empty. For example, 0.4 followed by 0.4 again reuses the cached
               // ProgressLambda.
               boolean progressChanged = composer.changed(progress);
               Object progressProvider = composer.rememberedValue();
               if (progressChanged || progressProvider == empty) {
                  progressProvider = new ProgressLambda(4, progress);
                  composer.updateRememberedValue(progressProvider);
               }
               Function0 progressFunction = (Function0) progressProvider;
               composer.endReplaceGroup();
               Material3Jvm.LinearProgressIndicator(progressFunction, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1307110594);
               Material3Jvm.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
               composer.endReplaceGroup();
            }
         }
         composer.endReplaceGroup();
         // Both buttons are disabled whenever the hint is shown, whether or not a progress value
         // is present.
         boolean enabled = !showHint;
         Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
         composer.startReplaceGroup(-1633490746);
         Function0 onClick = this.$onClick;
         boolean onClickChanged = composer.changed(onClick);
         Object clickAction = composer.rememberedValue();
         MutableState visibleState = this.$visibleState;
         if (onClickChanged || clickAction == empty) {
            // Rebuilt only when onClick changes or the slot is empty. Otherwise the action built
            // earlier, with the visibleState it captured, is reused.
            clickAction = new StateUpdateAction(onClick, visibleState, 2);
            composer.updateRememberedValue(clickAction);
         }
         Function0 clickFunction = (Function0) clickAction;
         composer.endReplaceGroup();
         ButtonKt.Button(clickFunction, fillElement, enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda58, composer, 805306416, 504);
         composer.startReplaceGroup(-1746271574);
         MutableState syncState = this.$syncState;
         boolean syncStateChanged = composer.changed(syncState);
         Object syncAction = composer.rememberedValue();
         if (syncStateChanged || syncAction == empty) {
            // UiStateLambda with id 0, on click, sets visibleState to false, syncState to an empty
            // string and toggleState to true. It is rebuilt only when composer.changed(syncState)
            // reports a change or the slot is empty.
            syncAction = new UiStateLambda(visibleState, syncState, this.$toggleState, 0);
            composer.updateRememberedValue(syncAction);
         }
         Function0 syncFunction = (Function0) syncAction;
         composer.endReplaceGroup();
         ButtonKt.OutlinedButton(syncFunction, fillElement, enabled, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda78, composer, 805306416, 504);
         // Closes the node opened by startReusableNode, so it must stay after the last child is
         // emitted.
         composer.endNode();
      }
      return Unit.INSTANCE;
   }
}
