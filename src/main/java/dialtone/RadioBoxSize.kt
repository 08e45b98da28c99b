/*
 * Radio button metrics in Dp: the overall diameter and the widths of its outer and inner borders.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class RadioBoxSize(
    val diameter: Dp,
    val outerBorderWidth: Dp,
    val innerBorderWidth: Dp,
) {
    override fun toString(): String =
        "DialtoneRadioBoxSize(diameter=$diameter, outerBorderWidth=$outerBorderWidth, innerBorderWidth=$innerBorderWidth)"

    companion object
}
