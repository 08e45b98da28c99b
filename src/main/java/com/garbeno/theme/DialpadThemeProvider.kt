package com.garbeno.theme

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable

/**
 * DialpadThemeProvider handles Dialpad specific theming aspects.
 */
interface DialpadThemeProvider {

    /**
     * Returns current global theme style for Dialtone XML based Views.
     * The returned id will differ based on the theme being dark or light
     * and an Enterprise variant (Dialpad / T-Mobile).
     */
    @StyleRes
    fun getThemeStyle(): Int

    /**
     * Wraps the Compose [content] in the Dialpad theme matching the current Dialtone theme.
     */
    @Composable
    fun Themed(
        content: @Composable () -> Unit,
    )
}
