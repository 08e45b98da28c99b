package app.dialtone.space

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Presence offsets for one avatar size; values may be negative.
 */
data class DialtoneAvatarSpace(
    val presenceOffsetRight : Dimension,
    val presenceOffsetBottom : Dimension
) {
    companion object
}
