// Stand-in for Play services' com.google.android.gms.tasks.Tasks (not served by Maven Central):
// completed tasks, the only kind the stand-ins hand out.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<>(result, null, false);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new CompletedTask<>(null, e, false);
    }

    public static <TResult> Task<TResult> forCanceled() {
        return new CompletedTask<>(null, null, true);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;
        private final boolean canceled;

        CompletedTask(TResult result, Exception exception, boolean canceled) {
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null && !canceled;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public TResult getResult() {
            if (canceled) {
                throw new IllegalStateException("Task is cancelled");
            }
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }
    }
}
