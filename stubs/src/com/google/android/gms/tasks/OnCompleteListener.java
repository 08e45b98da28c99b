// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (not served by Maven Central).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
