// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.StreamType.
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    NONE,
    VIDEO_STREAM,
    AUDIO_STREAM,
    LIVE_STREAM,
    AUDIO_LIVE_STREAM,
    POST_LIVE_STREAM,
    POST_LIVE_AUDIO_STREAM
}
