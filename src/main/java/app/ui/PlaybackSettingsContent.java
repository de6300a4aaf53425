/*
 * Builds the playback settings panel as a padded, full-width column. It holds an info card
 * heading, a row pairing a two-line description with a switch for skipping unavailable songs, a
 * faint divider, a speed caption and a speed slider. Three layout nodes are opened with
 * startReusableNode and closed with endNode in reverse order (text column, then row, then outer
 * column), so children must be added between the matching calls. Both controls show the values
 * passed in, so the caller must feed changes back for them to move.
 */
package app.ui;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;
import app.compose.UiJvm;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.CallbackAdapter;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackSettingsContent implements Function2 {
  public final float speed;
  public final Function1 onSpeedChange;
  public final boolean skipUnavailable;
  public final Function2 onSettingChanged;

  public PlaybackSettingsContent(float speed, Function1 onSpeedChange, boolean skipUnavailable, Function2 onSettingChanged) {
    this.speed = speed;
    this.onSpeedChange = onSpeedChange;
    this.skipUnavailable = skipUnavailable;
    this.onSettingChanged = onSettingChanged;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low two flag bits equal 2 and composer.getSkipping() holds, the body is skipped.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier padded = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
      Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
      Arrangement.HorizontalOrVertical spacing = FoundationJvm.spacedBy(7);
      Alignment.Horizontal start = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
      ComposeUiNode.Companion.getClass();
      // The same node constructor and setter functions are reused for all three nested nodes
      // below.
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      UiJvm.set(composer, columnPolicy, setPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      UiJvm.set(composer, localMap, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is rewritten only on first insertion or when the remembered value differs, so
      // recomposition does not repeat the update.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      UiJvm.set(composer, columnModifier, setModifier);
      AppColors.InfoCard(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "Воспроизведение", "Автопропуск и скорость", composer, 432);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      // The row centres the text block and the switch vertically, so the switch lines up with the
      // middle of the two text lines.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      UiJvm.set(composer, rowPolicy, setPolicy);
      UiJvm.set(composer, rowLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        OutlinedNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      UiJvm.set(composer, rowModifier, setModifier);
      // This check compares two constants and so always passes; it keeps the rule that a layout
      // weight must be positive.
      if (!(1.0F > 0.0)) {
        throw new IllegalArgumentException("invalid weight; must be greater than zero");
      }
      // A weight of 1 with fill set to true gives the text column all the row width left after the
      // switch is measured, which pushes the switch to the end.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
      int textKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
      Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      UiJvm.set(composer, textPolicy, setPolicy);
      UiJvm.set(composer, textLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
        OutlinedNodeHelpers.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
      }
      UiJvm.set(composer, textModifier, setModifier);
      long titleSize = TextUnitKt.getSp(14);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      // The title uses 14 sp and the subtitle 12 sp; only the subtitle gets
      // AppColors.subtitleColor, while the title keeps the default colour.
      Material3Jvm.Text("Пропускать недоступные песни", null, 0L, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
      long subtitleSize = TextUnitKt.getSp(12);
      Material3Jvm.Text("Автоматически продолжать очередь", null, AppColors.subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
      // Closes the text column, so the switch becomes the row's second child rather than a third
      // line of text.
      composer.endNode();
      composer.startReplaceGroup(5004770);
      Function2 onSettingChanged = this.onSettingChanged;
      boolean changed = composer.changed(onSettingChanged);
      Object rememberedValue = composer.rememberedValue();
      // The adapter is rebuilt only when onSettingChanged changes or on first composition, which
      // keeps the switch's callback stable otherwise.
      if (changed || rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new CallbackAdapter(4, onSettingChanged);
        composer.updateRememberedValue(rememberedValue);
      }
      Function1 onCheckedChange = (Function1) rememberedValue;
      composer.endReplaceGroup();
      // The switch shows the skipUnavailable value captured at construction. Toggling it only
      // calls the adapter, and the visible state changes when a new instance is composed with the
      // new value.
      SwitchKt.Switch(this.skipUnavailable, onCheckedChange, null, null, true, null, null, composer, 0, 124);
      // Closes the row; the divider and speed controls that follow belong to the outer column.
      composer.endNode();
      // The divider is white at 8% alpha.
      Material3Jvm.HorizontalDivider(null, 0.0F, UiJvm.copy(UiJvm.white(), 0.08F), composer, 384, 3);
      Object[] args = new Object[1];
      float speed = this.speed;
      args[0] = speed;
      // String.format uses the default locale, so a speed of 1.25 appears as 1.25 or 1,25
      // depending on the locale, and 0.8 is padded to 0.80.
      Material3Jvm.Text(OutlinedNodeHelpers.concat("Скорость · ", String.format("%.2f", Arrays.copyOf(args, 1)), "×"), null, 0L, TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
      ClosedFloatingPointRange range = RangesKt.rangeTo(0.75F, 1.5F);
      // The slider covers 0.75 to 1.5 with 5 steps, which gives seven stops 0.125 apart: 0.75,
      // 0.875, 1.0, 1.125, 1.25, 1.375, 1.5.
      SliderKt.Slider(speed, this.onSpeedChange, null, false, range, 5, null, null, null, composer, 196608, 460);
      // Closes the outer column opened at the top of this body.
      composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
