// Stand-in for ML Kit's MlKitContext (ML Kit is not served by Maven Central): the one context the
// clients run in, made on first use.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {
    private static MlKitContext instance;

    private final Context applicationContext;

    private MlKitContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) {
            instance = new MlKitContext(context.getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
