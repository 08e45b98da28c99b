package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class InputSize(
    val borderWidth: Dimension,
    val borderRadius: Dimension,
    val minHeight: Dimension,
    val icon: DialtoneIconSize,
) {
    /**
     * Prints the Dialtone-prefixed name, not the Kotlin class name.
     */
    override fun toString(): String =
        "DialtoneInputSize(borderWidth=$borderWidth, borderRadius=$borderRadius, minHeight=$minHeight, icon=$icon)"

    companion object
}
