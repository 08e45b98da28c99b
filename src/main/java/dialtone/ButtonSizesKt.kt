/*
 * Builds the five button size steps from the design tokens and the icon style, giving each step
 * its own corner radius token.
 */
package dialtone

import app.settings.keys.DesignTokens

/**
 * Every step shares tokens.buttonBorder(). xSmall and small both take icon.second(), so they
 * differ only in corner radius. The larger steps move up through third(), fourth() and fifth().
 */
internal fun createButtonSizes(tokens: DesignTokens, icon: DividerStyle): DialtoneButtonSizes {
    return DialtoneButtonSizes(
        xSmall =
            DialtoneButtonSize(
                icon = icon.second(),
                border = tokens.buttonBorder(),
                cornerRadius = tokens.buttonXSmallRadius()
            ),
        small =
            DialtoneButtonSize(
                icon = icon.second(),
                border = tokens.buttonBorder(),
                cornerRadius = tokens.buttonSmallRadius()
            ),
        medium =
            DialtoneButtonSize(
                icon = icon.third(),
                border = tokens.buttonBorder(),
                cornerRadius = tokens.buttonMediumRadius()
            ),
        large =
            DialtoneButtonSize(
                icon = icon.fourth(),
                border = tokens.buttonBorder(),
                cornerRadius = tokens.buttonLargeRadius()
            ),
        xLarge =
            DialtoneButtonSize(
                icon = icon.fifth(),
                border = tokens.buttonBorder(),
                cornerRadius = tokens.buttonXLargeRadius()
            )
    )
}
