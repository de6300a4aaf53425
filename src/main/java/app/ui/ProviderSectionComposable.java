/*
 * Draws a lazy-list item with an optional progress bar and either one reset button or a pair of
 * primary and secondary buttons. $showSpinner shows the bar and disables every button. A null
 * $title picks the single-button form, whose click action is built once and cached in the
 * composer. Replace groups with fixed keys wrap each conditional part, so the two branches keep
 * separate slots.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import app.compose.Material3Jvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProviderSectionComposable implements Function3 {
   public final boolean $showSpinner;
   public final String $title;
   public final Function0 $primaryAction;
   public final Function0 $secondaryAction;
   public final MutableState $dismissState;

   public ProviderSectionComposable(boolean showSpinner, String title, Function0 primaryAction, Function0 secondaryAction, MutableState dismissState) {
      this.$showSpinner = showSpinner;
      this.$title = title;
      this.$primaryAction = primaryAction;
      this.$secondaryAction = secondaryAction;
      this.$dismissState = dismissState;
   }

   @Override // kotlin.jvm.functions.Function3
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LazyItemScope $this$item = (LazyItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int i = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      if ((i & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The bar sits in its own group, so adding or removing it does not shift the slots used
         // by the buttons that follow.
         composer.startReplaceGroup(-1303864399);
         boolean showSpinner = this.$showSpinner;
         if (showSpinner) {
            Material3Jvm.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0f, composer, 6, 30);
         }
         composer.endReplaceGroup();
         if (this.$title == null) {
            composer.startReplaceGroup(-1303861843);
            composer.startReplaceGroup(5004770);
            // No key is compared, so the ResetAction is created only on the first composition and
            // keeps the $dismissState captured at that time.
            Object resetAction = composer.rememberedValue();
            if (resetAction == Composer.Companion.getEmpty()) {
               resetAction = new ResetAction(this.$dismissState, 2);
               composer.updateRememberedValue(resetAction);
            }
            Function0 onClick = (Function0) resetAction;
            composer.endReplaceGroup();
            ButtonKt.Button(onClick, null, !showSpinner, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda71, composer, 805306374, 506);
         } else {
            composer.startReplaceGroup(-1764917878);
            boolean enabled = !showSpinner;
            ComposableLambda primaryContent = ComposableSingletons.lambda7;
            // The caller's actions are passed as given, with no remember step around them.
            ButtonKt.Button(this.$primaryAction, null, enabled, null, null, null, null, null, null, (Function3) primaryContent, composer, 805306368, 506);
            ComposableLambda secondaryContent = ComposableSingletons.lambda64;
            ButtonKt.TextButton(this.$secondaryAction, null, enabled, null, null, null, null, null, null, (Function3) secondaryContent, composer, 805306368, 506);
         }
         // Closes whichever branch group was opened, -1303861843 or -1764917878. Both branches
         // rely on this single call.
         composer.endReplaceGroup();
      }
      return Unit.INSTANCE;
   }
}
