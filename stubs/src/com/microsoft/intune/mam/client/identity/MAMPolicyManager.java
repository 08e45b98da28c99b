// Stand-in for the Intune MAM SDK's MAMPolicyManager (not served by Maven Central): no account is
// ever managed here, so every context gets the unmanaged policy.
package com.microsoft.intune.mam.client.identity;

import android.content.Context;
import com.microsoft.intune.mam.policy.AppPolicy;

public final class MAMPolicyManager {

    private MAMPolicyManager() {
    }

    public static AppPolicy getPolicy(Context context) {
        return AppPolicy.UNMANAGED;
    }
}
