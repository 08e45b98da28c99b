// Stand-in for ML Kit GenAI rewriting's entry point (ML Kit GenAI is not served by Maven Central; no served package
// can rewrite text): hands out the stand-in Rewriter, which has no model (see Rewriter).
package com.google.mlkit.genai.rewriting;

public final class Rewriting {
    private Rewriting() {
    }

    public static Rewriter getClient(RewriterOptions options) {
        return new Rewriter(options);
    }
}
