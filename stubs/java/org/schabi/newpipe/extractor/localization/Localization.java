// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.localization.Localization.
package org.schabi.newpipe.extractor.localization;

/**
 * Unlike NewPipe's class, equals and hashCode are not overridden, so equality is identity.
 */
public class Localization {
    public static final Localization DEFAULT = new Localization("en", "GB");

    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public Localization(String languageCode) {
        this(languageCode, "");
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + languageCode + (countryCode.isEmpty() ? "" : "-" + countryCode) + "]";
    }
}
