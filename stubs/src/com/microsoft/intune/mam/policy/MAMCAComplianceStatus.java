// Stand-in for the Intune MAM SDK's MAMCAComplianceStatus (not served by Maven Central).
package com.microsoft.intune.mam.policy;

public enum MAMCAComplianceStatus {
    COMPLIANT,
    NOT_COMPLIANT,
    CLIENT_ERROR,
}
