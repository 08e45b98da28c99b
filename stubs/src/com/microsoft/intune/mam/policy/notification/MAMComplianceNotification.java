// Stand-in for the Intune MAM SDK's MAMComplianceNotification (not served by Maven Central).
package com.microsoft.intune.mam.policy.notification;

import com.microsoft.intune.mam.policy.MAMCAComplianceStatus;

public interface MAMComplianceNotification extends MAMNotification {
    MAMCAComplianceStatus getComplianceStatus();

    String getComplianceErrorTitle();

    String getComplianceErrorMessage();
}
