/*
 * Derives each button size's padding from spacing tokens. Horizontal padding takes one space
 * token, and the gap between content is half of that same token. Small and medium come out
 * identical.
 */
package app.dialtone.space

import token.DesignTokens

/**
 * Vertical padding grows with size: xSmall is spaceSmall minus spaceXxSmall, small and medium use
 * spaceSmall, large is spaceSmall plus spaceXSmall, and xLarge uses spaceMedium.
 */
public fun createButtonSpaces(
    tokens : DesignTokens
) : DialtoneButtonSpaces = DialtoneButtonSpaces(
    xSmall = DialtoneButtonSpace(
        horizontal = tokens.spaceSmall(),
        vertical = tokens.spaceSmall().minus(tokens.spaceXxSmall()),
        betweenContent = tokens.spaceSmall().div(2)
    ),
    small = DialtoneButtonSpace(
        horizontal = tokens.spaceMedium(),
        vertical = tokens.spaceSmall(),
        betweenContent = tokens.spaceMedium().div(2)
    ),
    medium = DialtoneButtonSpace(
        horizontal = tokens.spaceMedium(),
        vertical = tokens.spaceSmall(),
        betweenContent = tokens.spaceMedium().div(2)
    ),
    large = DialtoneButtonSpace(
        horizontal = tokens.spaceLarge(),
        vertical = tokens.spaceSmall().plus(tokens.spaceXSmall()),
        betweenContent = tokens.spaceLarge().div(2)
    ),
    xLarge = DialtoneButtonSpace(
        horizontal = tokens.spaceLarge(),
        vertical = tokens.spaceMedium(),
        betweenContent = tokens.spaceLarge().div(2)
    )
)
