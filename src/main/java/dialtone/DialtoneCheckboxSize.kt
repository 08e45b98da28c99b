package dialtone

import androidx.compose.ui.unit.Dp as Dimension

data class DialtoneCheckboxSize(
    val height: Dimension,
    val width: Dimension,
    val content: DialtoneIconSize,
    val radius: Dimension,
    val border: Dimension
) {
    /**
     * Empty companion lets extensions be declared on DialtoneCheckboxSize.Companion.
     */
    companion object
}
