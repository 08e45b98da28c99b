// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability (play-services-base
// is not served by Maven Central). There are no Play services on this host: every check answers
// SERVICE_MISSING, so callers take their path for devices without them.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
