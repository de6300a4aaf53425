// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.AudioTrackType.
package org.schabi.newpipe.extractor.stream;

public enum AudioTrackType {
    ORIGINAL,
    DUBBED,
    DESCRIPTIVE,
    SECONDARY
}
