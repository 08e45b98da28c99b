// Stand-in for the Intune MAM SDK's strict mode (not served by Maven Central): enable() turns it
// on and global() gives the handler the app sets; this stand-in reports no violations itself.
package com.microsoft.intune.mam.client.strict;

public final class MAMStrictMode {

    public interface Handler {
        void onViolation(MAMStrictCheck check, String message, Error error);
    }

    public static final class Global {
        private Handler handler;

        public void setHandler(Handler handler) {
            this.handler = handler;
        }
    }

    private static final Global GLOBAL = new Global();
    private static boolean enabled;

    private MAMStrictMode() {
    }

    public static void enable() {
        enabled = true;
    }

    public static Global global() {
        return GLOBAL;
    }
}
