/*
 * Emits an account summary row through direct Composer calls, in one of two layouts chosen by
 * variant. Variant 0 is a header with a 72 avatar box, a 20 sp name, an optional "@" username line
 * and an extra line when accountLabel is null. Any other variant is a compact row with a 46 avatar
 * box, a 15 sp name, a status line and a trailing arrow. Both layouts read only the three
 * constructor fields. The avatar comes from profile.avatarUrl or a fallback icon, and the name
 * from profile, then accountLabel, then a fixed string.
 */
package app.ui;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;
import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed as composable content. It holds no mutable
 * state, so each recomposition reads the same three fields.
 */
public final class AccountCardContent implements Function2 {

    /**
     * 0 selects the header layout; every other value falls to the default branch's compact row.
     */
    public final int variant;

    /**
     * Parameters arrive as profile, label, variant but are stored variant first. No argument is
     * checked, and both profile and str may be null.
     */
    public AccountCardContent(AccountProfile accountProfile, String str, int i) {
        this.variant = i;
        this.profile = accountProfile;
        this.accountLabel = str;
    }

    /**
     * Nullable. When null, the avatar falls back to the icon, the name comes from accountLabel or
     * a fixed string, and no username line is drawn.
     */
    public final AccountProfile profile;

    /**
     * Nullable. It is shown as the name only when profile is null, and whether it is null also
     * switches the extra text in both variants.
     */
    public final String accountLabel;

