/*
 * Toggle switch metrics: container width and height, indicator size, icon size and corner radius.
 * toString prints these under the DialtoneToggleSize name.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class ToggleSize(
    val containerWidth: Dp,
    val containerHeight: Dp,
    val indicator: Dp,
    val icon: DialtoneIconSize,
    val cornerRadius: Dp,
) {
    override fun toString(): String =
        "DialtoneToggleSize(containerWidth=$containerWidth, containerHeight=$containerHeight, " +
            "indicator=$indicator, icon=$icon, cornerRadius=$cornerRadius)"

    companion object
}
