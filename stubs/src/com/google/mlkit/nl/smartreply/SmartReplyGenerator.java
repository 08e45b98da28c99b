// Stand-in for ML Kit's SmartReplyGenerator (ML Kit is not served by Maven Central). There is no
// on-device reply model here, so every conversation gets STATUS_NO_REPLY and no suggestions.
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class SmartReplyGenerator implements Closeable {
    SmartReplyGenerator() {
    }

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        return Tasks.forResult(new SmartReplySuggestionResult(
                SmartReplySuggestionResult.STATUS_NO_REPLY, Collections.<SmartReplySuggestion>emptyList()));
    }

    @Override
    public void close() {
    }
}
