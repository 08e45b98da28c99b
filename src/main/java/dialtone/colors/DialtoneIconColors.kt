/*
 * Holds one icon color per role: brand, normal emphasis levels, semantic states, their inverted
 * counterparts, two neutrals and an unspecified value. toIconColors fills every field from design
 * tokens, and toContactRow reads brand for the assistant heading indicator.
 */
package dialtone.colors

/**
 * Every normal and semantic role, from primary through warning, has a matching Inverted field with
 * the same base name, but brand, the neutrals and unspecified have none.
 */
data class DialtoneIconColors(
    // Brand
    val brand: DialtoneIconColor,
    // Normal
    val primary: DialtoneIconColor,
    val secondary: DialtoneIconColor,
    val tertiary: DialtoneIconColor,
    val muted: DialtoneIconColor,
    val placeholder: DialtoneIconColor,
    val disabled: DialtoneIconColor,
    // Semantic
    val critical: DialtoneIconColor,
    val criticalStrong: DialtoneIconColor,
    val success: DialtoneIconColor,
    val successStrong: DialtoneIconColor,
    val warning: DialtoneIconColor,
    // Inverted
    val primaryInverted: DialtoneIconColor,
    val secondaryInverted: DialtoneIconColor,
    val tertiaryInverted: DialtoneIconColor,
    val mutedInverted: DialtoneIconColor,
    val placeholderInverted: DialtoneIconColor,
    val disabledInverted: DialtoneIconColor,
    val criticalInverted: DialtoneIconColor,
    val criticalStrongInverted: DialtoneIconColor,
    val successInverted: DialtoneIconColor,
    val successStrongInverted: DialtoneIconColor,
    val warningInverted: DialtoneIconColor,
    // Neutral
    val neutralBlack: DialtoneIconColor,
    val neutralWhite: DialtoneIconColor,
    // NoColor
    val unspecified: DialtoneIconColor
)
