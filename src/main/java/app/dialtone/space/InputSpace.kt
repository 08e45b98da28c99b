package app.dialtone.space

import androidx.compose.ui.unit.Dp

/**
 * Defines padding for a specific input size
 */
data class InputSpace(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
) {
    /**
     * Empty, but extension functions can still be declared on InputSpace.Companion.
     */
    companion object;

    // Printed under the design system's type name
    override fun toString(): String =
        "DialtoneInputSpace(horizontalPadding=$horizontalPadding, verticalPadding=$verticalPadding)"
}
