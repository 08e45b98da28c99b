// Stand-in for Play services' com.google.android.gms.common.ConnectionResult (play-services-base is
// not served by Maven Central): the result codes the project compares against.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
