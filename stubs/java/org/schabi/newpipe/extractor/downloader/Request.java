// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Request.
package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.localization.Localization;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend, Localization localization) {
        this.httpMethod = httpMethod;
        this.url = url;
        // NewPipe's Request throws on a null method or URL and, by default, adds Accept-Language
        // headers when a localization is given; this stub only copies the given headers and checks
        // nothing.
        this.headers = headers == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.dataToSend = dataToSend;
        this.localization = localization;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }

    public Localization localization() {
        return localization;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String httpMethod;
        private String url;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private byte[] dataToSend;
        private Localization localization;

        public Builder() {
        }

        public Builder httpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder dataToSend(byte[] dataToSend) {
            this.dataToSend = dataToSend;
            return this;
        }

        public Builder localization(Localization localization) {
            this.localization = localization;
            return this;
        }

        public Builder get(String url) {
            this.httpMethod = "GET";
            this.url = url;
            return this;
        }

        public Builder post(String url, byte[] dataToSend) {
            this.httpMethod = "POST";
            this.url = url;
            this.dataToSend = dataToSend;
            return this;
        }

        /** Replaces all headers with the given ones. */
        public Builder headers(Map<String, List<String>> headers) {
            this.headers.clear();
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public Request build() {
            return new Request(httpMethod, url, headers, dataToSend, localization);
        }
    }
}
