// Stand-in for ML Kit's document scanner client (ML Kit is not served by Maven Central). The
// scanner is a Play services module this host does not have: starting it fails.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

public class GmsDocumentScanner {
    GmsDocumentScanner() {
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        return Tasks.forException(new MlKitException("The document scanner is not available on this device", MlKitException.UNAVAILABLE));
    }
}
