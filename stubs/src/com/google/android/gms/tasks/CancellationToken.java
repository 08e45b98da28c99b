// Stand-in for Play services' com.google.android.gms.tasks.CancellationToken (not served by Maven Central).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