    /**
     * obj is the Composer and obj2 the changed flags as a Number; either cast fails with
     * ClassCastException if the caller passes other types.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and getSkipping() is true, only skipToGroupEnd() runs and
                // nothing below is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The width fill is applied before FoundationJvm.padding with 16 for the outer
                    // row.
                    Modifier padding = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // Despite the variable name, this is a row policy: children start at the
                    // leading edge and are centered vertically, which keeps the avatar and the
                    // text column on one center line.
                    MeasurePolicy rememberBoxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                    // Each node follows one order: read getCompoundKeyHash(), take getCurrentCompositionLocalMap(), apply the modifier, call
                    // startReusableNode(), then either createNode(initializer) when getInserting() is set or useNode(), then the four
                    // updaters. This body has three startReusableNode() calls and three matching later endNode()
                    // calls. Keep them paired when changing the nesting.
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    // The node factory is fetched once and reused by the createNode calls for the
                    // row, the avatar box and the column.
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    // The four updater functions are fetched once here and reused by the two inner
                    // nodes, so all three nodes receive policy, locals, key hash and modifier the
                    // same way.
                    Function2 composeNodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiJvm.set(composer, rememberBoxPolicy, composeNodeUpdater);
                    Function2 composeNodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiJvm.set(composer, currentCompositionContext, composeNodeUpdater2);
                    Function2 composeNodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The OutlinedNodeHelpers.setCompositeKeyHash step runs only when getInserting() is set or rememberedValue() no longer equals the
                    // value read from getCompoundKeyHash().
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i, composer, i, composeNodeUpdater3);
                    }
                    Function2 composeNodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                    UiJvm.set(composer, materialize, composeNodeUpdater4);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Size 72 comes first, then the circle clip, then the background, so the fixed
                    // fill color is painted inside the circle and whatever the box draws is cut to
                    // the same circle.
                    Modifier background = FoundationJvm.background(ClipKt.clip(FoundationJvm.size(modifierCompanion, 72), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4280821039L), RectangleShapeKt.getRectangleShape());
                    // Centers the single child, so the 48 fallback icon sits in the middle of the
                    // 72 box with (72 - 48) / 2 = 12 on each side.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, background);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, boxMeasurePolicy, composeNodeUpdater);
                    UiJvm.set(composer, currentCompositionContext2, composeNodeUpdater2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i2, composer, i2, composeNodeUpdater3);
                    }
                    UiJvm.set(composer, materialize2, composeNodeUpdater4);
                    // The avatar URL is used only when a profile exists and its avatarUrl is
                    // non-null. Otherwise the fallback icon is drawn in the subtitle color. Each
                    // branch is opened with its own startReplaceGroup key and closed with endReplaceGroup().
                    if ((this.profile != null ? this.profile.avatarUrl : null) != null) {
                        composer.startReplaceGroup(-287463210);
                        // The image fills the whole box with ContentScale.Crop, so a non-square
                        // picture is scaled to cover the box, its overflow is cut off, and the box
                        // clip then rounds it.
                        UiJvm.AsyncImage(this.profile.avatarUrl, "Аватар профиля", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, ContentScale.Companion.getCrop(), 1.0f, null, 0, composer, 1573296, 952);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-287291532);
                        // Reached when profile is null or its avatarUrl is null.
                        ImageVector accountIcon = androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
                        long j = AppColors.subtitleColor;
                        Material3Jvm.Icon(accountIcon, null, FoundationJvm.size(modifierCompanion, 48), j, composer, 3504, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the avatar box, so whatever is emitted next becomes the row's second
                    // child.
                    composer.endNode();
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0f with fill true gives the column all the row width left after the
                    // avatar box. The 14 goes to FoundationJvm.padding together with three zeros.
                    Modifier paddingEdges = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 14, 0.0f, 0.0f, 0.0f);
                    // Also a column policy despite its name: children are stacked from the top and
                    // aligned to the start.
                    MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, paddingEdges);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, rowMeasurePolicy, composeNodeUpdater);
                    UiJvm.set(composer, currentCompositionContext3, composeNodeUpdater2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i3, composer, i3, composeNodeUpdater3);
                    }
                    UiJvm.set(composer, materialize3, composeNodeUpdater4);
                    // profile wins whenever it is non-null, even if accountLabel is set. For
                    // example, profile null with accountLabel "acct" shows "acct", and both null
                    // shows the fixed fallback string.
                    String str = this.profile != null ? this.profile.displayName : this.accountLabel == null ? "Гость" : this.accountLabel;
                    FontWeight fontWeights = FontWeight.Companion.getExtraBold();
                    // Name line at 20 sp with extra bold weight.
                    Material3Jvm.Text(str, null, 0L, TextUnitKt.getSp(20), null, fontWeights, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
                    String str2 = this.profile != null ? this.profile.username : null;
                    // The startReplaceGroup/endReplaceGroup() pair wraps the optional username, so it is emitted whether or
                    // not the line appears.
                    composer.startReplaceGroup(347265274);
                    if (str2 != null) {
                        // For example, username "dj" becomes "@dj". The line is skipped when
                        // profile or its username is null.
                        String concat = "@".concat(str2);
                        long sp = TextUnitKt.getSp(13);
                        long j2 = AppColors.subtitleColor;
                        Material3Jvm.Text(concat, null, j2, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(347266725);
                    // Depends only on accountLabel, not on profile, so a non-null profile with a
                    // null label shows both the username line and this fixed line.
                    if (this.accountLabel == null) {
                        long sp2 = TextUnitKt.getSp(12);
                        long j3 = AppColors.subtitleColor;
                        Material3Jvm.Text("Войди, чтобы включить синхронизацию", null, j3, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    // Closes the column and then the row, the reverse of the order in which the
                    // outer two startReusableNode calls opened them.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip check as the header variant.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier padding2 = FoundationJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16);
                    Alignment.Vertical vertical2 = Alignment.Companion.getCenterVertically();
                    // Row policy again, with start arrangement and vertical centering.
                    MeasurePolicy rememberBoxPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical2, composer2, 48);
                    int i4 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext4 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composer2, padding2);
                    ComposeUiNode.Companion.getClass();
                    // Node factory shared by the three nodes of this layout.
                    Function0 composeNodeInitializer2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeInitializer2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 composeNodeUpdater5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiJvm.set(composer2, rememberBoxPolicy2, composeNodeUpdater5);
                    Function2 composeNodeUpdater6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiJvm.set(composer2, currentCompositionContext4, composeNodeUpdater6);
                    Function2 composeNodeUpdater7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i4)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i4, composer2, i4, composeNodeUpdater7);
                    }
                    Function2 composeNodeUpdater8 = ComposeUiNode.Companion.getSetModifier();
                    UiJvm.set(composer2, materialize4, composeNodeUpdater8);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The same circle-clipped fill as the header, at 46 instead of 72.
                    Modifier background2 = FoundationJvm.background(ClipKt.clip(FoundationJvm.size(modifierCompanion2, 46), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4280821039L), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int i5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composer2, background2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeInitializer2);
                    } else {
                        composer2.useNode();
                    }
                    UiJvm.set(composer2, boxMeasurePolicy2, composeNodeUpdater5);
                    UiJvm.set(composer2, currentCompositionContext5, composeNodeUpdater6);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i5)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i5, composer2, i5, composeNodeUpdater7);
                    }
                    UiJvm.set(composer2, materialize5, composeNodeUpdater8);
                    if ((this.profile != null ? this.profile.avatarUrl : null) != null) {
                        composer2.startReplaceGroup(2138107792);
                        UiJvm.AsyncImage(this.profile.avatarUrl, "Аватар профиля", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, ContentScale.Companion.getCrop(), 1.0f, null, 0, composer2, 1573296, 952);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2138250702);
                        ImageVector accountIcon2 = androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
                        long j4 = AppColors.subtitleColor;
                        // The fallback icon is 30 inside the 46 box, which leaves 8 on each side
                        // after centering.
                        Material3Jvm.Icon(accountIcon2, null, FoundationJvm.size(modifierCompanion2, 30), j4, composer2, 3504, 0);
                        composer2.endReplaceGroup();
                    }
                    // Closes the avatar box.
                    composer2.endNode();
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The column takes the leftover width between the avatar and the arrow through
                    // weight 1.0f with fill. The 12 and 0.0f go to the two-value
                    // FoundationJvm.padding.
                    Modifier paddingSides = FoundationJvm.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 12, 0.0f);
                    MeasurePolicy rowMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int i6 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionContext6 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ComposedModifierKt.materializeModifier(composer2, paddingSides);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeInitializer2);
                    } else {
                        composer2.useNode();
                    }
                    UiJvm.set(composer2, rowMeasurePolicy2, composeNodeUpdater5);
                    UiJvm.set(composer2, currentCompositionContext6, composeNodeUpdater6);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i6)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i6, composer2, i6, composeNodeUpdater7);
                    }
                    UiJvm.set(composer2, materialize6, composeNodeUpdater8);
                    // Same precedence as the header name, with a different fixed fallback when
                    // both profile and accountLabel are null.
                    String str3 = this.profile != null ? this.profile.displayName : this.accountLabel == null ? "Аккаунт Riff" : this.accountLabel;
                    FontWeight fontWeights2 = FontWeight.Companion.getExtraBold();
                    // Name line at 15 sp, extra bold.
                    Material3Jvm.Text(str3, null, 0L, TextUnitKt.getSp(15), null, fontWeights2, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 199680, 3120, 120790);
                    // Unlike the header, this second line is always drawn; whether accountLabel is
                    // null only picks which of two fixed strings it shows.
                    Material3Jvm.Text(this.accountLabel == null ? "Вход и синхронизация устройств" : "Аккаунт и синхронизация", null, AppColors.subtitleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    // Closing the column here makes the arrow icon the row's third child instead
                    // of a line inside the column.
                    composer2.endNode();
                    // The trailing arrow is tinted with subtitleColor and has no content
                    // description. The auto-mirrored vector flips in right-to-left layouts.
                    Material3Jvm.Icon(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, AppColors.subtitleColor, composer2, 3120, 4);
                    // Closes the outer row, the first node opened in this branch.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
