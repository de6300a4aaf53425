/*
 * Supplies the content of one lazy-list item as a Function3 of item scope, Composer and changed
 * flags, in one of two forms picked by kind. Form 0 emits a Row node holding a Button. The
 * Button's click action is a remembered TrimmedValueAction over onSelect and selected, and its
 * content is a ContentLambda over items and selected. Form 1 draws a Surface with 22-unit rounded
 * corners in AppColors.surfaceColor, filled by a MusicScreenContent over the same three values.
 * Both forms skip all drawing when the flags and the composer show that nothing changed.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Material3Jvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function3 {
    /**
     * Set only by the constructors: 1 by the state-first one and 0 by the function-first one.
     * invoke treats any value but 0 as the Surface form.
     */
    public final int kind;
    public final Set items;
    public final Function1 onSelect;
    public final MutableState selected;

    /**
     * Takes the same parameter types as the other constructor in a different order, and that order
     * alone makes this kind 1.
     */
    public LazyItemContent(MutableState mutableState, Function1 function1, Set set) {
        this.kind = 1;
        this.selected = mutableState;
        this.onSelect = function1;
        this.items = set;
    }

    /**
     * The function-first order gives kind 0, the Button form.
     */
    public LazyItemContent(Function1 function1, MutableState mutableState, Set set) {
        this.kind = 0;
        this.onSelect = function1;
        this.selected = mutableState;
        this.items = set;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Throws on a null scope before any composer work starts.
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // 0x11 is 17, which keeps bits 0 and 4 of the flags. Drawing is skipped
                    // through skipToGroupEnd() only when the result is 16 (bit 4 set, bit 0 clear) and getSkipping() is
                    // true.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The Row policy, key hash, composition locals and materialized modifier
                        // are all read before the node is opened, then written into it in the
                        // steps below.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the Row node that endNode() closes after the Button. A new node is
                        // created only while inserting; otherwise the existing one is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiJvm.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when getInserting() is true or when the value read back
                        // from rememberedValue() differs from keyHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            OutlinedNodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        UiJvm.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The replace group around the remembered click action pairs with the
                        // endReplaceGroup() below, and the two must stay together.
                        composer.startReplaceGroup(-1633490746);
                        Function1 function1 = this.onSelect;
                        boolean g = composer.changed(function1);
                        MutableState mutableState = this.selected;
                        // The non-short-circuit | makes both changed() calls run on every pass, so
                        // each one records its current argument even when the first already
                        // reports a change.
                        boolean invalid = g | composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt only when a g(...) check on onSelect or
                        // selected is true, or when the stored value is Composer.Companion.getEmpty(). Otherwise the
                        // stored action is reused.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new TrimmedValueAction(function1, mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Set set = this.items;
                        // The Button gets the remembered click action and a composable content
                        // lambda kept under a fixed key. The same lambda instance therefore
                        // survives recomposition, while its ContentLambda sees the current items
                        // and selected values.
                        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1769487704, true, new ContentLambda(set, mutableState, 4), composer, 54), composer,
                                805306368, 510);
                        // Closes the Row node opened by startReusableNode() above.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Uses the same skip test as form 0. For example, flags 16 or 48 allow a skip,
                    // while 17 does not.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.surfaceColor;
                        // The Surface uses a 22-unit corner radius and surfaceColor as its
                        // background, and MusicScreenContent variant 2 fills it.
                        RoundedCornerShape shape = FoundationJvm.RoundedCornerShape(22);
                        Set set = this.items;
                        MutableState mutableState = this.selected;
                        Function1 function1 = this.onSelect;
                        // Unlike form 0, this form opens no node, so there is no endNode() to
                        // pair; Surface emits its own layout.
                        Material3Jvm.Surface(null, shape, color, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1672972012, true, new MusicScreenContent(mutableState, function1, set, 2), composer, 54),
                                composer, 12583296, 121);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
