/*
 * Holds one decoded bitmap as decoder output; clear empties the bitmap, flags, time and
 * decode-only marker for reuse, and release returns the buffer to its decoder.
 */
package app.artwork;

import android.graphics.Bitmap;

import app.decoder.DecoderOutputBuffer;

public final class BitmapBuffer extends DecoderOutputBuffer {
    public Bitmap bitmap;
    public final BitmapDecoder decoder;

    public BitmapBuffer(BitmapDecoder bitmapDecoder) {
        this.decoder = bitmapDecoder;
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        this.flags = 0;
        this.timeUs = 0L;
        this.decodeOnly = false;
    }

    @Override
    public final void release() {
        this.decoder.releaseOutputBuffer(this);
    }
}
