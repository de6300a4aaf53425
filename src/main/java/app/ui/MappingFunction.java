package app.ui;

import app.data.MappingLambda;

import java.util.Map;
import java.util.function.Function;

import kotlin.Triple;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.ItagInfo;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * Function adapter chosen by mode. Modes 0–2 delegate to a MappingLambda and 3–4 to a
 * SwitchLambda. Mode 5 pairs map entries with the parent, and any other mode builds a NewPipe
 * AudioStream from a YouTube itag. The source must have the type its mode casts to.
 */
public final class MappingFunction implements Function {
    public final int mode;
    public final Object source;

    public MappingFunction(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                return ((MappingLambda) this.source).invoke(o);
            case 1:
                return ((MappingLambda) this.source).invoke(o);
            case 2:
                return ((MappingLambda) this.source).invoke(o);
            case 3:
                return ((SwitchLambda) this.source).invoke(o);
            case 4:
                return ((SwitchLambda) this.source).invoke(o);
            case 5:
                {
                    Object parent = this.source;
                    Map.Entry entry = (Map.Entry) o;
                    // Entry keys must be Strings, or the cast fails. The library class that this
                    // mapper builds is not in the build; the triple keeps the same three parts.
                    return new Triple(parent, (String) entry.getKey(), entry.getValue());
                }
            default:
                {
                    YoutubeStreamExtractor info = (YoutubeStreamExtractor) this.source;
                    ItagInfo item = (ItagInfo) o;
                    ItagItem details = item.getItagItem();
                    AudioStream.Builder builder = new AudioStream.Builder();
                    builder.setId(String.valueOf(details.id));
                    String iconUri = item.getContent();
                    boolean enabled = item.getIsUrl();
                    builder.setContent(iconUri, enabled);
                    builder.setMediaFormat(details.getMediaFormat());
                    builder.setAverageBitrate(details.getAverageBitrate());
                    builder.setAudioTrackId(details.getAudioTrackId());
                    builder.setAudioTrackName(details.getAudioTrackName());
                    builder.setAudioLocale(details.getAudioLocale());
                    builder.setItagItem(details);
                    StreamType type = streamType(info);
                    // Live streams and items whose content is not a URL are delivered as DASH.
                    if (type == StreamType.LIVE_STREAM || type == StreamType.POST_LIVE_STREAM || !enabled) {
                        builder.setDeliveryMethod(DeliveryMethod.DASH);
                    }
                    return builder.build();
                }
        }
    }

    // The extractor's stream type; its getter declares ParsingException, which apply cannot.
    private static StreamType streamType(YoutubeStreamExtractor extractor) {
        try {
            return extractor.getStreamType();
        } catch (ParsingException e) {
            throw new IllegalStateException(e);
        }
    }
}
