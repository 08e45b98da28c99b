package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class AvatarSize(
    val background: Dimension,
    val icon: DialtoneIconSize,
) {
    /**
     * Prints the Dialtone-prefixed name, matching the other size classes.
     */
    override fun toString(): String = "DialtoneAvatarSize(background=$background, icon=$icon)"

    companion object
}
