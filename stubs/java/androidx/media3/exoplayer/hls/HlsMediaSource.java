// Stand-in for media3-exoplayer-hls's androidx.media3.exoplayer.hls.HlsMediaSource.Factory (the
// registries here serve no media3-exoplayer-hls), with only what DefaultMediaSourceFactory calls:
// it loads the media playlist through the given data source factory and plays its segments, one
// after another, as one progressive stream.
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory implements MediaSource.Factory {
        private final ProgressiveMediaSource.Factory progressive;

        public Factory(DataSource.Factory dataSourceFactory) {
            // Unlike media3, whose factory builds an HlsMediaSource that picks variants and
            // reloads live playlists, each item here becomes a ProgressiveMediaSource over
            // SegmentsDataSource, so one extractor parses all segments as one stream.
            progressive = new ProgressiveMediaSource.Factory(() -> new SegmentsDataSource(dataSourceFactory.createDataSource()),
                    new DefaultExtractorsFactory());
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            progressive.setDrmSessionManagerProvider(drmSessionManagerProvider);
            return this;
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            progressive.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return progressive.createMediaSource(mediaItem);
        }
    }

    /**
     * Opened at a media playlist's URI, reads the playlist, then the bytes of its segments in order;
     * a position in the open request counts bytes into the joined segments.
     */
    private static final class SegmentsDataSource implements DataSource {
        private final DataSource upstream;
        private final List<Uri> segments = new ArrayList<>();
        private Uri playlistUri;
        private int nextSegment;
        private boolean segmentOpen;

        SegmentsDataSource(DataSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            playlistUri = dataSpec.uri;
            segments.clear();
            nextSegment = 0;
            String playlist;
            Uri base;
            try {
                upstream.open(dataSpec.buildUpon().setPosition(0).setLength(C.LENGTH_UNSET).build());
                playlist = new String(DataSourceUtil.readToEnd(upstream), StandardCharsets.UTF_8);
                base = upstream.getUri() != null ? upstream.getUri() : dataSpec.uri;
            } finally {
                upstream.close();
            }
            String[] lines = playlist.split("\r?\n");
            if (!lines[0].trim().equals("#EXTM3U")) {
                throw ParserException.createForMalformedManifest("Input does not start with #EXTM3U", null);
            }
            // Every untagged line becomes a segment, so a multivariant playlist's variant URIs
            // would be read as media bytes, where media3 would choose a variant.
            for (String line : lines) {
                line = line.trim();
                // #EXTINF and the other tags only describe the segments that follow them.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    segments.add(UriUtil.resolveToUri(base.toString(), line));
                }
            }
            byte[] skipped = new byte[8192];
            // A seek refetches the playlist and discards bytes from the first segment; media3's
            // HLS source instead starts at the segment holding the seek time.
            for (long skip = dataSpec.position; skip > 0; ) {
                int read = read(skipped, 0, (int) Math.min(skip, skipped.length));
                if (read == C.RESULT_END_OF_INPUT) {
                    break;
                }
                skip -= read;
            }
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                if (!segmentOpen) {
                    if (nextSegment == segments.size()) {
                        return C.RESULT_END_OF_INPUT;
                    }
                    segmentOpen = true;
                    upstream.open(new DataSpec(segments.get(nextSegment++)));
                }
                int read = upstream.read(buffer, offset, length);
                if (read != C.RESULT_END_OF_INPUT) {
                    return read;
                }
                upstream.close();
                segmentOpen = false;
            }
        }

        @Override
        public Uri getUri() {
            return playlistUri;
        }

        @Override
        public void close() throws IOException {
            if (segmentOpen) {
                segmentOpen = false;
                upstream.close();
            }
        }
    }
}
