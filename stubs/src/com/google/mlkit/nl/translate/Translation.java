// Stand-in for ML Kit's Translation entry point (ML Kit is not served by Maven Central).
package com.google.mlkit.nl.translate;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
