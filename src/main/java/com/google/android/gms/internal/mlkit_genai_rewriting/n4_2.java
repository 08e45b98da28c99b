/*
 * Future wrapper around a ListenableFuture. Both get variants, cancel, isCancelled, isDone,
 * addListener and toString forward directly to the wrapped future, so results, cancellation and
 * listener callbacks all come from it. The delegate is final and is set only in the constructor.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class n4_2 extends m4_2 {
    private final ListenableFuture delegate;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    n4_2(ListenableFuture delegate) {
        // Calling getClass makes a null delegate fail with NullPointerException at construction
        // rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
