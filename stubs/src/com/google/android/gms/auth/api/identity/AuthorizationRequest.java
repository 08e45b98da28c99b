// Stand-in for Play services' AuthorizationRequest (play-services-auth is not served by Maven
// Central): the requested scopes and the client id for offline access, built as the code builds it.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public final class AuthorizationRequest {
    private final List<Scope> requestedScopes;
    private final String serverClientId;

    private AuthorizationRequest(List<Scope> requestedScopes, String serverClientId) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Scope> getRequestedScopes() {
        return requestedScopes;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private List<Scope> requestedScopes = new ArrayList<>();
        private String serverClientId;

        public Builder setRequestedScopes(List<Scope> requestedScopes) {
            this.requestedScopes = new ArrayList<>(requestedScopes);
            return this;
        }

        public Builder requestOfflineAccess(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(requestedScopes, serverClientId);
        }
    }
}
