/*
 * Decoder exception for image decoding failures, built from a message, a cause, or both.
 */
package app.artwork;

import androidx.media3.decoder.DecoderException;

public final class ImageDecodeException extends DecoderException {
    public ImageDecodeException(String str) {
        super(str);
    }

    public ImageDecodeException(String str, Throwable th) {
        super(str, th);
    }

    public ImageDecodeException(Throwable th) {
        super(th);
    }
}
