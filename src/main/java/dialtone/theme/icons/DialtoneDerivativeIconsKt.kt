/*
 * Assembles the full derivative icon bundle from a theme. A caller may replace any one set, and
 * every set not passed falls back to a default built from the theme.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import dialtone.theme.icons.base.DialtoneTheme

/**
 * Defaults are evaluated in parameter order, so avatar and contactRow must stay ahead of the sets
 * built from them. Passing a custom contactRow also changes the defaults for the channel, group
 * and phone-number rows.
 */
@Composable
internal fun dialtoneDerivativeIcons(
    base: DialtoneTheme,
    avatar: DialtoneAvatarIcons = dialtoneAvatarIcons(base),
    contactRow: DialtoneContactRowIcons = dialtoneContactRowIcons(base),
    channelRow: DialtoneChannelRowIcons = dialtoneChannelRowIcons(base, contactRow),
    groupRow: DialtoneGroupRowIcons = dialtoneGroupRowIcons(base, avatar, contactRow),
    phoneNumberContactRow: DialtonePhoneNumberContactRowIcons =
        dialtonePhoneNumberContactRowIcons(base, contactRow),
    banner: DialtoneBannerIcons = dialtoneBannerIcons(base),
    toast: DialtoneToastIcons =  dialtoneToastIcons(base),
): DialtoneDerivativeIcons = DialtoneDerivativeIcons(
    avatar = avatar,
    contactRow = contactRow,
    groupRow = groupRow,
    channelRow = channelRow,
    phoneNumberContactRow = phoneNumberContactRow,
    banner = banner,
    toast = toast,
)
