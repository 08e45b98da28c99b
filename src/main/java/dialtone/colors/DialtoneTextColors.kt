/*
 * Holds the full palette of text colors as one DialtoneTextColor per role. Every role from primary
 * to warning also has an inverted entry, while brand and the two neutral entries have none.
 */
package dialtone.colors

/**
 * As a data class, two palettes are equal only when all 25 entries are equal, and copy() can
 * replace single roles.
 */
data class DialtoneTextColors(
    val brand: DialtoneTextColor,
    val primary: DialtoneTextColor,
    val secondary: DialtoneTextColor,
    val tertiary: DialtoneTextColor,
    val muted: DialtoneTextColor,
    val placeholder: DialtoneTextColor,
    val disabled: DialtoneTextColor,
    val critical: DialtoneTextColor,
    val criticalStrong: DialtoneTextColor,
    val success: DialtoneTextColor,
    val successStrong: DialtoneTextColor,
    val warning: DialtoneTextColor,
    val primaryInverted: DialtoneTextColor,
    val secondaryInverted: DialtoneTextColor,
    val tertiaryInverted: DialtoneTextColor,
    val mutedInverted: DialtoneTextColor,
    val placeholderInverted: DialtoneTextColor,
    val disabledInverted: DialtoneTextColor,
    val criticalInverted: DialtoneTextColor,
    val criticalStrongInverted: DialtoneTextColor,
    val successInverted: DialtoneTextColor,
    val successStrongInverted: DialtoneTextColor,
    val warningInverted: DialtoneTextColor,
    val neutralBlack: DialtoneTextColor,
    val neutralWhite: DialtoneTextColor,
)
