// Stand-in for Play services' com.google.android.gms.common.api.ApiException (play-services-basement
// is not served by Maven Central): an exception carrying a Status. Play's in-app update library
// (app-update) extends it with InstallException, so the class must be present when
// AppUpdateManagerFactory.create runs (NavigationActivity).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
