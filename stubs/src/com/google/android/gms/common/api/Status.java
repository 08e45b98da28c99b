// Stand-in for Play services' com.google.android.gms.common.api.Status (play-services-basement is
// not served by Maven Central): a result's status code and message. Play's in-app update library
// builds one for each InstallException.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
