/*
 * Builds an AvatarTypography by reading one token style per size from the DesignTokens and
 * wrapping each in an AvatarTextStyle.
 */
package app.design.theme

import designtokens.DesignTokens

fun avatarTypographyFromTokens(tokens: DesignTokens): AvatarTypography {
  return AvatarTypography(
    xSmall = AvatarTextStyle(tokens.avatarXSmall()),
    small = AvatarTextStyle(tokens.avatarSmall()),
    medium = AvatarTextStyle(tokens.avatarMedium()),
    large = AvatarTextStyle(tokens.avatarLarge()),
    xLarge = AvatarTextStyle(tokens.avatarXLarge()),
    xxLarge = AvatarTextStyle(tokens.avatarXxLarge()),
  )
}
