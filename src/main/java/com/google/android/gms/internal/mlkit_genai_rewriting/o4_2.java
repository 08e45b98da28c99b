/*
 * Abstract Future whose get, timed get, isCancelled and isDone forward to the future that a
 * subclass returns from d(). These four methods are final, so subclasses cannot change them and
 * only choose the target future.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class o4_2 extends m3_2 implements Future {
    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        // d() is called again on each forwarding call instead of being cached here.
        return d().get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return d().get(timeout, timeUnit);
    }

    protected o4_2() {
    }

    // The future that these calls are forwarded to.
    protected abstract Future d();

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return d().isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return d().isDone();
    }
}
