/*
 * Presence indicator metrics in Dp: the content size, the content's border and the outer border.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class PresenceSize(
    val content: Dp,
    val contentBorder: Dp,
    val border: Dp,
) {
    override fun toString(): String =
        "DialtonePresenceSize(content=$content, contentBorder=$contentBorder, border=$border)"

    companion object
}
