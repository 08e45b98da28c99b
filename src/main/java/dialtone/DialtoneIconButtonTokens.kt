package dialtone

import androidx.compose.ui.unit.Dp

/**
 * Written from its callers (DialtoneIconButton, the toast's dismiss button): the border width,
 * the container's edge and the icon size of one icon button size.
 */
data class DialtoneIconButtonTokens(
    val border: Border,
    val container: Container,
    val iconSize: DialtoneIconSize,
) {
    data class Border(val width: Dp)

    data class Container(val size: Dp)
}
