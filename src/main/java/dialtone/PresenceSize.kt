package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class PresenceSize(
    val content: Dimension,
    val contentBorder: Dimension,
    val border: Dimension,
) {
    /**
     * Prints under the Dialtone-prefixed name, like the other size classes.
     */
    override fun toString(): String =
        "DialtonePresenceSize(content=$content, contentBorder=$contentBorder, border=$border)"

    companion object
}
