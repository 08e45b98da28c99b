/*
 * Builds all six avatar steps by pairing each avatar size token with an icon size from the icon
 * style; large, xLarge and xxLarge take fifth(), sixth() and seventh().
 */
package dialtone

import app.settings.keys.DesignTokens

internal fun createAvatarSizes(tokens: DesignTokens, icon: DividerStyle) =
    DialtoneAvatarSizes(
        xSmall = AvatarSize(tokens.avatarXSmall(), icon.first()),
        small = AvatarSize(tokens.avatarSmall(), icon.second()),
        medium = AvatarSize(tokens.avatarMedium(), icon.third()),
        large = AvatarSize(tokens.avatarLarge(), icon.fifth()),
        xLarge = AvatarSize(tokens.avatarXLarge(), icon.sixth()),
        xxLarge = AvatarSize(tokens.avatarXxLarge(), icon.seventh())
    )
