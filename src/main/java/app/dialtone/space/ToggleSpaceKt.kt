/*
 * Builds the one toggle spacing from tokens, using spaceXSmall for container padding and
 * iconSpacing for the container-to-icon gap.
 */
package app.dialtone.space

import token.DesignTokens

public fun createToggleSpaces(
    tokens : DesignTokens
) : ToggleSpaces = ToggleSpaces(
    DialtoneToggleSpace(
        containerPadding = tokens.spaceXSmall(),
        containerToIconHorizontalSpacing = tokens.iconSpacing()
    )
)
