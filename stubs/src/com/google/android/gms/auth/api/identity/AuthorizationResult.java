// Stand-in for Play services' AuthorizationResult (play-services-auth is not served by Maven
// Central): either a pending resolution or the granted tokens.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class AuthorizationResult {
    private final String serverAuthCode;
    private final String accessToken;
    private final PendingIntent pendingIntent;

    public AuthorizationResult(String serverAuthCode, String accessToken, PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.pendingIntent = pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
