// Stand-in for the Intune MAM SDK's OpenLocation (not served by Maven Central).
package com.microsoft.intune.mam.policy;

public enum OpenLocation {
    CAMERA,
    PHOTO_LIBRARY,
}
