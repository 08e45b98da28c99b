/*
 * Builds the input palette from design tokens, filling only the normal variant of InputColors.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * Each of the six border states gets its own token, so error, success and warning borders differ
 * only by token and not by type.
 */
fun toInputColor(tokens: DesignTokens): InputColors = InputColors(
    normal = DialtoneInputColor(
        foregroundDefault = tokens.p3(),
        foregroundPlaceholder = tokens.b0(),
        foregroundDisabled = tokens.t3(),
        borderDefault = BorderBrush(tokens.j()),
        borderFocus = BorderBrush(tokens.x1()),
        borderError = BorderBrush(tokens.I3()),
        borderSuccess = BorderBrush(tokens.O3()),
        borderWarning = BorderBrush(tokens.b3()),
        borderDisabled = BorderBrush(tokens.W0()),
        backgroundDefault = tokens.h1(),
        backgroundFocus = tokens.J1(),
        backgroundDisabled = tokens.z2(),
    )
)
