/*
 * Holds a checkbox's height, width, radius and border in Dp, plus the size of its content icon.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class DialtoneCheckboxSize(
    val height: Dp,
    val width: Dp,
    val content: DialtoneIconSize,
    val radius: Dp,
    val border: Dp
) {
    companion object
}
