/*
 * Toast dimensions: the icon size, the action and dismiss button sizes, the corner radius, the
 * border width and the minimum width of the title and description block. toString prints these
 * under the DialtoneToastSize name.
 */
package dialtone

import androidx.compose.ui.unit.Dp

data class ToastSize(
    val icon: DialtoneIconSize,
    val actionButton: DialtoneButtonSize,
    val dismissButton: DialtoneIconButtonTokens,
    val cornerRadius: Dp,
    val border: Dp,
    val titleAndDescriptionMinWidth: Dp,
) {
    override fun toString(): String =
        "DialtoneToastSize(icon=$icon, actionButton=$actionButton, dismissButton=$dismissButton, " +
            "cornerRadius=$cornerRadius, border=$border, titleAndDescriptionMinWidth=$titleAndDescriptionMinWidth)"

    companion object
}
