/*
 * Builds the one tab layout spacing from tokens, using edgeSpace for edge padding and spaceSmall
 * for indicator padding.
 */
package app.dialtone.space

import token.DesignTokens

public fun createTabLayoutSpace(
    tokens : DesignTokens
) : TabLayoutSpaces = TabLayoutSpaces(
    DialtoneTabLayoutSpace(
        edgePadding = tokens.edgeSpace(),
        indicatorPadding = tokens.spaceSmall()
    )
)
