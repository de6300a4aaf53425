// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor:
// only the stream type, which decides how its audio itags are delivered.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YoutubeStreamExtractor {
    private final StreamType streamType;

    public YoutubeStreamExtractor(StreamType streamType) {
        this.streamType = streamType;
    }

    public StreamType getStreamType() throws ParsingException {
        return streamType;
    }
}
