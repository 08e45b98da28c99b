package dialtone

import units.Dimension

data class DialtoneCheckboxSize(
    val height: Dimension,
    val width: Dimension,
    val content: Icon2,
    val radius: Dimension,
    val border: Dimension
) {
    /**
     * Empty companion lets extensions be declared on DialtoneCheckboxSize.Companion.
     */
    companion object
}
