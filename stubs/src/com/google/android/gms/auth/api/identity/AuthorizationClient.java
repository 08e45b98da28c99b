// Stand-in for Play services' AuthorizationClient (play-services-auth is not served by Maven
// Central). There is no Google account service on this machine: every authorization fails, as it
// does on a device without Play services, and the login code shows its Google error.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthorizationClient {
    static final String UNAVAILABLE = "Google Play services are not available";

    AuthorizationClient() {
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return Tasks.forException(new IllegalStateException(UNAVAILABLE));
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) {
        throw new IllegalStateException(UNAVAILABLE);
    }
}
