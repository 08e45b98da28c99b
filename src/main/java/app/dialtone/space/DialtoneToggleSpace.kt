package app.dialtone.space

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Toggle spacing: container padding and the container-to-icon horizontal gap.
 */
data class DialtoneToggleSpace(
    val containerPadding : Dimension,
    val containerToIconHorizontalSpacing : Dimension
) {
    companion object
}
