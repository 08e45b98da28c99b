package dialtone

data class InputSizes(
    val xSmall: InputSize,
    val small: InputSize,
    val medium: InputSize,
    val large: InputSize,
    val xLarge: InputSize,
) {
    // Same instance as medium; not part of equals/hashCode.
    val mediumAlias = medium

    /**
     * mediumAlias is left out, as equals and hashCode also ignore it.
     */
    override fun toString(): String =
        "DialtoneInputSizes(xSmall=$xSmall, small=$small, medium=$medium, large=$large, xLarge=$xLarge)"
}
