/*
 * Groups one padding set per button size, from xSmall through xLarge.
 */
package app.dialtone.space

data class DialtoneButtonSpaces(
    val xSmall : DialtoneButtonSpace,
    val small : DialtoneButtonSpace,
    val medium : DialtoneButtonSpace,
    val large : DialtoneButtonSpace,
    val xLarge : DialtoneButtonSpace
)
