/*
 * Draws one small piece of UI from a single string, with the variant choosing the body. Variants
 * 0, 1 and 3 and the button label show the string as plain text in a fixed color and size. Variant
 * 2 turns it into a settings item titled with a source name. Variant 4 builds a gradient settings
 * header card whose bottom row names the mix source derived from the string. Every body first
 * checks whether Compose lets it skip, and variant 4 emits its layout nodes by hand, so each node
 * it starts must be ended in reverse order.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Material3Jvm;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.UiJvm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.FoundationJvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Renders one of several small composable bodies, chosen by variant. Variants 0 to 4 run as
 * lazy-list items and cast the first argument to LazyItemScope. Any other value runs as a
 * TextButton label and casts it to RowScope, so a variant paired with the wrong caller fails
 * with ClassCastException.
 */
public final class SourceRowContent implements Function3 {
    // Selects which composable body this instance renders.
    public final int variant;
    /**
     * Variants 0, 1 and 3 and the button label show this as the text; variants 2 and 4 treat it as
     * a source key and map it to a display name.
     */
    public final String text;

    public SourceRowContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Copied to a local that variant 4 overwrites with the display name before drawing it; the
        // field itself never changes.
        String grow3 = this.text;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body redraws unless the change flags report that nothing changed and the
                // composer allows skipping. In that case skipToGroupEnd keeps the previous output,
                // so every branch must either draw or skip, never both.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Subtitle color at 13 sp; all other styling arguments are null or zero.
                    Material3Jvm.Text(grow3, null, AppColors.subtitleColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Differs from variant 0 only in the violet color and the smaller 12 sp size.
                    Material3Jvm.Text(grow3, null, AppColors.violetColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // The key picks the name: "soundcloud" and "youtube" map to their own names,
                    // and every other value, null included, maps to "YouTube Music". For example
                    // "balanced" yields "Популярное · YouTube Music". Variant 4 maps the same keys
                    // differently and falls back to "SoundCloud".
                    AppColors.SettingItem("Популярное · " + (Intrinsics.areEqual(grow3, "soundcloud") ? "SoundCloud" : Intrinsics.areEqual(grow3, "youtube") ? "YouTube" : "YouTube Music"), null, null, composer3, 0, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Draws exactly what variant 0 draws.
                    Material3Jvm.Text(grow3, null, AppColors.subtitleColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3456, 0, 131058);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // Full-width base shared by the card and the mix source row further down, so
                    // both span the item's width.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Clipping comes before the background, so the gradient is cut to the rounded
                    // corners of size 24.
                    Modifier clippedCard = ClipKt.clip(fillMaxWidth, FoundationJvm.RoundedCornerShape(24));
                    // Three gradient stops in order: two fixed colors, then the theme surface
                    // color as the last stop.
                    Object[] gradientColors = new Object[3];
                    long firstColor = ColorKt.Color(4281673294L);
                    gradientColors[0] = UiJvm.box(firstColor);
                    long secondColor = ColorKt.Color(4280360237L);
                    gradientColors[1] = UiJvm.box(secondColor);
                    long surfaceColor = AppColors.surfaceColor;
                    gradientColors[2] = UiJvm.box(surfaceColor);
                    List gradientList = CollectionsKt.listOf(gradientColors);
                    // Padding of 18 is applied after the background, so the gradient fills the
                    // whole card while its content sits inset.
                    Modifier padding = FoundationJvm.padding(BackgroundKt.background(clippedCard,
                            UiJvm.linearGradient(gradientList), RectangleShapeKt.getRectangleShape(), 1.0f), 18);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // This spacing of 12 sets the gap between the outer column's children and is
                    // reused as the source row's first padding value.
                    float spacing = 12;
                    Arrangement.HorizontalOrVertical spacedArrangement = FoundationJvm.spacedBy(spacing);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, horizontalAlignment, composer5, 6);
                    // Each hand-built node follows the same order: read the key hash and
                    // composition locals, start a reusable node, and create it when inserting or
                    // reuse the existing one. It then sets the measure policy, locals, key hash
                    // and modifier.
                    int currentCompositeKeyHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer5, padding);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiJvm.set(composer5, columnPolicy, setter);
                    Function2 setter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiJvm.set(composer5, currentCompositionContext, setter2);
                    Function2 setter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids rewriting it on every recomposition.
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer5, currentCompositeKeyHash, setter3);
                    }
                    Function2 setter4 = ComposeUiNode.Companion.getSetModifier();
                    UiJvm.set(composer5, materialize, setter4);

                    // Header row: icon box and title column
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    // The header row centers its children vertically and has no modifier of its
                    // own, hence the bare Modifier materialized below.
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer5, 48);
                    int currentCompositeKeyHash2 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext2 = composer5.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, headerRowPolicy, setter);
                    UiJvm.set(composer5, currentCompositionContext2, setter2);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, composer5, currentCompositeKeyHash2, setter3);
                    }
                    UiJvm.set(composer5, materialize2, setter4);
                    // Icon box of size 46 with corner size 16, filled with white at 12 percent
                    // alpha.
                    Modifier iconBox = ClipKt.clip(FoundationJvm.size(modifierCompanion,
                            46), FoundationJvm.RoundedCornerShape(16));
                    // White is kept as baseColor because the subtitle and the mix source label
                    // reuse it at 72 and 74 percent alpha.
                    long baseColor = UiJvm.white();
                    long iconBackground = UiJvm.copy(baseColor, 0.12F);
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier iconBoxBackground = FoundationJvm.background(iconBox, iconBackground, rectangle);
                    // The box centers its single child, the settings icon.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int currentCompositeKeyHash3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext3 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer5, iconBoxBackground);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, boxPolicy, setter);
                    UiJvm.set(composer5, currentCompositionContext3, setter2);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash3, composer5, currentCompositeKeyHash3, setter3);
                    }
                    UiJvm.set(composer5, materialize3, setter4);
                    ImageVector settingsIcon = androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    long highlightColor = AppColors.highlightColor;
                    // Settings icon of size 25 in the highlight color, with no content
                    // description.
                    Material3Jvm.Icon(settingsIcon, null, FoundationJvm.size(modifierCompanion, 25), highlightColor, composer5, 3504, 0);
                    // Closes the icon box; the header row stays open for the title column.
                    composer5.endNode();
                    // This guard checks a literal weight of 1.0, so it never throws.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the title column all the width left after the
                    // icon box, and the start padding of 13 separates it from the icon.
                    Modifier weighted = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 13, 0.0F, 0.0F, 0.0F);
                    // The title column stacks its two texts from the top with no spacing, aligned
                    // to the start.
                    MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer5, 0);
                    int currentCompositeKeyHash4 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext4 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composer5, weighted);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, titleColumnPolicy, setter);
                    UiJvm.set(composer5, currentCompositionContext4, setter2);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash4, composer5, currentCompositeKeyHash4, setter3);
                    }
                    UiJvm.set(composer5, materialize4, setter4);
                    // Bold 21 sp title, followed by a 12 sp subtitle in white at 72 percent alpha.
                    Material3Jvm.Text("Настройки Riff", null, 0L, TextUnitKt.getSp(21), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199686, 0, 131030);
                    Material3Jvm.Text("Подстрой звук и приложение под себя", null, UiJvm.copy(baseColor, 0.72F), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                    // The first endNode closes the title column and the second closes the header
                    // row, leaving only the outer column open.
                    composer5.endNode();
                    composer5.endNode();

                    // Mix source row
                    Modifier sourceRow = FoundationJvm.padding(FoundationJvm.background(ClipKt.clip(fillMaxWidth,
                            FoundationJvm.RoundedCornerShape(14)), UiJvm.copy(UiJvm.black(), 0.18F), rectangle), spacing, 10);
                    MeasurePolicy sourceRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer5, 48);
                    int currentCompositeKeyHash5 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext5 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composer5, sourceRow);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    UiJvm.set(composer5, sourceRowPolicy, setter);
                    UiJvm.set(composer5, currentCompositionContext5, setter2);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                        OutlinedNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash5, composer5, currentCompositeKeyHash5, setter3);
                    }
                    UiJvm.set(composer5, materialize5, setter4);
                    // Small circle of size 8 in violet, a marker before the label.
                    BoxKt.Box(FoundationJvm.background(ClipKt.clip(FoundationJvm.size(modifierCompanion,
                            8), RoundedCornerShapeKt.getCircleShape()), AppColors.violetColor, rectangle), composer5, 0);
                    // The leading spaces in the label make the gap after the marker, since the row
                    // itself has no spacing.
                    Material3Jvm.Text("  Источник микса", null, UiJvm.copy(baseColor, 0.74F), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3462, 0, 131058);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weighted spacer takes the free width, pushing the source name to the row's
                    // end.
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer5, 0);
                    // Maps the key to a display name: the hash picks a candidate and equals
                    // confirms it. Any other key, "soundcloud" included, shows "SoundCloud", and
                    // "balanced" becomes "Все источники". The text must be non-null here, because
                    // hashCode is called on it directly.
                    switch (grow3.hashCode()) {
                        case -1924829944:
                            if (grow3.equals("balanced")) {
                                grow3 = "Все источники";
                                break;
                            }
                            grow3 = "SoundCloud";
                            break;
                        case -991745245:
                            if (grow3.equals("youtube")) {
                                grow3 = "YouTube";
                                break;
                            }
                            grow3 = "SoundCloud";
                            break;
                        case -855959574:
                            if (grow3.equals("ytmusic")) {
                                grow3 = "YouTube Music";
                                break;
                            }
                            grow3 = "SoundCloud";
                            break;
                        default:
                            grow3 = "SoundCloud";
                            break;
                    }
                    // Source name in medium weight at 12 sp.
                    Material3Jvm.Text(grow3, null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131030);
                    // Closes the source row and then the outer column, balancing the five nodes
                    // started in this branch.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                // Button label body: the RowScope comes from TextButton and is only null-checked,
                // not otherwise used.
                RowScope buttonScope = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer7.getSkipping()) {
                    // Subtitle color at 12 sp, one size smaller than variants 0 and 3.
                    Material3Jvm.Text(grow3, null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
