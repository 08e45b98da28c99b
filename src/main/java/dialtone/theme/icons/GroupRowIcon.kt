/*
 * Sealed group-row icon kinds: an avatar pair, normal and unread, and an end icon wrapping one
 * Icon.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

sealed class GroupRowIcon {
  data class DialtoneGroupRowInternalIcon(
    val avatar: DialtoneAvatarIcon,
    val avatarUnread: DialtoneAvatarIcon
  ) : GroupRowIcon()

  data class DialtoneGroupRowEndIcon(val value: Icon) :
    GroupRowIcon() {
    companion object
  }
}
