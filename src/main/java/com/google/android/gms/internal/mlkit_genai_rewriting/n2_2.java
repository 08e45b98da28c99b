/*
 * Adapter that receives progress, completion and failure callbacks by feature name and relays them
 * to one G1_2 listener for the w1_2 fixed at construction. Work for the listener is posted to the
 * executor obtained from q2_2.i. The future behind the completer is settled on the calling thread.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.util.Locale;
import java.util.concurrent.Executor;

final class n2_2 extends u9 {
    final G1_2 m;
    final w1_2 n;
    final androidx.concurrent.futures.CallbackToFutureAdapter.Completer o;
    final q2_2 p;

    n2_2(q2_2 client, G1_2 featureListener, w1_2 feature, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.m = featureListener;
        this.n = feature;
        this.o = completer;
        this.p = client;
    }

    @Override
    public final void c(String featureName, long value) {
        Executor executor = q2_2.i(this.p);
        G1_2 featureListener = this.m;
        w1_2 feature = this.n;
        executor.execute(() -> {
            featureListener.c(feature, value);
        });
    }

    @Override
    public final void d(String featureName, long value) {
        Executor executor = q2_2.i(this.p);
        G1_2 featureListener = this.m;
        w1_2 feature = this.n;
        executor.execute(() -> {
            featureListener.b(feature, value);
        });
    }

    @Override
    public final void zzb(String featureName) {
        Executor executor = q2_2.i(this.p);
        G1_2 featureListener = this.m;
        w1_2 feature = this.n;
        executor.execute(() -> {
            featureListener.a(feature);
        });
        // Completes the future with null right after posting the task, without waiting for the
        // listener task to run.
        this.o.set(null);
    }

    @Override
    public final void zzc(String featureName, String failure) {
        // The failure becomes a zzau with code 0 and an English-locale message naming the feature
        // and the failure; the same exception goes to the m2_2 task and fails the future.
        zzau exception = zzau.c(0, String.format(Locale.ENGLISH, "Feature %s failed with failure %s.", featureName, failure), null);
        q2_2.i(this.p).execute(new m2_2(this.m, this.n, exception));
        this.o.setException(exception);
    }
}
