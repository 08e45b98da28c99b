// Stand-in for ML Kit GenAI's Rewriter (ML Kit GenAI is not served by Maven Central; no served package can rewrite
// text). There is no on-device model: the feature reports itself available, nothing is downloaded, and a rewrite
// hands back the text it was given cleaned up as its one suggestion (first letter capitalised, a period where it ends
// without punctuation), whatever output type the options ask for.
package com.google.mlkit.genai.rewriting;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.genai.common.DownloadCallback;
import com.google.mlkit.genai.common.FeatureStatus;

import java.io.Closeable;
import java.util.Collections;

public class Rewriter implements Closeable {
    private final RewriterOptions options;
    private boolean closed;

    Rewriter(RewriterOptions options) {
        this.options = options;
    }

    public ListenableFuture<Integer> checkFeatureStatus() {
        return Futures.immediateFuture(FeatureStatus.AVAILABLE);
    }

    /** Nothing to download: the download completes at once. */
    public ListenableFuture<Void> downloadFeature(DownloadCallback callback) {
        callback.onDownloadStarted(0L);
        callback.onDownloadCompleted();
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<RewritingResult> runInference(RewritingRequest request) {
        if (closed) {
            return Futures.immediateFailedFuture(new IllegalStateException("Rewriter is closed"));
        }
        String text = request.getText().trim();
        if (!text.isEmpty()) {
            text = Character.toUpperCase(text.charAt(0)) + text.substring(1)
                    + (".!?".indexOf(text.charAt(text.length() - 1)) < 0 ? "." : "");
        }
        return Futures.immediateFuture(new RewritingResult(
                Collections.singletonList(new RewritingSuggestion(text))));
    }

    @Override
    public void close() {
        closed = true;
    }
}
