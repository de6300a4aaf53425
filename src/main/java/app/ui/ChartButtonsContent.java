/*
 * Supplies four composable bodies that share one MutableState, with the variant choosing which one
 * runs. Variant 0 is a text-button caption that switches between a loading and a refresh text on a
 * Boolean state. Variant 1 is a spaced row of two selectable section titles, each compared against
 * its own key string. Variant 2 is an outlined-button caption chosen by whether the state holds
 * the first key, and any other variant is a full-width text field showing the state's String. Each
 * branch casts its three arguments to a scope, a Composer and change flags, and skips when Compose
 * reports nothing changed.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChartButtonsContent implements Function3 {
  public final int variant;
  public final MutableState state;

  public ChartButtonsContent(MutableState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int iIntValue = this.variant;
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    MutableState mutableState = this.state;
    switch (iIntValue) {
      case 0: {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // The receiver scope is checked first, so a null scope fails before anything is read from
        // the state.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the masked flags equal exactly 16 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs
        // and nothing is emitted.
        if ((iIntValue2 & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          int maxActions = MainActivity.$stable;
          // The state must hold a non-null Boolean here; unboxing null or another type throws
          // before any text is emitted.
          Material3Jvm.Text(((Boolean) mutableState.getValue()).booleanValue() ? "Загрузка…" : "Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return unit;
      }
      case 1: {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((iIntValue2 & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
          // Top alignment makes titles of different heights line up along their top edges.
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationJvm.spacedBy(9), Alignment.Companion.getTop(), composer, 6);
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
          ComposeUiNode.Companion.getClass();
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          // The node opened here is closed by the endNode() at the end of this branch, and each
          // startReplaceGroup(5004770) below is closed by endReplaceGroup(). Keep these pairs matched when adding children.
          composer.startReusableNode();
          // A new layout node is created only on the first composition of this slot; later passes
          // reuse the existing node.
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          UiJvm.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is written only on the getInserting() path or when the stored value differs from
          // keyHash.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
          int stable = AppColors.emptyFlags;
          // Reading the state during composition subscribes this item to it, so any new value
          // recomposes both titles with fresh selection flags.
          boolean spotifySelected = Intrinsics.areEqual((String) mutableState.getValue(), "spotify");
          // Both remember blocks use the same group key 5004770; they stay distinct because they
          // sit at different positions within the item.
          composer.startReplaceGroup(5004770);
          boolean spotifyChanged = composer.changed(mutableState);
          Object spotifyAction = composer.rememberedValue();
          // The click action is rebuilt only when the state object differs from the last pass or
          // nothing has been remembered yet; otherwise the same instance is reused, so the title
          // receives a stable callback.
          if (spotifyChanged || spotifyAction == empty) {
            spotifyAction = new StateSetterAction(mutableState, 25);
            composer.updateRememberedValue(spotifyAction);
          }
          Function0 onSpotify = (Function0) spotifyAction;
          composer.endReplaceGroup();
          AppColors.StyledSectionTitle("Неделя", spotifySelected, onSpotify, composer, 6);
          boolean deezerSelected = Intrinsics.areEqual((String) mutableState.getValue(), "deezer");
          composer.startReplaceGroup(5004770);
          boolean deezerChanged = composer.changed(mutableState);
          Object deezerAction = composer.rememberedValue();
          if (deezerChanged || deezerAction == empty) {
            // Uses the same remember pattern as above; the code 26 sets this action apart from the
            // first title's 25.
            deezerAction = new StateSetterAction(mutableState, 26);
            composer.updateRememberedValue(deezerAction);
          }
          Function0 onDeezer = (Function0) deezerAction;
          composer.endReplaceGroup();
          AppColors.StyledSectionTitle("Мир", deezerSelected, onDeezer, composer, 6);
          // Closes the row node opened before the titles, so both titles are its children.
          composer.endNode();
        }
        return unit;
      }
      case 2: {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        if ((iIntValue2 & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          int stable = AppColors.emptyFlags;
          // Any value other than the first key string, including null, selects the second caption.
          Material3Jvm.Text(Intrinsics.areEqual((String) mutableState.getValue(), "spotify") ? "Показать все 30 треков" : "Показать весь чарт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return unit;
      }
      default: {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((iIntValue2 & 17) == 16 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          int stable = AppColors.emptyFlags;
          // Reading the state here makes this item recompose whenever the stored text changes.
          String value = (String) mutableState.getValue();
          Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
          RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(18);
          composer.startReplaceGroup(5004770);
          boolean changed = composer.changed(mutableState);
          Object rememberedValue = composer.rememberedValue();
          if (changed || rememberedValue == empty) {
            // The edit handler is rebuilt under the same rule as the title actions: only when the
            // state object changes or on the first pass.
            rememberedValue = new TextInputHandler(mutableState, 2);
            composer.updateRememberedValue(rememberedValue);
          }
          Function1 onValueChange = (Function1) rememberedValue;
          composer.endReplaceGroup();
          androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillWidth, false, false, null, null, (Function2) ComposableSingletons.lambda4, (Function2) ComposableSingletons.lambda18, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer, 113246592, 12582912, 0, 6159992);
        }
        return unit;
      }
    }
  }
}
