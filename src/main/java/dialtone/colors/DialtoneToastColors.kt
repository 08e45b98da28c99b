/*
 * Holds one DialtoneToastColor for each toast kind, from informational to warning.
 */
package dialtone.colors

data class DialtoneToastColors(
    val informational: DialtoneToastColor,
    val base: DialtoneToastColor,
    val error: DialtoneToastColor,
    val success: DialtoneToastColor,
    val warning: DialtoneToastColor
)
