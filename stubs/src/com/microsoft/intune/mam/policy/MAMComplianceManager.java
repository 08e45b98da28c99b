// Stand-in for the Intune MAM SDK's MAMComplianceManager (not served by Maven Central): Local
// does nothing: there is no Intune service to remediate with.
package com.microsoft.intune.mam.policy;

public interface MAMComplianceManager {

    void remediateCompliance(String upn, String aadId, String tenantId, String authority, boolean showUx);

    final class Local implements MAMComplianceManager {
        @Override
        public void remediateCompliance(String upn, String aadId, String tenantId, String authority, boolean showUx) {
        }
    }
}
