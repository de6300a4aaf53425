// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.StreamInfo: reads a
// stream's details, audio streams and related items from the service's answer.
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.utils.JsonPages;

public class StreamInfo {
    private final int serviceId;
    private final String url;
    private final String name;
    private final String uploaderName;
    private final List<Image> thumbnails;
    private final long duration;
    private final StreamType streamType;
    private final List<AudioStream> audioStreams;
    private final String hlsUrl;
    private final List<InfoItem> relatedItems;

    private StreamInfo(int serviceId, String url, JSONObject json) {
        this.serviceId = serviceId;
        this.url = json.optString("url", url);
        this.name = json.optString("name");
        this.uploaderName = json.optString("uploaderName");
        this.thumbnails = JsonPages.thumbnails(json);
        this.duration = json.optLong("duration", -1L);
        this.streamType = StreamType.valueOf(json.optString("streamType", "AUDIO_STREAM"));
        this.audioStreams = new ArrayList<>();
        JSONArray streams = json.optJSONArray("audioStreams");
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.optJSONObject(i);
            if (stream != null) {
                // Every audio stream is marked as a URL, while NewPipe's streams may instead carry
                // a DASH or HLS manifest as their content.
                audioStreams.add(new AudioStream(stream.optString("content"), true,
                        DeliveryMethod.valueOf(stream.optString("delivery", "PROGRESSIVE_HTTP")), stream.optInt("bitrate", -1)));
            }
        }
        this.hlsUrl = json.optString("hlsUrl", "");
        this.relatedItems = JsonPages.items(serviceId, json.optJSONArray("related"));
    }

    public static StreamInfo getInfo(String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        if (service.getLinkTypeByUrl(url) != StreamingService.LinkType.STREAM) {
            throw new ParsingException("Not a stream url: " + url);
        }
        // NewPipe runs the service's stream extractor here; this stub reads every field from the
        // JSON at service.dataUrl(url) and rejects a link that is not a stream with its own
        // ParsingException.
        return new StreamInfo(service.getServiceId(), url, JsonPages.fetch(service.dataUrl(url)));
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    /** Length in seconds. */
    public long getDuration() {
        return duration;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }
}
