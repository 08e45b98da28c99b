// Stand-in for Play services' Identity entry point (play-services-auth is not served by Maven
// Central): hands out the authorization client.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new AuthorizationClient(activity);
    }
}
