// Stand-in for ML Kit's on-device Translator (ML Kit is not served by Maven Central). No
// translation model can be downloaded here, so the download and every translation fail with
// UNAVAILABLE, as they do on a device that cannot fetch the model.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forException(unavailable());
    }

    public Task<String> translate(String text) {
        return Tasks.forException(unavailable());
    }

    private MlKitException unavailable() {
        return new MlKitException("No translation model for " + options.getSourceLanguage() + " -> "
                + options.getTargetLanguage(), MlKitException.UNAVAILABLE);
    }

    @Override
    public void close() {
    }
}
