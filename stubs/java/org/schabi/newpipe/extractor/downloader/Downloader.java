// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Downloader (NewPipe is
// not served by the registries here): the app supplies the HTTP side by overriding execute.
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.localization.Localization;

public abstract class Downloader {
    public Response get(String url) throws IOException, ReCaptchaException {
        return get(url, null, null);
    }

    public Response get(String url, Localization localization) throws IOException, ReCaptchaException {
        return get(url, null, localization);
    }

    public Response get(String url, Map<String, List<String>> headers, Localization localization) throws IOException, ReCaptchaException {
        return execute(Request.newBuilder().get(url).headers(headers).localization(localization).build());
    }

    /**
     * Sends no localization; NewPipe also has a post overload that takes one, and head requests,
     * which this stub lacks.
     */
    public Response post(String url, Map<String, List<String>> headers, byte[] dataToSend) throws IOException, ReCaptchaException {
        return execute(Request.newBuilder().post(url, dataToSend).headers(headers).build());
    }

    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
