/*
 * Derives the single default channel-row color set from palettes already built for contact rows,
 * text, icons and avatars, so those must exist before this is called.
 */
package dialtone.colors

import app.descriptors.DesignTokens

fun createChannelRowColors(
    tokens: DesignTokens,
    contactRow: ContactRow,
    text: DialtoneTextColors,
    icon: IconColors,
    avatar: DialtoneAvatarColors
): ChannelRowColors {
    val defaultContactRowColor = contactRow.default

    // The title and icon reuse the default contact row's plainIndicator and description colors. A
    // muted avatar has a clear background and falls back to the muted icon's raw value.
    val defaultChannelRowColor = DialtoneChannelRowColor(
        title = defaultContactRowColor.plainIndicator,
        titleMuted = text.placeholder,
        avatar = avatar.`300`,
        avatarMuted = DialtoneAvatarColor(
            background = tokens.clearColor(),
            backgroundFallback = icon.muted.value
        ),
        icon = defaultContactRowColor.description
    )

    return ChannelRowColors(
        defaultChannelRowColor = defaultChannelRowColor,
    )
}
