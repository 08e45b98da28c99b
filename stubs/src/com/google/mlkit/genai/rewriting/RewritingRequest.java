// Stand-in for ML Kit GenAI's RewritingRequest (ML Kit GenAI is not served by Maven Central): the text to rewrite.
package com.google.mlkit.genai.rewriting;

public class RewritingRequest {
    private final String text;

    private RewritingRequest(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static Builder builder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final String text;

        Builder(String text) {
            this.text = text;
        }

        public RewritingRequest build() {
            return new RewritingRequest(text);
        }
    }
}
