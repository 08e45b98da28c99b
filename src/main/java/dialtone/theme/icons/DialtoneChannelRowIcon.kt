/*
 * Two kinds of channel row icon: four avatars covering public or private and read or unread, or a
 * single end Icon.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

sealed class DialtoneChannelRowIcon {
    data class DialtoneChannelRowInternalIcon(
        val publicAvatar: DialtoneAvatarIcon,
        val privateAvatar: DialtoneAvatarIcon,
        val publicUnreadAvatar: DialtoneAvatarIcon,
        val privateUnreadAvatar: DialtoneAvatarIcon,
    ) : DialtoneChannelRowIcon()
    data class  DialtoneChannelRowEndIcon(
        val value: Icon,
    ): DialtoneChannelRowIcon(){
        companion object;
    }
}
