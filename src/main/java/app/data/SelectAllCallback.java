// Stand-in: the R8-merged Function1 that app files construct as `new SelectAllCallback(kind, captured)`;
// no file of the first commit defines it. Only the bodies that callers construct are written.
package app.data;

import androidx.media3.common.MediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelectAllCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public SelectAllCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                // A fallback-attempt key ("<mediaId>:<target>") that belongs to another item than
                // the captured one.
                return !StringsKt.startsWith((String) value, ((MediaItem) this.captured).mediaId + ":", false);
            case 3: {
                // The queue list's row key: the row's track id with its index, so a track queued
                // twice still gets two keys.
                int index = ((Number) value).intValue();
                return ((app.ui.Track) ((java.util.List) this.captured).get(index)).id + "#" + index;
            }
            default:
                throw new IllegalStateException("SelectAllCallback kind " + this.kind);
        }
    }
}
