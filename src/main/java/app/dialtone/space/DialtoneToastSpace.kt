package app.dialtone.space

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Toast spacing; createToastSpace fills every field from design tokens.
 */
data class DialtoneToastSpace(
    val padding : Dimension,
    val indicatorEnd : Dimension,
    val titleAndDescriptionEnd : Dimension,
    val actionButtonEnd : Dimension
) {
    companion object
}
