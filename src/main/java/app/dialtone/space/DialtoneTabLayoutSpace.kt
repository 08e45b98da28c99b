/*
 * Holds a tab layout's edge padding and its indicator padding.
 */
package app.dialtone.space

import androidx.compose.ui.unit.Dp

data class DialtoneTabLayoutSpace(
    val edgePadding : Dp,
    val indicatorPadding : Dp
) {
    companion object
}
