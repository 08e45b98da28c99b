// Stand-in for Play services' com.google.android.gms.tasks.CancellationTokenSource (not served by
// Maven Central): a token that turns cancelled on cancel() and then tells its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationTokenSource {
    private final SourceToken token = new SourceToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancel();
    }

    private static final class SourceToken extends CancellationToken {
        private final List<OnTokenCanceledListener> listeners = new ArrayList<>();
        private boolean cancelled;

        @Override
        public synchronized boolean isCancellationRequested() {
            return cancelled;
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            boolean now;
            synchronized (this) {
                now = cancelled;
                if (!now) {
                    listeners.add(listener);
                }
            }
            if (now) {
                listener.onCanceled();
            }
            return this;
        }

        void cancel() {
            List<OnTokenCanceledListener> toTell;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                cancelled = true;
                toTell = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnTokenCanceledListener listener : toTell) {
                listener.onCanceled();
            }
        }
    }
}
