/*
 * Colors for an input field in each state, with text and background as plain colors and every
 * border wrapped in a BorderBrush.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneInputColor(
    val foregroundDefault: Color,
    val foregroundPlaceholder: Color,
    val foregroundDisabled: Color,
    val borderDefault: BorderBrush,
    val borderFocus: BorderBrush,
    val borderError: BorderBrush,
    val borderSuccess: BorderBrush,
    val borderWarning: BorderBrush,
    val borderDisabled: BorderBrush,
    val backgroundDefault: Color,
    val backgroundFocus: Color,
    val backgroundDisabled: Color
) {
    /**
     * This empty companion lets extensions be declared on DialtoneInputColor.Companion.
     */
    companion object
}
