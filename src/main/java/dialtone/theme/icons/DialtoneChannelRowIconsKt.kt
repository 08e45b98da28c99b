/*
 * Builds channel row icons during composition. The public avatar reuses base.hash(), which also
 * backs the avatar set's hash icon, and the selected icon is copied from contactRow.selected
 * instead of the theme.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import theme.DialtoneTheme

@Composable
fun dialtoneChannelRowIcons(
    base: DialtoneTheme,
    contactRow: ContactRowIcons,
)= DialtoneChannelRowIcons(
    default = DialtoneChannelRowIcon.DialtoneChannelRowInternalIcon(
        publicAvatar = DialtoneAvatarIcon(base.hash()),
        privateAvatar = DialtoneAvatarIcon(base.privateAvatar()),
        publicUnreadAvatar = DialtoneAvatarIcon(base.publicUnreadAvatar()),
        privateUnreadAvatar = DialtoneAvatarIcon(base.privateUnreadAvatar()),
    ),
    selected =  DialtoneChannelRowIcon.DialtoneChannelRowEndIcon(contactRow.selected.value),
)
