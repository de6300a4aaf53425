// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.services.youtube.ItagItem: the
// description of one YouTube audio format, with the members the app's code reads.
package org.schabi.newpipe.extractor.services.youtube;

import java.util.Locale;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.stream.AudioTrackType;

public class ItagItem {
    public final int id;
    private final MediaFormat mediaFormat;
    private final int averageBitrate;
    /**
     * Nothing sets these four audio track fields, so their getters return null; NewPipe's ItagItem
     * has setters for them.
     */
    private String audioTrackId;
    private String audioTrackName;
    private Locale audioLocale;
    private AudioTrackType audioTrackType;

    public ItagItem(int id, MediaFormat mediaFormat, int averageBitrate) {
        this.id = id;
        this.mediaFormat = mediaFormat;
        this.averageBitrate = averageBitrate;
    }

    public MediaFormat getMediaFormat() {
        return mediaFormat;
    }

    public int getAverageBitrate() {
        return averageBitrate;
    }

    public String getAudioTrackId() {
        return audioTrackId;
    }

    public String getAudioTrackName() {
        return audioTrackName;
    }

    public Locale getAudioLocale() {
        return audioLocale;
    }

    public AudioTrackType getAudioTrackType() {
        return audioTrackType;
    }
}
