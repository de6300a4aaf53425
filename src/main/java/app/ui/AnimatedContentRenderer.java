package app.ui;

import kotlin.jvm.functions.Function4;

public final class AnimatedContentRenderer implements Function4 {
    /**
     * Two shared instances. Kind 0 renders a Track and any other kind renders a String.
     */
    public static final AnimatedContentRenderer contentRenderer;
    public static final AnimatedContentRenderer textRenderer;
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
        int changedFlags = ((Number) changed).intValue();
        O.o_2 composer = (O.o_2) composerObject;
        switch (i) {
            case 0:
                o.h_2 animatedContentScope = (o.h_2) scope;
                Track track = (Track) value;
                a4.i_2.e("$this$AnimatedContent", animatedContentScope);
                // (changed >> 3) & 14 shifts the value's flag bits into the callee's first slot.
                // For example, changed = 16 gives 2, and 48 is then OR'ed in.
                MusicScreenUi.trackContent(track, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a), composer, ((changedFlags >> 3) & 14) | 48);
                break;
            default:
                o.h_2 animatedContentScope2 = (o.h_2) scope;
                String str = (String) value;
                a4.i_2.e("$this$AnimatedContent", animatedContentScope2);
                a4.i_2.e("value", str);
                // The text is drawn at size 23, with the value's flag bits mapped the same way as
                // for the track.
                L.C2_2.b(str, null, 0L, B4.l_2.A(23), O0.k_2.n, 0L, 0L, 0, false, 2, 0, null, composer, ((changedFlags >> 3) & 14) | 199680, 3072, 122838);
                break;
        }
        return N3.o_2.a;
    }
}
