/*
 * Builds avatar types for group rows by picking the unread or the regular group icon and pairing
 * it with themed avatar colors.
 */
package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import dialtone.colors.DialtoneAvatarColor
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.GroupRowIcon

@Composable
public fun getGroupAvatarType(
    isUnread: Boolean = false,
    colors: DialtoneAvatarColor = DialtoneTheme.colors.components.group.avatar,
    icon: GroupRowIcon.Internal = DialtoneTheme.icons.list.group.internal,
): DialtoneAvatarType {
    return DialtoneAvatarType.Icon(
        icon =
            when {
                isUnread -> icon.avatarUnread
                else -> icon.avatar
            },
        colors = colors,
    )
}

@Composable
public fun getGroupProfileAvatarType(isUnread: Boolean = false): DialtoneAvatarType {
    // Only the colors differ from the plain group avatar. The icon set stays the default internal
    // one.
    return getGroupAvatarType(
        isUnread = isUnread,
        colors = DialtoneTheme.colors.components.group.profileAvatar,
    )
}
