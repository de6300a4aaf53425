/*
 * Serves a media resource as a series of HTTP range requests of at most 512 KiB each, so one
 * logical read is backed by many short connections. open resets the read state and fetches the
 * first range. read drains the current upstream and, once its byte budget is used up,
 * openNextRange closes it and requests the following range. Each response's Content-Range header,
 * or failing that its length, is checked against the offset asked for and used to learn the total
 * length, which bounds every later range. position, bytesRemaining, totalLength and endOfInput are
 * shared by these methods and record where the stream stands.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.common.DataReader;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RangeDataSource implements DataSource {
    /**
     * The groups are the first byte, the inclusive last byte, and the full size, or '*' when the
     * server does not state it.
     */
    public static final Regex contentRangePattern = new Regex("bytes\\s+(\\d+)-(\\d+)/(\\d+|\\*)");
    public final DataSource.Factory dataSourceFactory;
    /**
     * Kept so that each upstream created for a later range gets the same listeners.
     */
    public final ArrayList transferListeners;
    public DataSource upstream;
    public DataSpec dataSpec;
    /**
     * Bytes delivered so far, counted from dataSpec.position rather than from the start of the
     * resource.
     */
    public long position;
    /**
     * Bytes still allowed from the current upstream; zero makes the next read open a new range.
     */
    public long bytesRemaining;
    /**
     * -1 while unknown; otherwise the stream length measured from dataSpec.position.
     */
    public long totalLength;
    public boolean endOfInput;

    public RangeDataSource(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.transferListeners = new ArrayList<>();
        this.totalLength = -1L;
    }

    @Override
    public final void close() throws IOException {
        closeUpstream();
        this.dataSpec = null;
        // Marks the stream as ended, so reads after close return -1 instead of opening a new
        // range.
        this.endOfInput = true;
    }

    public final void closeUpstream() throws IOException {
        DataSource current = this.upstream;
        if (current == null) {
            return;
        }
        // The field is cleared before close() so a throwing close leaves no old upstream behind
        // and a second call does nothing.
        this.upstream = null;
        current.close();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        this.transferListeners.add(listener);
        DataSource current = this.upstream;
        if (current != null) {
            current.addTransferListener(listener);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        DataSource current = this.upstream;
        if (current != null) {
            Map headers = current.getResponseHeaders();
            if (headers != null) {
                return headers;
            }
        }
        return MapsKt.emptyMap();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // Closing first drops any connection left from an earlier open. The returned length is the
        // one known after the first range, so a Content-Range total can fill in an unset request
        // length.
        this.close();
        this.dataSpec = dataSpec;
        this.position = 0L;
        this.totalLength = dataSpec.length;
        this.endOfInput = false;
        this.openNextRange();
        return this.totalLength;
    }

    public final void openNextRange() throws IOException {
        try {
            DataSpec dataSpec = this.dataSpec;
            if (dataSpec == null) {
                throw new IOException("No stream request");
            }
            long requestedLength = dataSpec.length;
            long startPosition = dataSpec.position;
            long knownLength = this.totalLength;
            // Known end already reached: no request is sent.
            if (knownLength >= 0L && this.position >= knownLength) {
                this.endOfInput = true;
                return;
            }
            this.closeUpstream();
            long remaining;
            if (this.totalLength >= 0L) {
                remaining = this.totalLength - this.position;
            } else {
                remaining = -1L;
            }

            // Each request asks for at most 512 KiB.
            long chunkLength = 524288L;
            // With an unknown total, each chunk asks for the full 512 KiB; otherwise the last
            // chunk shrinks to what is left, so 100000 bytes left gives a 100000-byte request.
            if (remaining >= 0L) {
                chunkLength = Math.min(524288L, remaining);
            }

            // subrange adds position to the request's own offset, so the chunk starts at
            // dataSpec.position + position within the resource.
            DataSpec chunkSpec = dataSpec.subrange(this.position, chunkLength);
            long chunkOffset = chunkSpec.position;
            Uri uri = chunkSpec.uri;
            long openStartedAt = SystemClock.elapsedRealtime();
            DataSource dataSource = this.dataSourceFactory.createDataSource();
            // The factory must return an HttpDataSource; the casts here and below fail otherwise.
            for (TransferListener listener : (ArrayList<TransferListener>) this.transferListeners) {
                ((HttpDataSource) dataSource).addTransferListener(listener);
            }

            // Stored before opening so every failure path below can close it through
            // closeUpstream.
            this.upstream = dataSource;

            HttpDataSource.InvalidResponseCodeException failure;
            try {
                HttpDataSource httpDataSource = (HttpDataSource) dataSource;
                long responseLength = httpDataSource.open(chunkSpec);
                Map headers = httpDataSource.getResponseHeaders();
                Iterator iterator = ((Iterable) headers.entrySet()).iterator();

                Object header;
                // Header names are matched ignoring case, and only the first value is used.
                do {
                    if (!iterator.hasNext()) {
                        header = null;
                        break;
                    }
                    header = iterator.next();
                } while (!StringsKt.equals((String) ((Map.Entry) header).getKey(), "Content-Range", true));

                Map.Entry entry = (Map.Entry) header;
                List values;
                String contentRange;
                if (entry != null && (values = (List) entry.getValue()) != null) {
                    contentRange = (String) CollectionsKt.firstOrNull(values);
                } else {
                    contentRange = null;
                }

                Log.d("RiffRange", "opened host=" + uri.getHost() + " offset=" + chunkOffset + " requested="
                        + chunkLength + " responseLength=" + responseLength + " contentRange=" + contentRange
                        + " elapsedMs=" + (SystemClock.elapsedRealtime() - openStartedAt));

                MatchResult match;
                if (contentRange != null) {
                    match = contentRangePattern.find(contentRange, 0);
                } else {
                    match = null;
                }

                if (match != null) {
                    // Example: a request at offset 1000 with unset length, answered with bytes
                    // 1000-525287/2000000, passes the start check, has length 524288, sets
                    // totalLength to 1999000 and allows 524288 bytes.
                    long rangeStart = Long.parseLong((String) match.getGroupValues().get(1));
                    long rangeEnd = Long.parseLong((String) match.getGroupValues().get(2));
                    // The range must start exactly where this chunk was asked to start; any other
                    // start means the server sent different bytes.
                    if (rangeStart != startPosition + this.position) {
                        throw new IOException("Server returned an unexpected byte range");
                    }

                    long rangeLength = rangeEnd - rangeStart + 1L;
                    if (rangeLength < 1L) {
                        throw new IOException("Server returned an empty byte range");
                    }

                    if (!Intrinsics.areEqual(match.getGroupValues().get(3), "*")) {
                        // The stated full size is turned into a length counted from
                        // dataSpec.position, then capped by the requested length when one was
                        // given.
                        long resolvedLength = this.totalLength =
                                Long.parseLong((String) match.getGroupValues().get(3)) - startPosition;
                        if (requestedLength >= 0L) {
                            this.totalLength = Math.min(resolvedLength, requestedLength);
                        }
                    }

                    this.bytesRemaining = Math.min(chunkLength, rangeLength);
                } else if (responseLength >= 0L) {
                    // A body longer than the chunk means the range was ignored and the whole
                    // resource came back. That is accepted only for the first chunk, where the
                    // body then becomes the entire stream.
                    if (responseLength > chunkLength) {
                        if (this.position != 0L) {
                            throw new IOException("Server stopped honoring byte ranges");
                        }

                        this.totalLength = responseLength;
                        if (requestedLength >= 0L) {
                            this.totalLength = Math.min(responseLength, requestedLength);
                        }

                        this.bytesRemaining = responseLength;
                    } else {
                        this.bytesRemaining = responseLength;
                        // A short body while the total is unknown marks the end: at position
                        // 1048576, a 1000-byte reply sets the total to 1049576.
                        if (responseLength < chunkLength && this.totalLength < 0L) {
                            this.totalLength = this.position + responseLength;
                        }
                    }
                } else {
                    // With no length either, the full chunk size is assumed, and a short upstream
                    // is handled in read.
                    this.bytesRemaining = chunkLength;
                }

                long endLength = this.totalLength;
                // Every branch ends clamped to the bytes left before the known end, never below
                // zero; a zero budget ends the stream at once.
                if (endLength >= 0L) {
                    long left = endLength - this.position;
                    this.bytesRemaining = Math.min(this.bytesRemaining, left < 0L ? 0L : left);
                }

                if (this.bytesRemaining == 0L) {
                    this.endOfInput = true;
                }
                return;
            } catch (HttpDataSource.InvalidResponseCodeException exception) {
                failure = exception;
            } catch (Throwable throwable) {
                this.closeUpstream();
                throw throwable;
            }

            this.closeUpstream();
            byte[] responseBody = failure.responseBody;
            String body;
            if (responseBody != null) {
                // At most 240 characters of the error body are logged.
                String truncated = StringsKt.take(new String(responseBody, Charsets.UTF_8), 240);
                // URLs in the error body are masked before logging.
                Pattern pattern = Pattern.compile("https?://\\S+");
                body = pattern.matcher(truncated).replaceAll("<url>");
            } else {
                body = null;
            }

            Iterator iterator = ((Iterable) failure.headerFields.entrySet()).iterator();
            Object header;
            do {
                if (!iterator.hasNext()) {
                    header = null;
                    break;
                }
                header = iterator.next();
            } while (!StringsKt.equals((String) ((Map.Entry) header).getKey(), "Content-Range", true));

            Map.Entry entry = (Map.Entry) header;
            List values;
            String contentRange;
            if (entry != null && (values = (List) entry.getValue()) != null) {
                contentRange = (String) CollectionsKt.firstOrNull(values);
            } else {
                contentRange = null;
            }

            String host = uri.getHost();
            long specLength = chunkSpec.length;
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Query keys are logged sorted and without values; only the range parameter's value is
            // included.
            List queryKeys = CollectionsKt.sorted((Iterable) queryParameterNames);
            String signedRange = uri.getQueryParameter("range");
            String loggedBody = body == null ? "" : body;
            int responseCode = failure.responseCode;
            Log.w("RiffRange", "HTTP " + responseCode + " host=" + host + " offset=" + chunkOffset + " length="
                    + specLength + " queryKeys=" + queryKeys + " signedRange=" + signedRange + " contentRange="
                    + contentRange + " body=" + loggedBody);
            // 416 after some data was read means the stream has ended.
            if (responseCode != 416 || this.position <= 0L) {
                // Any other status, or a 416 before the first byte, propagates as the original
                // exception.
                throw failure;
            }
            this.endOfInput = true;
        } catch (Throwable throwable) {
            // Everything caught here is rethrown unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Uri getUri() {
        // Null between ranges and after close, when no upstream is open.
        DataSource current = this.upstream;
        if (current != null) {
            return current.getUri();
        }
        return null;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length read returns 0 even after the end, before any state is checked.
        if (length == 0) {
            return 0;
        } else if (this.endOfInput) {
            return -1;
        } else {
            // The current range is used up, so the next one is opened here; this may find the end
            // instead.
            if (this.bytesRemaining == 0L) {
                this.openNextRange();
                if (this.endOfInput) {
                    return -1;
                }
            }

            DataReader reader = this.upstream;
            if (reader != null) {
                // Reads never go past the current range's budget; the int cast cannot overflow
                // because the value is at most length.
                int read = reader.read(buffer, offset, (int) Math.min((long) length, this.bytesRemaining));
                if (read > 0) {
                    long readLength = read;
                    this.position = this.position + readLength;
                    this.bytesRemaining -= readLength;
                    return read;
                } else if (read == 0) {
                    return 0;
                } else {
                    // The upstream ended early. That counts as a clean end only if the total is
                    // unknown or already reached; otherwise bytes are missing and an EOFException
                    // is thrown.
                    this.closeUpstream();
                    long knownLength = this.totalLength;
                    if (knownLength < 0L || this.position >= knownLength) {
                        this.endOfInput = true;
                        return -1;
                    }
                    throw new EOFException("Stream ended before the next byte range");
                }
            } else {
                return -1;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
