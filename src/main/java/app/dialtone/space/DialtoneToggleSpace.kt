/*
 * Holds a toggle's container padding and the horizontal gap between the container and the icon.
 */
package app.dialtone.space

import androidx.compose.ui.unit.Dp

data class DialtoneToggleSpace(
    val containerPadding : Dp,
    val containerToIconHorizontalSpacing : Dp
) {
    companion object
}
