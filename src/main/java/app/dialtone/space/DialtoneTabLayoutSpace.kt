package app.dialtone.space

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Spacing for tab layouts; built from design tokens by createTabLayoutSpace.
 */
data class DialtoneTabLayoutSpace(
    val edgePadding : Dimension,
    val indicatorPadding : Dimension
) {
    companion object
}
