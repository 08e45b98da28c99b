/*
 * Exposes the current style resource, a theming composable wrapper and a string-keyed theme
 * switch.
 */
package co.renmetor.core.domain.model

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable

interface DialpadThemeProvider {
    @get:StyleRes
    val theme: Int

    @Composable
    fun Themed(content: @Composable () -> Unit)

    fun updateTheme(theme: String)
}
