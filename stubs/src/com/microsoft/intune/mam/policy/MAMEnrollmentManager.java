// Stand-in for the Intune MAM SDK's MAMEnrollmentManager (not served by Maven Central): Local keeps
// the registered accounts and the last token per account; nothing is enrolled with a service.
package com.microsoft.intune.mam.policy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface MAMEnrollmentManager {

    enum Result {
        AUTHORIZATION_NEEDED,
        ENROLLMENT_SUCCEEDED,
    }

    void registerAuthenticationCallback(MAMServiceAuthenticationCallback callback);

    void registerAccountForMAM(String upn, String aadId, String tenantId, String authority);

    void unregisterAccountForMAM(String upn, String aadId);

    void updateToken(String upn, String aadId, String resourceId, String token);

    final class Local implements MAMEnrollmentManager {
        private final Map<String, String> accounts = new ConcurrentHashMap<>();
        private volatile MAMServiceAuthenticationCallback callback;

        @Override
        public void registerAuthenticationCallback(MAMServiceAuthenticationCallback callback) {
            // The callback is only stored and never called in this stub, unlike the Intune SDK,
            // which calls acquireToken on it whenever it needs a token.
            this.callback = callback;
        }

        @Override
        public void registerAccountForMAM(String upn, String aadId, String tenantId, String authority) {
            accounts.put(aadId, "");
        }

        @Override
        public void unregisterAccountForMAM(String upn, String aadId) {
            accounts.remove(aadId);
        }

        @Override
        public void updateToken(String upn, String aadId, String resourceId, String token) {
            if (accounts.containsKey(aadId)) accounts.put(aadId, token);
        }
    }
}
