/*
 * Holds the five button size steps, from xSmall to xLarge, as immutable data.
 */
package dialtone

data class DialtoneButtonSizes(
    val xSmall: DialtoneButtonSize,
    val small: DialtoneButtonSize,
    val medium: DialtoneButtonSize,
    val large: DialtoneButtonSize,
    val xLarge: DialtoneButtonSize
)
