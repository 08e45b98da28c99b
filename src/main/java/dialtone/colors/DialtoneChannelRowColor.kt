/*
 * Normal and muted title and avatar colors for a channel row, plus its icon.
 */
package dialtone.colors

data class DialtoneChannelRowColor(
    val title: DialtoneTextColor,
    val titleMuted: DialtoneTextColor,
    val avatar: DialtoneAvatarColor,
    val avatarMuted: DialtoneAvatarColor,
    val icon: DialtoneIconColor,
) {
    companion object
}
