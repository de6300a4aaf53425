// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.AudioStream.
package org.schabi.newpipe.extractor.stream;

public class AudioStream extends Stream {
    private final int averageBitrate;

    public AudioStream(String content, boolean isUrl, DeliveryMethod deliveryMethod, int averageBitrate) {
        super(content, isUrl, deliveryMethod);
        this.averageBitrate = averageBitrate;
    }

    /** Average bitrate in kbit/s, -1 when unknown. */
    public int getAverageBitrate() {
        return averageBitrate;
    }
}
