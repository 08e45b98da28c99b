// Stand-in for the Intune MAM SDK's MAMLogHandlerWrapper (not served by Maven Central): Local
// adds the app's handler to the "com.microsoft.intune.mam" java.util.logging logger.
package com.microsoft.intune.mam.log;

import java.util.logging.Handler;
import java.util.logging.Logger;

public interface MAMLogHandlerWrapper {

    void addHandler(Handler handler, boolean wantsPII);

    final class Local implements MAMLogHandlerWrapper {
        private final Logger logger = Logger.getLogger("com.microsoft.intune.mam");

        @Override
        public void addHandler(Handler handler, boolean wantsPII) {
            logger.addHandler(handler);
        }
    }
}
