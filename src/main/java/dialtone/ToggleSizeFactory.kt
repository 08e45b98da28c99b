/*
 * Builds a Toggle whose container, indicator and corner radius come from toggle-specific tokens.
 * The icon uses the style's medium size, whereas toasts take large.
 */
package dialtone

import app.settings.keys.DesignTokens

object ToggleSizeFactory {

    fun createToggle(
        tokens: DesignTokens,
        icon: DividerStyle,
    ): Toggle =
        Toggle(
            size = ToggleSize(
                containerWidth = tokens.toggleWidth(),
                containerHeight = tokens.toggleHeight(),
                indicator = tokens.toggleIndicator(),
                icon = icon.medium(),
                cornerRadius = tokens.toggleRadius(),
            ),
        )
}
