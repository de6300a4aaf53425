package app.ui;

import android.content.Context;
import android.net.Uri;
import io.github.telrenia.riff.android.MainActivity;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that persists access to each picked uri and imports it into the library. Failures
 * are counted rather than thrown.
 */
public final class PersistUriPermissionsJob extends T3.i_2 implements Function2 {

	public final List uris;
	public final MainActivity activity;
	public final MusicLibrary collector;
	public final a4.r_2 counter;

	public PersistUriPermissionsJob(List uris, MainActivity activity, MusicLibrary collector, a4.r_2 counter, R3.d_2 continuation) {
		super(2, continuation);
		this.uris = uris;
		this.activity = activity;
		this.collector = collector;
		this.counter = counter;
	}

	@Override
	public R3.d_2 b(R3.d_2 completion, Object obj) {
		return new PersistUriPermissionsJob(
				this.uris, this.activity, this.collector, this.counter, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		R3.d_2 create = b((R3.d_2) obj, (k4.v_2) p1);
		N3.o_2 unit = N3.o_2.a;
		((PersistUriPermissionsJob) create).g(unit);
		return unit;
	}

	@Override
	public Object g(Object result) {
		X2.a_2.G(result);
		Context context = this.activity;
		MusicLibrary collector = this.collector;
		// Each uri is handled on its own. An exception only bumps counter.i, and the loop moves
		// on.
		for (Uri uri : (List<Uri>) this.uris) {
			try {
				// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so only read access is persisted.
				context.getContentResolver().takePersistableUriPermission(uri, 1);
				// Runs only after the grant succeeded. A failed grant skips the import.
				collector.importLocalFiles(Z2.v_2.R(uri));
			} catch (Exception e) {
				this.counter.i++;
			}
		}
		return N3.o_2.a;
	}
}
