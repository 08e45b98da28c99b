package dialtone

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Diameter and inner border each combine two tokens; see RadioBoxSizeFactory.
 */
data class RadioBoxSize(
    val diameter: Dimension,
    val outerBorderWidth: Dimension,
    val innerBorderWidth: Dimension,
) {
    override fun toString(): String =
        "DialtoneRadioBoxSize(diameter=$diameter, outerBorderWidth=$outerBorderWidth, innerBorderWidth=$innerBorderWidth)"

    companion object
}
