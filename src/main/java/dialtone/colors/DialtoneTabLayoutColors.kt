/*
 * Pairs the default and secondary tab layout color sets.
 */
package dialtone.colors

data class DialtoneTabLayoutColors(
    val default: DialtoneTabLayoutColor,
    val secondary: DialtoneTabLayoutColor,
)
