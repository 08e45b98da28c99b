/*
 * Builds the one toast spacing from tokens. spaceLarge serves as both padding and
 * title-and-description end, spaceMedium as indicator end, and spaceSmall as action-button end.
 */
package app.dialtone.space

import token.DesignTokens

public fun createToastSpace(
    tokens : DesignTokens
) : ToastSpaces = ToastSpaces(
    DialtoneToastSpace(
        padding = tokens.spaceLarge(),
        indicatorEnd = tokens.spaceMedium(),
        titleAndDescriptionEnd = tokens.spaceLarge(),
        actionButtonEnd = tokens.spaceSmall()
    )
)
