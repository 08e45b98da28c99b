/*
 * Pairs a channel row's default avatars with its selected end icon.
 */
package dialtone.theme.icons

data class DialtoneChannelRowIcons(
    val default: DialtoneChannelRowIcon.DialtoneChannelRowInternalIcon,
    val selected: DialtoneChannelRowIcon.DialtoneChannelRowEndIcon,
)
