/*
 * Assembles a Toast2 size from the large icon size, the action button size, the dismiss
 * icon-button size, and the toastRadius and shared borderWidth tokens.
 */
package dialtone

import app.settings.keys.DesignTokens
import dimension.Dimension
import units.DimensionsKt

object ToastSizeFactory {

    /**
     * Only titleAndDescriptionMinWidth does not come from an argument. It is the fixed 386,
     * converted by DimensionsKt.fromInt and wrapped in Dimension.
     */
    fun createToast(
        tokens: DesignTokens,
        icon: DividerStyle,
        button: ButtonSizes,
        iconButton: IconButton,
    ): Toast2 =
        Toast2(
            size = ToastSize(
                icon = icon.large(),
                actionButton = button.actionSize(),
                dismissButton = iconButton.dismissSize(),
                cornerRadius = tokens.toastRadius(),
                border = tokens.borderWidth(),
                titleAndDescriptionMinWidth = Dimension(DimensionsKt.fromInt(386)),
            ),
        )
}
