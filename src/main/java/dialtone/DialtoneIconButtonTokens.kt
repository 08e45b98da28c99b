package dialtone

import androidx.compose.ui.unit.Dp

/** The border width, the container's edge and the icon size of one icon button size. */
data class DialtoneIconButtonTokens(
    val border: Border,
    val container: Container,
    val iconSize: DialtoneIconSize,
) {
    data class Border(val width: Dp)

    data class Container(val size: Dp)
}
