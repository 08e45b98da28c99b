// Stand-in for ML Kit's LanguageIdentification entry point (ML Kit is not served by Maven Central).
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier(new LanguageIdentificationOptions.Builder().build().getConfidenceThreshold());
    }

    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return new LanguageIdentifier(options.getConfidenceThreshold());
    }
}
