/*
 * Runs one of two actions on the activity, picked by kind. Kind 0 starts an ACTION_VIEW intent for
 * a fixed web address, and every other value sets the activity's sharedUrl state to null. Both
 * paths return Unit.INSTANCE, as a Function0 caller expects.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    /**
     * Set once in the constructor; no value other than 0 has a branch of its own.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    int requestCode = MainActivity.$stable;
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/sample_helper")));
                    return unit;
                }
            default:
                {
                    int requestCode = MainActivity.$stable;
                    mainActivity.sharedUrl.setValue(null);
                    return unit;
                }
        }
    }
}
