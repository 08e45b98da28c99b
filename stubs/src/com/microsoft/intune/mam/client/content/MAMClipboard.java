// Stand-in for the Intune MAM SDK's MAMClipboard (not served by Maven Central): hands the calls
// to the ClipboardManager.
package com.microsoft.intune.mam.client.content;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;

public final class MAMClipboard {

    private MAMClipboard() {
    }

    public static ClipData getPrimaryClip(ClipboardManager clipboard) {
        return clipboard.getPrimaryClip();
    }

    public static void setPrimaryClip(ClipboardManager clipboard, ClipData clip) {
        clipboard.setPrimaryClip(clip);
    }

    public static boolean hasPrimaryClip(ClipboardManager clipboard) {
        return clipboard.hasPrimaryClip();
    }

    public static ClipDescription getPrimaryClipDescription(ClipboardManager clipboard) {
        return clipboard.getPrimaryClipDescription();
    }
}
