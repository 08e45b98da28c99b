package com.garbeno.common.theme

import androidx.compose.runtime.Composable

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
public object DialpadTheme {
    /**
     * Retrieves the current [DialpadColors] at the call site's position in the hierarchy.
     */
    public val colors: DialpadColors
        @Composable
        get() = LocalDialpadColors.current
}
