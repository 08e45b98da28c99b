/*
 * Builds the checkbox size from its height, width and radius tokens, the icon style's first() size
 * and the shared button border token.
 */
package dialtone

import app.settings.keys.DesignTokens

internal fun createCheckbox(tokens: DesignTokens, icon: DividerStyle): Checkbox {
    return Checkbox(
        DialtoneCheckboxSize(
            height = tokens.checkboxHeight(),
            width = tokens.checkboxWidth(),
            content = icon.first(),
            radius = tokens.checkboxRadius(),
            border = tokens.buttonBorder()
        )
    )
}
