/*
 * Holds the right and bottom offsets of an avatar's presence indicator.
 */
package app.dialtone.space

import androidx.compose.ui.unit.Dp

data class DialtoneAvatarSpace(
    val presenceOffsetRight : Dp,
    val presenceOffsetBottom : Dp
) {
    companion object
}
