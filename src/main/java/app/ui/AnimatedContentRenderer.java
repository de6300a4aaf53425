/*
 * Supplies the content lambda for an animated-content block, receiving the scope, the current
 * target value, the composer and a boxed change mask. Two shared instances exist, chosen by kind:
 * kind 0 draws a Track as a square cover card and any other kind draws a String as large
 * extra-bold text.
 */
package app.ui;

import androidx.compose.foundation.layout.AspectRatioKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class AnimatedContentRenderer implements Function4 {
    public static final AnimatedContentRenderer contentRenderer;
    public static final AnimatedContentRenderer textRenderer;
    /**
     * Selects the branch in invoke: 0 draws the cover card, and every other value falls to the
     * text branch.
     */
    public final int kind;

    static {
        int i = 1;
        contentRenderer = new AnimatedContentRenderer(0);
        textRenderer = new AnimatedContentRenderer(i);
    }

    public AnimatedContentRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object composerObject, Object changed) {
        int i = this.kind;
        // The mask is shifted right by 3, masked with 14 and ORed with a fixed constant; for
        // example 16 gives (16>>3)&14 = 2, so the card receives 2|48 = 50.
        int changedFlags = ((Number) changed).intValue();
        Composer composer = (Composer) composerObject;
        switch (i) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                Track track = (Track) value;
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                // fillMaxWidth sets the width from the parent and aspectRatio 1.0 then derives an
                // equal height, giving a square card.
                AppColors.TrackCoverCard(track, AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, false), composer, ((changedFlags >> 3) & 14) | 48);
                break;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scope;
                String str = (String) value;
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                // A null String throws here, before Text runs.
                Intrinsics.checkNotNullParameter(str, "value");
                Material3Jvm.Text(str, null, 0L, TextUnitKt.getSp(23), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, ((changedFlags >> 3) & 14) | 199680, 3072, 122838);
                break;
        }
        return Unit.INSTANCE;
    }
}
