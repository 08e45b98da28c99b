/*
 * Maps the five button size tokens from DesignTokens one-to-one into ButtonTextStyle wrappers and
 * returns them as a ButtonTypography.
 */
package app.design.theme

import designtokens.DesignTokens

fun buttonTypographyFromTokens(tokens: DesignTokens): ButtonTypography {
  return ButtonTypography(
    xSmall = ButtonTextStyle(tokens.buttonXSmall()),
    small = ButtonTextStyle(tokens.buttonSmall()),
    medium = ButtonTextStyle(tokens.buttonMedium()),
    large = ButtonTextStyle(tokens.buttonLarge()),
    xLarge = ButtonTextStyle(tokens.buttonXLarge()),
  )
}
