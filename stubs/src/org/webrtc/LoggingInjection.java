package org.webrtc;

/**
 * Stand-in access for the calling engine's WebRTC build, whose Logging.injectLoggable is public;
 * in io.getstream:stream-webrtc-android it is package-private, so the engine's Logger reaches it here.
 */
public final class LoggingInjection {
    private LoggingInjection() {}

    public static void injectLoggable(Loggable loggable, Logging.Severity severity) {
        Logging.injectLoggable(loggable, severity);
    }
}
