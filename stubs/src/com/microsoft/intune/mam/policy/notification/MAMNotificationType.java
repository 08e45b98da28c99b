// Stand-in for the Intune MAM SDK's MAMNotificationType (not served by Maven Central).
package com.microsoft.intune.mam.policy.notification;

public enum MAMNotificationType {
    WIPE_USER_DATA,
    MAM_ENROLLMENT_RESULT,
    COMPLIANCE_STATUS,
}
