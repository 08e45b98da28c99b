/*
 * Holds a toast's padding and the end spacing for its indicator, text and action button.
 */
package app.dialtone.space

import androidx.compose.ui.unit.Dp

data class DialtoneToastSpace(
    val padding : Dp,
    val indicatorEnd : Dp,
    val titleAndDescriptionEnd : Dp,
    val actionButtonEnd : Dp
) {
    companion object
}
