package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sheet content in two kinds that share five fields. The field names fit kind 0. The kind 1
 * constructor stores state, onChange, context, onClick and value in them. invoke casts each field
 * back to that kind's type, so the field a value goes into must match between constructor and
 * invoke.
 */
public final class ModalSheetContent implements Function3 {
    public final Object fallbackState;
    public final Object onDismiss;
    public final O.Y_2 sourceState;
    public final Object tracksState;
    public final Object onSourceSelected;
    public final int kind;

    public ModalSheetContent(O.Y_2 sourceState, Function1 onSourceSelected, O.Y_2 tracksState, O.Y_2 fallbackState, O.Y_2 onDismiss) {
        this.kind = 0;
        this.sourceState = sourceState;
        this.onSourceSelected = onSourceSelected;
        this.tracksState = tracksState;
        this.fallbackState = fallbackState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument is unused in both kinds.
                return chartsSheetContent(this.sourceState, (Function1) this.onSourceSelected, (O.Y_2) this.tracksState, (O.Y_2) this.fallbackState, (O.Y_2) this.onDismiss, (O.o_2) obj2, ((Number) obj3).intValue());
            default:
                return settingsCardItem((O.c0_2) this.sourceState, (Function2) this.tracksState, (Context) this.fallbackState, (Function0) this.onDismiss, (String) this.onSourceSelected, (O.o_2) obj2, ((Number) obj3).intValue());
        }
    }

    public ModalSheetContent(O.c0_2 state, Function2 onChange, Context context, Function0 onClick, String value) {
        this.kind = 1;
        this.sourceState = state;
        this.tracksState = onChange;
        this.fallbackState = context;
        this.onDismiss = onClick;
        this.onSourceSelected = value;
    }

    public static N3.o_2 chartsSheetContent(O.Y_2 sourceState, Function1 onSourceSelected, O.Y_2 tracksState, O.Y_2 fallbackState, O.Y_2 onDismiss, O.o_2 composer, int changed) {
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            a0.r_2 sheetModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a),
                    18, 0.0F, 2);
            v.s_2 columnPolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
            int columnHash = composer.P_3;
            O.j0_2 columnLocals = composer.m();
            a0.r_2 columnMaterialized = a0.a_2.c(composer, sheetModifier);
            z0.h_2 nodeConstructor = z0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            O.b_2.x(composer, columnPolicy, z0.i_2.f);
            O.b_2.x(composer, columnLocals, z0.i_2.e);
            z0.g_2 setHash = z0.i_2.g;
            if (composer.O_3 || !a4.i_2.a(composer.L(), columnHash)) {
                d1.a_2.p(columnHash, composer, columnHash, setHash);
            }
            O.b_2.x(composer, columnMaterialized, z0.i_2.d);
            SpotifyWeeklyChart spotifyWeeklyChart = (SpotifyWeeklyChart) tracksState.getValue();
            List chartTracks = spotifyWeeklyChart != null ? spotifyWeeklyChart.tracks : null;
            // A missing chart, or a chart without a tracks list, falls back to O3.w_2.i, so size
            // never reads null.
            List list = chartTracks == null ? O3.w_2.i : chartTracks;
            int size;
            // The header count uses the chart tracks only for "spotify". Any other source counts
            // fallbackState's list, which must then hold a non-null List.
            if (a4.i_2.a((String) sourceState.getValue(), "spotify")) {
                size = list.size();
            } else {
                size = ((List) fallbackState.getValue()).size();
            }
            MusicScreenUi.SettingItem(A0.K_2.j("Чарты треков · ", size), null, null, composer, 0, 6);
            composer.W(-1224400529);
            // The list content is rebuilt when the count, the source holder, the chart list or the
            // selection callback changes. Otherwise the stored ChartListContent is reused.
            boolean invalid = composer.e(size) | composer.g(sourceState) | composer.i(list) | composer.g(onSourceSelected);
            Object cached = composer.L();
            if (invalid || cached == O.k_2.a) {
                ChartListContent chartListContent = new ChartListContent(size, list, sourceState, fallbackState, onSourceSelected, onDismiss);
                composer.h0(chartListContent);
                cached = chartListContent;
            }
            Function1 listContent = (Function1) cached;
            composer.p(false);
            r0.c_2.b(null, null, null, null, null, null, false, null, listContent, composer, 0, 511);
            composer.p(true);
        }
        return N3.o_2.a;
    }

    /**
     * Passes state, onChange, context, onClick and value unchanged into SettingsCardContent of
     * kind 1.
     */
    public static N3.o_2 settingsCardItem(O.c0_2 state, Function2 onChange, Context context, Function0 onClick, String value, O.o_2 composer, int changed) {
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            long surfaceColor = MusicScreenUi.surfaceColor;
            L.t2_2.a(null, B.e_2.a(20), surfaceColor, 0L, 0.0F, 0.0F,
                    W.w_2.d(1153656218, new SettingsCardContent(state, onChange, context, onClick, value, 1), composer),
                    composer, 12583296, 121);
        }
        return N3.o_2.a;
    }
}
