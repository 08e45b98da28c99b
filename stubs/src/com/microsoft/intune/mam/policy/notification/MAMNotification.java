// Stand-in for the Intune MAM SDK's MAMNotification (not served by Maven Central).
package com.microsoft.intune.mam.policy.notification;

public interface MAMNotification {
    MAMNotificationType getType();
}
