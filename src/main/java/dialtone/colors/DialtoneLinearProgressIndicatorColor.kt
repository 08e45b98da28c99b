/*
 * Foreground and background colors for a linear progress indicator.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneLinearProgressIndicatorColor(
    val foreground: Color,
    val background: Color,
) {
    companion object;
}
