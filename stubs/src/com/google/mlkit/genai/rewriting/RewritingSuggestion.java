// Stand-in for ML Kit GenAI's RewritingSuggestion (ML Kit GenAI is not served by Maven Central): one rewritten text.
package com.google.mlkit.genai.rewriting;

public class RewritingSuggestion {
    private final String text;

    RewritingSuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
