/*
 * Avatar background size and icon size, which toString prints under the DialtoneAvatarSize name.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class AvatarSize(
    val background: Dp,
    val icon: DialtoneIconSize,
) {
    override fun toString(): String = "DialtoneAvatarSize(background=$background, icon=$icon)"

    companion object
}
