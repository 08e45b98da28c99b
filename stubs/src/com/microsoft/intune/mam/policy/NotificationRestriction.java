// Stand-in for the Intune MAM SDK's NotificationRestriction (not served by Maven Central).
package com.microsoft.intune.mam.policy;

public enum NotificationRestriction {
    UNRESTRICTED,
    BLOCK_ORG_DATA,
}
