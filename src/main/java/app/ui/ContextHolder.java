package app.ui;

import android.content.Context;

/** The context that MusicScreen remembers (stand-in written from its caller in AppColors). */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
