// Stand-in for ML Kit's SmartReplySuggestion (ML Kit is not served by Maven Central): one
// suggested reply.
package com.google.mlkit.nl.smartreply;

public class SmartReplySuggestion {
    private final String text;

    SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
