// Stand-in for the Intune MAM SDK's MAMServiceAuthenticationCallback (not served by Maven Central):
// what the SDK asks for a token for the MAM service.
package com.microsoft.intune.mam.policy;

public interface MAMServiceAuthenticationCallback {
    String acquireToken(String upn, String aadId, String resourceId);
}
