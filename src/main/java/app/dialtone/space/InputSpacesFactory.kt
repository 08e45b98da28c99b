/*
 * Derives padding for the five input sizes from three spacings and two factors in the tokens.
 */
package app.dialtone.space

import token.DesignTokens

/**
 * Creates input spaces from the design tokens
 */
fun createInputSpaces(tokens: DesignTokens): InputSpaces {
    // Small and medium come out identical, and xLarge's vertical padding matches their horizontal
    // padding. With largeSpacing 16.dp and smallFactor 0.75, all three are 12.dp. Large's vertical
    // padding is baseSpacing plus jobTitleToPhoneNumber.
    return InputSpaces(
        xSmall = InputSpace(
            horizontalPadding = tokens.baseSpacing,
            verticalPadding = tokens.baseSpacing * tokens.xSmallFactor,
        ),
        small = InputSpace(
            horizontalPadding = tokens.largeSpacing * tokens.smallFactor,
            verticalPadding = tokens.baseSpacing
        ),
        medium = InputSpace(
            horizontalPadding = tokens.largeSpacing * tokens.smallFactor,
            verticalPadding = tokens.baseSpacing
        ),
        large = InputSpace(
            horizontalPadding = tokens.largeSpacing,
            verticalPadding = tokens.baseSpacing + tokens.jobTitleToPhoneNumber
        ),
        xLarge = InputSpace(
            horizontalPadding = tokens.largeSpacing,
            verticalPadding = tokens.largeSpacing * tokens.smallFactor,
        ),
    )
}
