package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function1;

// One callback class serving several actions; the variant picks which one runs.
public final class MultiActionCallback implements Function1 {

    /**
     * Values 0 to 12 each have their own branch. Any other value falls to the default branch,
     * which removes a pending TaskRunnable.
     */
    public final int variant;

    /**
     * The receiver and argument are stored untyped. Each branch casts them to its own types, so
     * passing the wrong pair for a variant only fails with ClassCastException when invoke runs.
     */
    public MultiActionCallback(Object receiver, Object argument, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    public final Object receiver;

    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object obj2 = this.argument;
            Object obj3 = this.receiver;
            switch (i) {
                case 0:
                    AccountSession supabaseAuthClient = (AccountSession) obj3;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                    // The id is kept in two places: the in-memory state and the "remote_target"
                    // preference. apply() writes asynchronously, so the stored preference can
                    // briefly trail the state.
                    String str = (String) obj;
                    int i2 = MainActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "deviceId");
                    mutableState.setValue(str);
                    supabaseAuthClient.prefs.edit().putString("remote_target", str).apply();
                    return unit;
                case 1:
                    LastFmClient lastFmClient = (LastFmClient) obj3;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                    Boolean bool = (Boolean) obj;
                    boolean booleanValue = bool.booleanValue();
                    int i3 = MainActivity.$stable;
                    mutableState2.setValue(bool);
                    // The toggle is stored in the same two places: the state and the "enabled"
                    // preference of this client.
                    lastFmClient.prefs.edit().putBoolean("enabled", booleanValue).apply();
                    return unit;
                case 2:
                    androidx.media3.session.MediaController mediaPlayer = (androidx.media3.session.MediaController) obj3;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) obj2;
                    long longValue = ((Long) obj).longValue();
                    // With no player, only the clock moves. The clock always receives the new
                    // position, so it stays in step either way.
                    if (mediaPlayer != null) {
                        int i4 = MainActivity.$stable;
                        mediaPlayer.L(longValue);
                    }
                    int i5 = MainActivity.$stable;
                    clock.h(longValue);
                    return unit;
                case 3:
                    t0.v_2 viewport = (t0.v_2) obj3;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj2;
                    g0.b_2 packedValue = (g0.b_2) obj;
                    // The upper 32 bits hold a float's bits, and the result is divided by the
                    // integer in the upper half of viewport.F. For example, 150.0 over 300 gives
                    // 0.5 and -20.0 gives 0. A zero width yields an infinite or NaN quotient
                    // before clamping to 0..1.
                    float intBitsToFloat = Float.intBitsToFloat((int) (packedValue.a >> 32));
                    Float fraction = B4.d_2.l(intBitsToFloat / ((int) (((t0.F_2) viewport).F >> 32)), 0.0f, 1.0f);
                    int i6 = AppColors.packedValue;
                    mutableState3.setValue(fraction);
                    return unit;
                case 4:
                    k4.h0_2 jobImpl = (k4.o0_2) obj3;
                    m4.t_2 callbackImpl = (m4.t_2) obj2;
                    c3.c_2 result = (c3.c_2) obj;
                    jobImpl.e(null);
                    ((m4.s_2) callbackImpl).k(result);
                    return unit;
                case 5:
                    g3.d_2 specRunner = (g3.d_2) obj3;
                    g3.a_2 specArgs = (g3.a_2) obj2;
                    Q2.a_2 dbConnection = (Q2.a_2) obj;
                    // Variants 5 to 8, 11 and 12 share one shape: the connection and the captured
                    // arguments go to runner.b.c. They differ only in their types.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection, "_connection");
                    specRunner.b.c(dbConnection, specArgs);
                    return unit;
                case 6:
                    g3.f_2 reportRunner = (g3.f_2) obj3;
                    g3.e_2 reportArgs = (g3.e_2) obj2;
                    Q2.a_2 dbConnection2 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection2, "_connection");
                    reportRunner.b.c(dbConnection2, reportArgs);
                    return unit;
                case 7:
                    g3.j_2 tagRunner = (g3.j_2) obj3;
                    g3.h_2 tagArgs = (g3.h_2) obj2;
                    Q2.a_2 dbConnection3 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection3, "_connection");
                    tagRunner.b.c(dbConnection3, tagArgs);
                    return unit;
                case 8:
                    g3.m_2 progressRunner = (g3.m_2) obj3;
                    g3.l_2 progressArgs = (g3.l_2) obj2;
                    Q2.a_2 dbConnection4 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection4, "_connection");
                    progressRunner.b.c(dbConnection4, progressArgs);
                    return unit;
                case 9:
                    Y2.E_2 state = (Y2.E_2) obj3;
                    String str2 = (String) obj2;
                    Q2.a_2 dbConnection5 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection5, "_connection");
                    // Parameter indices follow the placeholder order: state is 1 and id is 2. The
                    // finally block closes the statement even when binding or stepping throws.
                    Q2.c_2 prepare = dbConnection5.c0("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        prepare.d(1, B4.l_2.L(state));
                        prepare.k(str2, 2);
                        prepare.S();
                        // This is the only branch that returns a value other than the shared
                        // result of the other branches.
                        return Integer.valueOf(r0.c_2.w(dbConnection5));
                    } finally {
                        prepare.close();
                    }
                case 10:
                    Y2.h_2 data = (Y2.h_2) obj3;
                    String str3 = (String) obj2;
                    Q2.a_2 dbConnection6 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection6, "_connection");
                    Q2.c_2 prepare2 = dbConnection6.c0("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        Y2.h_2 data2 = Y2.h_2.b;
                        prepare2.f(1, c4.a_2.K(data));
                        prepare2.k(str3, 2);
                        prepare2.S();
                        return unit;
                    } finally {
                        prepare2.close();
                    }
                case 11:
                    g3.s_2 alarmRunner = (g3.s_2) obj3;
                    g3.q_2 workRequestBuilder = (g3.q_2) obj2;
                    Q2.a_2 dbConnection7 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection7, "_connection");
                    alarmRunner.b.c(dbConnection7, workRequestBuilder);
                    return unit;
                case 12:
                    g3.u_2 observerRunner = (g3.u_2) obj3;
                    g3.t_2 observerArgs = (g3.t_2) obj2;
                    Q2.a_2 dbConnection8 = (Q2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection8, "_connection");
                    observerRunner.b.c(dbConnection8, observerArgs);
                    return unit;
                default:
                    l4.d_2 handlerContext = (l4.d_2) obj3;
                    TaskRunnable taskRunnable = (TaskRunnable) obj2;
                    Throwable cause = (Throwable) obj;
                    // The Throwable is never inspected, so the runnable is removed whatever the
                    // cause, null included.
                    handlerContext.k.removeCallbacks(taskRunnable);
                    return unit;
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unchanged even though invoke declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
