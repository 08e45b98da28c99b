package app.dialtone.space

import dimension.Dimension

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
