/*
 * Click action from the track options menu that either opens the track's URI or shares the track
 * as text. Each path hides the options menu first and then starts an activity through the stored
 * Context. The constructor used fixes the path.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ShareOrOpenAction implements Function0 {

    /**
     * 0 opens the URI with a view intent; 1 takes the default branch, which shares.
     */
    public final int type;
    public final Track track;
    public final MutableState optionsVisible;
    public final Context context;

    /**
     * Passing the track first selects sharing.
     */
    public ShareOrOpenAction(Track track, MutableState optionsVisible, Context context) {
        this.type = 1;
        this.track = track;
        this.optionsVisible = optionsVisible;
        this.context = context;
    }

    /**
     * Passing the context first selects opening.
     */
    public ShareOrOpenAction(Context context, Track track, MutableState optionsVisible) {
        this.type = 0;
        this.context = context;
        this.track = track;
        this.optionsVisible = optionsVisible;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState optionsVisible = this.optionsVisible;
        Track track = this.track;
        switch (type) {
            case 0:
                optionsVisible.setValue(Boolean.FALSE);
                // The URI string is parsed without a check, so the view intent always gets a URI
                // to open.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(track.uri)));
                return unit;
            default:
                {
                    optionsVisible.setValue(Boolean.FALSE);
                    // Shares plain text through a chooser that has a fixed title string.
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                    String artist = track.artist;
                    String title = track.title;
                    String link = track.uri;
                    // Internal and local URIs are not shared
                    if (StringsKt.startsWith(link, "riffmatch:", false) || StringsKt.startsWith(link, "content:", false)) {
                        link = null;
                    }
                    context.startActivity(Intent.createChooser(intent.putExtra("android.intent.extra.TEXT",
                            artist + " \u2014 " + title + "\n" + (link == null ? "" : link)),
                            "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043f\u0435\u0441\u043d\u0435\u0439"));
                    return unit;
                }
        }
    }
}
