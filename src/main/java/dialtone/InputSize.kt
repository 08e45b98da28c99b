package dialtone

import dimension.Dimension

data class InputSize(
    val borderWidth: Dimension,
    val borderRadius: Dimension,
    val minHeight: Dimension,
    val icon: Icon2,
) {
    /**
     * Prints the Dialtone-prefixed name, not the Kotlin class name.
     */
    override fun toString(): String =
        "DialtoneInputSize(borderWidth=$borderWidth, borderRadius=$borderRadius, minHeight=$minHeight, icon=$icon)"

    companion object
}
