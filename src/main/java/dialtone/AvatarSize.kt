package dialtone

import dimension.Dimension

data class AvatarSize(
    val background: Dimension,
    val icon: Icon2,
) {
    /**
     * Prints the Dialtone-prefixed name, matching the other size classes.
     */
    override fun toString(): String = "DialtoneAvatarSize(background=$background, icon=$icon)"

    companion object
}
