// Stand-in for ML Kit's LanguageIdentifier (ML Kit is not served by Maven Central). There is no
// on-device language model here: every text is answered with the undetermined tag "und", so the
// callers treat its language as unknown.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
    }

    @Override
    public void close() {
    }
}
