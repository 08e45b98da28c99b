package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class ToggleSize(
    val containerWidth: Dimension,
    val containerHeight: Dimension,
    val indicator: Dimension,
    val icon: DialtoneIconSize,
    val cornerRadius: Dimension,
) {
    /**
     * Prints the Dialtone-prefixed name; icon prints through its own toString, so nested sizes
     * appear inline.
     */
    override fun toString(): String =
        "DialtoneToggleSize(containerWidth=$containerWidth, containerHeight=$containerHeight, " +
            "indicator=$indicator, icon=$icon, cornerRadius=$cornerRadius)"

    companion object
}
