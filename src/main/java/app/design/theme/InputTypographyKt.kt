/*
 * Reads the five input size tokens from DesignTokens and wraps each as an InputTextStyle in the
 * matching position.
 */
package app.design.theme

import designtokens.DesignTokens

fun createInputTypography(tokens: DesignTokens): InputTypography {
  return InputTypography(
    xSmall = InputTextStyle(tokens.inputXSmall()),
    small = InputTextStyle(tokens.inputSmall()),
    medium = InputTextStyle(tokens.inputMedium()),
    large = InputTextStyle(tokens.inputLarge()),
    xLarge = InputTextStyle(tokens.inputXLarge()),
  )
}
