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

    /** Builds an AudioStream from a YouTube itag (added by core for MappingFunction's itag mapper). */
    public static final class Builder {
        private String id;
        private String content;
        private boolean isUrl;
        private DeliveryMethod deliveryMethod = DeliveryMethod.PROGRESSIVE_HTTP;
        private org.schabi.newpipe.extractor.MediaFormat mediaFormat;
        private int averageBitrate = -1;
        private String audioTrackId;
        private String audioTrackName;
        private java.util.Locale audioLocale;
        private AudioTrackType audioTrackType;
        private org.schabi.newpipe.extractor.services.youtube.ItagItem itagItem;

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setContent(String content, boolean isUrl) { this.content = content; this.isUrl = isUrl; return this; }
        public Builder setMediaFormat(org.schabi.newpipe.extractor.MediaFormat mediaFormat) { this.mediaFormat = mediaFormat; return this; }
        public Builder setDeliveryMethod(DeliveryMethod deliveryMethod) { this.deliveryMethod = deliveryMethod; return this; }
        public Builder setAverageBitrate(int averageBitrate) { this.averageBitrate = averageBitrate; return this; }
        public Builder setAudioTrackId(String audioTrackId) { this.audioTrackId = audioTrackId; return this; }
        public Builder setAudioTrackName(String audioTrackName) { this.audioTrackName = audioTrackName; return this; }
        public Builder setAudioLocale(java.util.Locale audioLocale) { this.audioLocale = audioLocale; return this; }
        public Builder setAudioTrackType(AudioTrackType audioTrackType) { this.audioTrackType = audioTrackType; return this; }
        public Builder setItagItem(org.schabi.newpipe.extractor.services.youtube.ItagItem itagItem) { this.itagItem = itagItem; return this; }

        public AudioStream build() {
            // Only the content, isUrl, delivery method and bitrate reach the stream; the id,
            // format, track fields and itag item are dropped, and nothing is checked, whereas
            // NewPipe's build throws IllegalStateException when the id or content is unset.
            return new AudioStream(content, isUrl, deliveryMethod, averageBitrate);
        }
    }
}
