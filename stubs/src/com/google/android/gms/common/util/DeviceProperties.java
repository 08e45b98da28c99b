// Stand-in for Play services' com.google.android.gms.common.util.DeviceProperties (play-services-basement
// is not served by Maven Central): only isTablet, which the app calls to pick the screen orientation.
package com.google.android.gms.common.util;

import android.content.res.Resources;

public final class DeviceProperties {
    private DeviceProperties() {}

    /** A screen at least 600dp wide on its shortest side counts as a tablet. */
    public static boolean isTablet(Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp >= 600;
    }
}
