package dialtone

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Only titleAndDescriptionMinWidth is not taken from tokens; the factory fixes it, so token
 * changes never move it.
 */
data class ToastSize(
    val icon: DialtoneIconSize,
    val actionButton: DialtoneButtonSize,
    val dismissButton: DialtoneIconButtonTokens,
    val cornerRadius: Dimension,
    val border: Dimension,
    val titleAndDescriptionMinWidth: Dimension,
) {
    override fun toString(): String =
        "DialtoneToastSize(icon=$icon, actionButton=$actionButton, dismissButton=$dismissButton, " +
            "cornerRadius=$cornerRadius, border=$border, titleAndDescriptionMinWidth=$titleAndDescriptionMinWidth)"

    companion object
}
