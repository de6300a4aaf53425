/*
 * Coroutine body that takes persistable read access to each selected Uri and imports it into the
 * library one at a time. Failures are counted in a Ref.IntRef that the caller also holds, so after
 * the job the caller can read how many Uris failed. invoke runs a fresh copy and returns the unit
 * value.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
import io.github.telrenia.riff.android.MainActivity;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class PersistUriPermissionsJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final List uris;
	public final MainActivity activity;
	public final MusicLibrary collector;
	/**
	 * Shared with the creator of the job and never reset here. It only goes up by one for each
	 * failed Uri.
	 */
	public final Ref.IntRef counter;

	public PersistUriPermissionsJob(List uris, MainActivity activity, MusicLibrary collector, Ref.IntRef counter, Continuation continuation) {
		super(2, continuation);
		this.uris = uris;
		this.activity = activity;
		this.collector = collector;
		this.counter = counter;
	}

	@Override
	public Continuation create(Object obj, Continuation completion) {
		return new PersistUriPermissionsJob(
				this.uris, this.activity, this.collector, this.counter, completion);
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		Continuation create = create((CoroutineScope) p1, (Continuation) obj);
		Unit unit = Unit.INSTANCE;
		((PersistUriPermissionsJob) create).invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		Context context = this.activity;
		MusicLibrary collector = this.collector;
		// Each uri is handled on its own. An exception only bumps counter.element, and the loop moves
		// on.
		for (Uri uri : (List<Uri>) this.uris) {
			try {
				// Flag 1 asks for read access, and it must be granted before the import can read
				// the Uri. If this throws, the import for that Uri is skipped.
				context.getContentResolver().takePersistableUriPermission(uri, 1);
				collector.importLocalFiles(CollectionsKt.listOf(uri));
			} catch (Exception e) {
				this.counter.element++;
			}
		}
		return Unit.INSTANCE;
	}
}
