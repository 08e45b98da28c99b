package com.garbeno.coreui.composable

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

internal object DeviceConfigurationUtils {
    @Composable
    internal fun isTablet(): Boolean {
        val configuration = LocalConfiguration.current
        // The smaller side is used so the result stays the same after rotation; an 800x400dp
        // screen gives 400, not a tablet.
        val smallestWidthDp =
            configuration.screenHeightDp.coerceAtMost(configuration.screenWidthDp)
        // A device counts as a tablet when its smaller screen side is at least 600dp
        return smallestWidthDp >= 600
    }

    @Composable
    internal fun isLandscape(): Boolean {
        val configuration = LocalConfiguration.current
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
