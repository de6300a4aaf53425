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

/**
 * Streams one data spec as a series of ranged requests of at most 512 KiB each, opening a fresh
 * upstream from the factory for every range.
 */
public final class RangeDataSource implements A1.h_2 {
    /**
     * Groups are the first byte, the last byte (inclusive) and the total size, where the total may
     * be "*" when the server does not know it.
     */
    public static final i4.g_2 contentRangePattern = new i4.g_2("bytes\\s+(\\d+)-(\\d+)/(\\d+|\\*)", 0);
    public final G2.P_2 dataSourceFactory;
    public final ArrayList transferListeners;
    public A1.h_2 upstream;
    public A1.p_2 dataSpec;
    public long position;
    public long bytesRemaining;
    public long totalLength;
    public boolean endOfInput;

    public RangeDataSource(G2.P_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.transferListeners = new ArrayList<>();
        // A negative total length means the length is unknown.
        this.totalLength = -1L;
    }

    @Override
    public final void close() {
        closeUpstream();
        this.dataSpec = null;
        this.endOfInput = true;
    }

    public final void closeUpstream() {
        A1.h_2 current = this.upstream;
        if (current == null) {
            return;
        }
        // The field is cleared before close() so a close that throws cannot leave a closed source
        // in place.
        this.upstream = null;
        current.close();
    }

    @Override
    public final void f(A1.G_2 listener) {
        // Listeners are kept so each later per-range upstream is given them too, not only the
        // current one.
        this.transferListeners.add(listener);
        A1.h_2 current = this.upstream;
        if (current != null) {
            current.f(listener);
        }
    }

    @Override
    public final Map g() {
        A1.h_2 current = this.upstream;
        if (current != null) {
            Map headers = current.g();
            if (headers != null) {
                return headers;
            }
        }
        return O3.x_2.i;
    }

    @Override
    public final long k(A1.p_2 dataSpec) throws A1.m_2, UnsupportedEncodingException, v1.O_2 {
        // Closing first resets any range left open by a previous spec.
        this.close();
        this.dataSpec = dataSpec;
        this.position = 0L;
        this.totalLength = dataSpec.f;
        this.endOfInput = false;
        this.openNextRange();
        // The returned length may already be narrowed by what the first response reported.
        return this.totalLength;
    }

