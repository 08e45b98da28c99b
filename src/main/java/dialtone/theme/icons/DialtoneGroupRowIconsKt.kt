/*
 * Builds group-row icons from the shared avatar and contact-row sets, plus one theme icon for the
 * unread avatar.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import dialtone.theme.icons.base.DialtoneTheme

/**
 * The selected end icon is the contact row's selected icon.
 */
@Composable
fun dialtoneGroupRowIcons(
  base: DialtoneTheme,
  avatar: DialtoneAvatarIcons,
  contactRow: DialtoneContactRowIcons,
): DialtoneGroupRowIcons = DialtoneGroupRowIcons(
  default = GroupRowIcon.DialtoneGroupRowInternalIcon(
    avatar = avatar.users,
    avatarUnread = DialtoneAvatarIcon(base.o1())
  ),
  selected = GroupRowIcon.DialtoneGroupRowEndIcon(
    contactRow.selected.value
  )
)
