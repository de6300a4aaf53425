// Stand-in for Chaquopy's com.chaquo.python.android.AndroidPlatform.
package com.chaquo.python.android;

import android.content.Context;

import com.chaquo.python.Python;

public class AndroidPlatform extends Python.Platform {
    private final Context context;

    public AndroidPlatform(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public Context getApplication() {
        return context;
    }

    @Override
    public String getPath() {
        // Only builds the path; unlike Chaquopy, nothing is extracted here.
        return context.getFilesDir() + "/chaquopy";
    }
}
