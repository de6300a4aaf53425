/*
 * One Function1 whose variant selects among unrelated actions. Cases 0 and 1 set a MutableState
 * and persist the same value in the receiver's prefs. Case 2 seeks a media controller and stores
 * the position, and case 3 turns a pointer offset into a 0..1 fraction. Case 4 cancels a job and
 * offers a value to a channel. Cases 5 to 12 write through a SQLite connection passed as the
 * argument, and the default branch removes a Runnable from a Handler. receiver and argument are
 * cast per case, and any throwable leaves unchanged through rethrow.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function1;

// One callback class serving several actions; the variant picks which one runs.
public final class MultiActionCallback implements Function1 {

    /**
     * Chooses the case in invoke: 0 to 12 have their own branches, and every other value reaches
     * the Handler branch.
     */
    public final int variant;

    /**
     * receiver and argument are untyped here. Each case casts them, so a pair that does not match
     * the variant fails with ClassCastException only when invoke runs.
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
        // Wraps every case so that any throwable, checked or not, leaves through rethrow as the
        // same object.
        try {
            int i = this.variant;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object obj2 = this.argument;
            Object obj3 = this.receiver;
            switch (i) {
                case 0:
                    AccountSession supabaseAuthClient = (AccountSession) obj3;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                    String str = (String) obj;
                    int i2 = MainActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "deviceId");
                    // The selected id goes into the MutableState first and is then stored under
                    // "remote_target" in the receiver's prefs.
                    mutableState.setValue(str);
                    supabaseAuthClient.prefs.edit().putString("remote_target", str).apply();
                    return unit;
                case 1:
                    LastFmClient lastFmClient = (LastFmClient) obj3;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                    Boolean bool = (Boolean) obj;
                    boolean booleanValue = bool.booleanValue();
                    int i3 = MainActivity.$stable;
                    // The boxed Boolean goes into the state, and the same value is stored under
                    // "enabled" in the receiver's prefs.
                    mutableState2.setValue(bool);
                    lastFmClient.prefs.edit().putBoolean("enabled", booleanValue).apply();
                    return unit;
                case 2:
                    androidx.media3.session.MediaController mediaPlayer = (androidx.media3.session.MediaController) obj3;
                    androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState) obj2;
                    long longValue = ((Long) obj).longValue();
                    // A null controller skips the seek, but the position state is still set, so
                    // the shown position moves either way.
                    if (mediaPlayer != null) {
                        int i4 = MainActivity.$stable;
                        mediaPlayer.seekTo(longValue);
                    }
                    int i5 = MainActivity.$stable;
                    clock.setLongValue(longValue);
                    return unit;
                case 3:
                    androidx.compose.ui.input.pointer.PointerInputScope viewport = (androidx.compose.ui.input.pointer.PointerInputScope) obj3;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj2;
                    // The offset's x is divided by the width of the pointer input area. For example, 150.0 over 300 gives
                    // 0.5 and -20.0 gives 0. A zero width yields an infinite or NaN quotient
                    // before clamping to 0..1.
                    float intBitsToFloat = app.compose.UiJvm.offsetX(obj);
                    Float fraction = kotlin.ranges.RangesKt.coerceIn(intBitsToFloat / app.compose.UiJvm.sizeWidth(viewport), 0.0f, 1.0f);
                    mutableState3.setValue(fraction);
                    return unit;
                case 4:
                    kotlinx.coroutines.Job jobImpl = (kotlinx.coroutines.Job) obj3;
                    kotlinx.coroutines.channels.SendChannel callbackImpl = (kotlinx.coroutines.channels.SendChannel) obj2;
                    androidx.work.impl.constraints.ConstraintsState result = (androidx.work.impl.constraints.ConstraintsState) obj;
                    // The job is cancelled before the constraints state is offered to the channel,
                    // and the offer result is not checked.
                    jobImpl.cancel(null);
                    callbackImpl.offer(result);
                    return unit;
                case 5:
                    androidx.work.impl.model.DependencyDao specRunner = (androidx.work.impl.model.DependencyDao) obj3;
                    androidx.work.impl.model.Dependency specArgs = (androidx.work.impl.model.Dependency) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection = (androidx.sqlite.SQLiteConnection) obj;
                    // Cases 5 to 8, 11 and 12 only check the connection for null and then delegate
                    // to a DAO insert with the argument; the connection is not used further.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection, "_connection");
                    specRunner.insertDependency(specArgs);
                    return unit;
                case 6:
                    androidx.work.impl.model.PreferenceDao reportRunner = (androidx.work.impl.model.PreferenceDao) obj3;
                    androidx.work.impl.model.Preference reportArgs = (androidx.work.impl.model.Preference) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection2, "_connection");
                    reportRunner.insertPreference(reportArgs);
                    return unit;
                case 7:
                    androidx.work.impl.model.SystemIdInfoDao tagRunner = (androidx.work.impl.model.SystemIdInfoDao) obj3;
                    androidx.work.impl.model.SystemIdInfo tagArgs = (androidx.work.impl.model.SystemIdInfo) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection3 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection3, "_connection");
                    tagRunner.insertSystemIdInfo(tagArgs);
                    return unit;
                case 8:
                    androidx.work.impl.model.WorkNameDao progressRunner = (androidx.work.impl.model.WorkNameDao) obj3;
                    androidx.work.impl.model.WorkName progressArgs = (androidx.work.impl.model.WorkName) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection4 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection4, "_connection");
                    progressRunner.insert(progressArgs);
                    return unit;
                case 9:
                    androidx.work.WorkInfo.State state = (androidx.work.WorkInfo.State) obj3;
                    String str2 = (String) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection5 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection5, "_connection");
                    // The argument id is bound to the second placeholder and the state, converted
                    // by WorkTypeConverters.stateToInt, to the first.
                    androidx.sqlite.SQLiteStatement prepare = dbConnection5.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        prepare.bindLong(1, androidx.work.impl.model.WorkTypeConverters.stateToInt(state));
                        prepare.bindText(2, str2);
                        prepare.step();
                        // Returns the number of rows this UPDATE changed, read on the same
                        // connection right after step(); 0 means no row had that id.
                        return Integer.valueOf(changedRows(dbConnection5));
                    } finally {
                        // The statement is closed whether the update succeeds or throws.
                        prepare.close();
                    }
                case 10:
                    androidx.work.Data data = (androidx.work.Data) obj3;
                    String str3 = (String) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection6 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection6, "_connection");
                    androidx.sqlite.SQLiteStatement prepare2 = dbConnection6.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        androidx.work.Data data2 = androidx.work.Data.EMPTY;
                        // Stores the serialized Data bytes as the output of the row with the given
                        // id. This case returns Unit, not a row count.
                        prepare2.bindBlob(1, data.toByteArray());
                        prepare2.bindText(2, str3);
                        prepare2.step();
                        return unit;
                    } finally {
                        prepare2.close();
                    }
                case 11:
                    androidx.work.impl.model.WorkSpecDao alarmRunner = (androidx.work.impl.model.WorkSpecDao) obj3;
                    androidx.work.impl.model.WorkSpec workRequestBuilder = (androidx.work.impl.model.WorkSpec) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection7 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection7, "_connection");
                    alarmRunner.insertWorkSpec(workRequestBuilder);
                    return unit;
                case 12:
                    androidx.work.impl.model.WorkTagDao observerRunner = (androidx.work.impl.model.WorkTagDao) obj3;
                    androidx.work.impl.model.WorkTag observerArgs = (androidx.work.impl.model.WorkTag) obj2;
                    androidx.sqlite.SQLiteConnection dbConnection8 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dbConnection8, "_connection");
                    observerRunner.insert(observerArgs);
                    return unit;
                default:
                    // HandlerContext keeps its Handler private: the case captures that Handler.
                    android.os.Handler handlerContext = (android.os.Handler) obj3;
                    TaskRunnable taskRunnable = (TaskRunnable) obj2;
                    Throwable cause = (Throwable) obj;
                    // Removes pending posts of that runnable from the Handler; the Throwable
                    // argument is read but not used.
                    handlerContext.removeCallbacks(taskRunnable);
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    /** The rows that the connection's last statement changed ("SELECT changes()"). */
    private static int changedRows(androidx.sqlite.SQLiteConnection connection) {
        // SQLite's changes() counts rows changed by the most recent INSERT, UPDATE or DELETE on
        // this connection, so it must run before any other write on it.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            // The count is read as a long and narrowed to int.
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /**
     * The cast to T is unchecked, so the original object is thrown as it is. The RuntimeException
     * return type exists only so that callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
