// Stand-in for ML Kit's on-device Translator (ML Kit is not served by Maven Central), a plain one: no
// served package translates text, so there is no model to fetch; the model's "download" completes at
// once and translate hands back the text it was given, untranslated.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }

    @Override
    public void close() {
    }
}
