package dialtone

import dimension.Dimension

/**
 * Only titleAndDescriptionMinWidth is not taken from tokens; the factory fixes it, so token
 * changes never move it.
 */
data class ToastSize(
    val icon: Icon2,
    val actionButton: ButtonSize,
    val dismissButton: DismissButton,
    val cornerRadius: Dimension,
    val border: Dimension,
    val titleAndDescriptionMinWidth: Dimension,
) {
    override fun toString(): String =
        "DialtoneToastSize(icon=$icon, actionButton=$actionButton, dismissButton=$dismissButton, " +
            "cornerRadius=$cornerRadius, border=$border, titleAndDescriptionMinWidth=$titleAndDescriptionMinWidth)"

    companion object
}
