/*
 * Declares the controls of a recording player (play with two strings and an int, pause, stop,
 * reset, speed and seek) plus a state getter. A companion exposes one update interval value. That
 * value is computed once in the companion's static initializer and returned unchanged by its
 * getter.
 */
package co.renmetor.conversation.recordings;

import sdk.pendo.io.pk.a;
import sdk.pendo.io.pk.c;
import sdk.pendo.io.pk.d;
import sdk.pendo.io.zk.M;

public interface RecordingPlayer {

    public static final Companion COMPANION = Companion.$$INSTANCE;

    M<RecordingPlayerState> getState();

    void play(String str, String str2, int i);

    void pause();

    void stop();

    void reset(boolean z);

    void setSpeed(int i);

    void seekTo(int i);

    public static final class DefaultImpls {
        // Applies the default argument value of reset (false) when its bit is set in the mask.
        public static void reset(RecordingPlayer recordingPlayer, boolean z, int i, Object obj) {
            // Any non-null trailing argument is refused with UnsupportedOperationException before
            // the mask is looked at, so only the plain call form gets through.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reset");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            recordingPlayer.reset(z);
        }
    }

    public final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private static final long updateIntervalMillis;

        private Companion() {
        }

        static {
            a.a_2 companion = a.s_2;
            updateIntervalMillis = c.s(100, d.MILLISECONDS);
        }

        public final long getUpdateIntervalMillis() {
            return updateIntervalMillis;
        }
    }
}
