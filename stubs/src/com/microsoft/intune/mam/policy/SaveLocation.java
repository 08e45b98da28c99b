// Stand-in for the Intune MAM SDK's SaveLocation (not served by Maven Central).
package com.microsoft.intune.mam.policy;

public enum SaveLocation {
    LOCAL,
}
