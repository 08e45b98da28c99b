/*
 * Pairs the primary and danger slider color sets that buildSliderColors builds.
 */
package dialtone.colors

public data class DialtoneSliderColors(
    val primary: DialtoneSliderColor,
    val danger: DialtoneSliderColor,
)
