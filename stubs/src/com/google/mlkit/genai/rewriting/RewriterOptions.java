// Stand-in for ML Kit GenAI's RewriterOptions (ML Kit GenAI is not served by Maven Central): the output type
// (professional, shorten, ...) and language a Rewriter is made for.
package com.google.mlkit.genai.rewriting;

import android.content.Context;

public class RewriterOptions {
    private final Context context;
    private final int outputType;
    private final int language;

    private RewriterOptions(Context context, int outputType, int language) {
        this.context = context;
        this.outputType = outputType;
        this.language = language;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int outputType;
        private int language;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setOutputType(int outputType) {
            this.outputType = outputType;
            return this;
        }

        public Builder setLanguage(int language) {
            this.language = language;
            return this;
        }

        public RewriterOptions build() {
            return new RewriterOptions(context, outputType, language);
        }
    }
}
