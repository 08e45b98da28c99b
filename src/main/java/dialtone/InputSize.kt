/*
 * Metrics for one input size: border width, corner radius, minimum height and icon size. toString
 * prints them under the DialtoneInputSize name.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class InputSize(
    val borderWidth: Dp,
    val borderRadius: Dp,
    val minHeight: Dp,
    val icon: DialtoneIconSize,
) {
    override fun toString(): String =
        "DialtoneInputSize(borderWidth=$borderWidth, borderRadius=$borderRadius, minHeight=$minHeight, icon=$icon)"

    companion object
}
