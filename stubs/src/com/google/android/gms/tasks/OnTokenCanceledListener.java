// Stand-in for Play services' com.google.android.gms.tasks.OnTokenCanceledListener (not served by Maven Central).
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
