// Stand-in for the Intune MAM SDK's MAMThemeManager (not served by Maven Central): keeps the
// theme the app sets for MAM's own screens, which this stand-in never shows.
package com.microsoft.intune.mam.client.app;

public final class MAMThemeManager {

    private static int appTheme;

    private MAMThemeManager() {
    }

    public static void setAppTheme(int styleRes) {
        appTheme = styleRes;
    }
}
