/*
 * Decodes one image per input buffer into the bitmap of a BitmapBuffer, with base-class buffer
 * arrays of length one. maxSize is a final -1, so decode always works out a cap on the bitmap's
 * largest side. With a service, the cap comes from the display size, scaled by the format's tile
 * counts; without one, it is 4096. The input's backing array, its remaining byte count and the cap
 * go to IconCache.decode. The output takes the input's timestamp. Decode failures are returned as
 * ImageDecodeException, with null meaning success.
 */
package app.artwork;

import app.cache.IconCache;

import androidx.media3.decoder.DecoderException;
import app.decoder.DecoderInputBuffer;
import app.decoder.DecoderOutputBuffer;
import app.decoder.SimpleDecoder;

import app.icons.ActionIcons;

import app.media.Format;
import app.media.ImageFormatException;

import app.util.AppConstants;

import io.github.telrenia.riff.android.PlaybackService;

import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder extends SimpleDecoder {
    public final PlaybackService service;
    public final int maxSize = -1;

    public BitmapDecoder(PlaybackService playbackService) {
        super(new DecoderInputBuffer[1], new BitmapBuffer[1]);
        this.service = playbackService;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new BitmapBuffer(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeError(Throwable th) {
        return new ImageDecodeException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean reset) {
        ByteBuffer byteBuffer = decoderInputBuffer.data;
        // The array is read from index zero for remaining() bytes, so the data must be
        // array-backed and start at offset zero.
        ActionIcons.checkArgument(byteBuffer.hasArray());
        ActionIcons.checkState(byteBuffer.arrayOffset() == 0);
        try {
            int maxDimension = this.maxSize;
            // Without a fixed limit, the limit is derived from the display size.
            if (maxDimension == -1) {
                // With no service there is no display to measure, so the fixed cap of 4096 is
                // used.
                if (this.service != null) {
                    Point screenSize = AppConstants.getDisplaySize(this.service);
                    int x = screenSize.x;
                    int y = screenSize.y;
                    Format format = decoderInputBuffer.format;
                    if (format != null) {
                        int width = format.tileCountHorizontal;
                        // -1 marks an unknown tile count, which leaves that axis at the display
                        // size; two horizontal tiles on a 1080-wide display give 2160.
                        if (width != -1) {
                            x *= width;
                        }
                        int height = format.tileCountVertical;
                        if (height != -1) {
                            y *= height;
                        }
                    }
                    // For example, a 1080x1920 display with unknown tile counts gives max(1080,
                    // 1920) * 2 - 1 = 3839.
                    maxDimension = (Math.max(x, y) * 2) - 1;
                } else {
                    maxDimension = 4096;
                }
            }
            ((BitmapBuffer) decoderOutputBuffer).bitmap = IconCache.decode(byteBuffer.array(), byteBuffer.remaining(), maxDimension);
            // Copying the timestamp ties the bitmap to the input's presentation time.
            decoderOutputBuffer.timeUs = decoderInputBuffer.timeUs;
            return null;
        } catch (ImageFormatException e) {
            return new ImageDecodeException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e) {
            return new ImageDecodeException(e);
        }
    }
}
