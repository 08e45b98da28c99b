package app.dialtone.space

/**
 * Contains spacing values for different input sizes (xSmall, small, medium, large, xLarge)
 */
data class InputSpaces(
    val xSmall: InputSpace,
    val small: InputSpace,
    val medium: InputSpace,
    val large: InputSpace,
    val xLarge: InputSpace,
) {
    // Printed under the design system's type name
    override fun toString(): String =
        "DialtoneInputSpaces(xSmall=$xSmall, small=$small, medium=$medium, large=$large, xLarge=$xLarge)"
}
