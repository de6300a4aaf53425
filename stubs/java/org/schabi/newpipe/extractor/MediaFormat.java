// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.MediaFormat (the formats of audio itags).
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    M4A,
    WEBMA,
    MP3,
    OPUS
}