    public final void openNextRange() throws A1.m_2, UnsupportedEncodingException, v1.O_2 {
        try {
            A1.p_2 dataSpec = this.dataSpec;
            if (dataSpec == null) {
                throw new IOException("No stream request");
            }
            long requestedLength = dataSpec.f;
            long startPosition = dataSpec.e;
            long knownLength = this.totalLength;
            // Once the position reaches a known total, no further request is made.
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
            // With 200000 bytes left, the chunk shrinks to 200000.
            if (remaining >= 0L) {
                chunkLength = Math.min(524288L, remaining);
            }

            // The position counts from the spec's own start, so the server offset is startPosition
            // + position.
            A1.p_2 chunkSpec = dataSpec.c(this.position, chunkLength);
            long chunkOffset = chunkSpec.e;
            Uri uri = chunkSpec.a;
            long openStartedAt = SystemClock.elapsedRealtime();
            A1.h_2 dataSource = this.dataSourceFactory.z();
            for (A1.G_2 listener : (ArrayList<A1.G_2>) this.transferListeners) {
                ((A1.q_2) dataSource).f(listener);
            }

            // Assigned before opening so every failure path below can close it through
            // closeUpstream().
            this.upstream = dataSource;

            A1.A_2 failure;
            try {
                A1.q_2 httpDataSource = (A1.q_2) dataSource;
                long responseLength = httpDataSource.k(chunkSpec);
                Map headers = httpDataSource.g();
                Iterator iterator = ((Iterable) headers.entrySet()).iterator();

                Object header;
                do {
                    if (!iterator.hasNext()) {
                        header = null;
                        break;
                    }
                    header = iterator.next();
                } while (!i4.p_2.Y((String) ((Map.Entry) header).getKey(), "Content-Range"));

                Map.Entry entry = (Map.Entry) header;
                List values;
                String contentRange;
                if (entry != null && (values = (List) entry.getValue()) != null) {
                    contentRange = (String) O3.n_2.v0(values);
                } else {
                    contentRange = null;
                }

                Log.d("RiffRange", "opened host=" + uri.getHost() + " offset=" + chunkOffset + " requested="
                        + chunkLength + " responseLength=" + responseLength + " contentRange=" + contentRange
                        + " elapsedMs=" + (SystemClock.elapsedRealtime() - openStartedAt));

                i4.e_2 match;
                if (contentRange != null) {
                    Matcher matcher = contentRangePattern.i.matcher(contentRange);
                    match = a.a_2.c(matcher, 0, contentRange);
                } else {
                    match = null;
                }

                if (match != null) {
                    long rangeStart = Long.parseLong((String) ((i4.d_2) match.a()).get(1));
                    long rangeEnd = Long.parseLong((String) ((i4.d_2) match.a()).get(2));
                    // A range that starts anywhere else would put bytes at the wrong position.
                    if (rangeStart != startPosition + this.position) {
                        throw new IOException("Server returned an unexpected byte range");
                    }

                    // The end is inclusive, so "bytes 0-524287/…" gives 524288.
                    long rangeLength = rangeEnd - rangeStart + 1L;
                    if (rangeLength < 1L) {
                        throw new IOException("Server returned an empty byte range");
                    }

                    // With total 10000000 and a spec starting at 1000, the length is 9999000, then
                    // capped by the requested length.
                    if (!a4.i_2.a(((i4.d_2) match.a()).get(3), "*")) {
                        long resolvedLength = this.totalLength =
                                Long.parseLong((String) ((i4.d_2) match.a()).get(3)) - startPosition;
                        if (requestedLength >= 0L) {
                            this.totalLength = Math.min(resolvedLength, requestedLength);
                        }
                    }

                    // Never reads past the requested chunk, even if the server sends a longer
                    // range.
                    this.bytesRemaining = Math.min(chunkLength, rangeLength);
                } else if (responseLength >= 0L) {
                    // A body longer than the chunk means the range was ignored, which is only
                    // usable on the first range, where the whole body is then read as one.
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
                        // A short answer with no known total marks the end, e.g. position 1048576
                        // plus 1000 bytes gives 1049576.
                        if (responseLength < chunkLength && this.totalLength < 0L) {
                            this.totalLength = this.position + responseLength;
                        }
                    }
                } else {
                    // With neither a Content-Range nor a length, the full chunk is assumed.
                    this.bytesRemaining = chunkLength;
                }

                long endLength = this.totalLength;
                if (endLength >= 0L) {
                    // Clamped so reads stop exactly at the known total.
                    long left = endLength - this.position;
                    this.bytesRemaining = Math.min(this.bytesRemaining, left < 0L ? 0L : left);
                }

                if (this.bytesRemaining == 0L) {
                    this.endOfInput = true;
                }
                return;
            } catch (A1.A_2 exception) {
                failure = exception;
            } catch (Throwable throwable) {
                // Only HTTP response failures are inspected below; anything else closes the source
                // and propagates.
                this.closeUpstream();
                throw throwable;
            }

            this.closeUpstream();
            byte[] responseBody = failure.m;
            String body;
            if (responseBody != null) {
                String truncated = i4.i_2.D0(new String(responseBody, i4.a_2.a), 240);
                // URLs in the error body are masked before logging.
                Pattern pattern = Pattern.compile("https?://\\S+");
                body = pattern.matcher(truncated).replaceAll("<url>");
            } else {
                body = null;
            }

            Iterator iterator = ((Iterable) failure.l.entrySet()).iterator();
            Object header;
            do {
                if (!iterator.hasNext()) {
                    header = null;
                    break;
                }
                header = iterator.next();
            } while (!i4.p_2.Y((String) ((Map.Entry) header).getKey(), "Content-Range"));

            Map.Entry entry = (Map.Entry) header;
            List values;
            String contentRange;
            if (entry != null && (values = (List) entry.getValue()) != null) {
                contentRange = (String) O3.n_2.v0(values);
            } else {
                contentRange = null;
            }

            String host = uri.getHost();
            long specLength = chunkSpec.f;
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            List queryKeys = O3.n_2.F0((Iterable) queryParameterNames);
            String signedRange = uri.getQueryParameter("range");
            String loggedBody = body == null ? "" : body;
            int responseCode = failure.k;
            Log.w("RiffRange", "HTTP " + responseCode + " host=" + host + " offset=" + chunkOffset + " length="
                    + specLength + " queryKeys=" + queryKeys + " signedRange=" + signedRange + " contentRange="
                    + contentRange + " body=" + loggedBody);
            // 416 after some data was read means the stream has ended.
            if (responseCode != 416 || this.position <= 0L) {
                // Any other code, or 416 on the very first range, is a real failure.
                throw failure;
            }
            this.endOfInput = true;
        } catch (Throwable throwable) {
            // Lets checked exceptions through without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Uri m() {
        A1.h_2 current = this.upstream;
        if (current != null) {
            return current.m();
        }
        return null;
    }

    public final int read(byte[] buffer, int offset, int length) throws A1.m_2, EOFException, UnsupportedEncodingException, v1.O_2 {
        // A zero-length read returns 0 before touching any state.
        if (length == 0) {
            return 0;
        } else if (this.endOfInput) {
            return -1;
        } else {
            // The next range is opened lazily, only when the current one is used up.
            if (this.bytesRemaining == 0L) {
                this.openNextRange();
                if (this.endOfInput) {
                    return -1;
                }
            }

            v1.i_2 reader = this.upstream;
            if (reader != null) {
                // The read is capped so it never crosses into the next range.
                int read = reader.read(buffer, offset, (int) Math.min((long) length, this.bytesRemaining));
                if (read > 0) {
                    long readLength = read;
                    this.position = this.position + readLength;
                    this.bytesRemaining -= readLength;
                    return read;
                } else if (read == 0) {
                    return 0;
                } else {
                    // An early end is normal only when the total is unknown or already reached.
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
