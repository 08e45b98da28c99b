/*
 * Wraps two tokens as the progress indicator palette; the foreground uses z(), the same accessor
 * as brand icons.
 */
package dialtone.colors

import app.descriptors.DesignTokens

fun toLinearProgressIndicatorColor(tokens: DesignTokens): LinearProgressIndicatorColors {
    return LinearProgressIndicatorColors(
        data = DialtoneLinearProgressIndicatorColor(
            foreground = tokens.z(),
            background = tokens.Q3()
        )
    )
}
