// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.localization.ContentCountry.
package org.schabi.newpipe.extractor.localization;

/**
 * Unlike NewPipe's class, equals is not overridden, so equality is identity.
 */
public class ContentCountry {
    public static final ContentCountry DEFAULT = new ContentCountry(Localization.DEFAULT.getCountryCode());

    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "ContentCountry[" + countryCode + "]";
    }
}
