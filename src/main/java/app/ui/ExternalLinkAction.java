/*
 * Provides a no-argument action on a Context, chosen by $r8$classId. Id 0 opens a fixed web page
 * with a VIEW intent. Id 1 tries a settings screen in a fixed package, then that package's app
 * details page, then the general system settings, and moves to the next step only after the
 * previous start throws. Id 2 and every other id return the cache directory after creating it, and
 * throw IllegalStateException if it is null.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ExternalLinkAction implements Function0 {
	public final int $r8$classId;
	public final Context context;

	public ExternalLinkAction(int $r8$classId, Context context) {
		this.$r8$classId = $r8$classId;
		this.context = context;
	}

	@Override
	public Object invoke() {
		Object result;
		switch (this.$r8$classId) {
			case 0:
				// Any exception from startActivity here reaches the caller, unlike in case 1.
				this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://kworb.net/spotify/country/by_weekly.html")));
				result = Unit.INSTANCE;
				break;
			case 1:
				// The intent is aimed at one package, so the start throws if no activity in that
				// package handles it. That throw is what sends control to the fallbacks.
				Intent intent = new Intent("com.google.android.projection.gearhead.SETTINGS")
						.setPackage("com.google.android.projection.gearhead");
				Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
				Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.google.android.projection.gearhead"));
				Object r1;
				try {
					this.context.startActivity(intent);
					r1 = Unit.INSTANCE;
				} catch (Throwable d) {
					r1 = ResultKt.createFailure(d);
				}
				// r1 holds the unit value on success and ResultKt.createFailure(d) after a throw. This check
				// decides whether the next intent is tried.
				if ((r1 instanceof Result.Failure ? ((Result.Failure) r1).exception : null) != null) {
					try {
						this.context.startActivity(intent2);
						r1 = Unit.INSTANCE;
					} catch (Throwable d) {
						r1 = ResultKt.createFailure(d);
					}
				}
				// Checked again so that general settings open only after both earlier attempts
				// failed. A failure here is wrapped and dropped, so case 1 always returns the unit
				// value.
				if ((r1 instanceof Result.Failure ? ((Result.Failure) r1).exception : null) != null) {
					try {
						this.context.startActivity(new Intent("android.settings.SETTINGS"));
					} catch (Throwable d) {
						ResultKt.createFailure(d);
					}
				}
				result = Unit.INSTANCE;
				break;
			case 2:
				File cacheDir = this.context.getCacheDir();
				if (cacheDir != null) {
					// mkdirs result is ignored. An existing directory is returned as is.
					cacheDir.mkdirs();
					result = cacheDir;
				} else {
					throw new IllegalStateException("cacheDir == null");
				}
				break;
			default:
				File cacheDir2 = this.context.getCacheDir();
				if (cacheDir2 != null) {
					cacheDir2.mkdirs();
					result = cacheDir2;
				} else {
					throw new IllegalStateException("cacheDir == null");
				}
				break;
		}
		return result;
	}
}
