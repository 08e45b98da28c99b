// Stand-in for ML Kit GenAI's RewritingResult (ML Kit GenAI is not served by Maven Central): a rewrite's suggestions.
package com.google.mlkit.genai.rewriting;

import java.util.List;

public class RewritingResult {
    private final List<RewritingSuggestion> results;

    RewritingResult(List<RewritingSuggestion> results) {
        this.results = results;
    }

    public List<RewritingSuggestion> getResults() {
        return results;
    }
}
