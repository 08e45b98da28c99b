/*
 * Holds the complete set of divider colours as one immutable value: eighteen level entries and
 * thirteen opaque ones. The level entries are six neutral steps, plus a base, subtle and strong
 * colour for each of critical, warning, success and info. Opaque entries exist only for the
 * neutral steps from secondary to contrast and for the base and subtle semantic colours, so there
 * is no primaryOpaque and no strong opaque.
 */
package dialtone.colors

/**
 * Being a data class, two sets holding equal colours compare equal, and copy can replace single
 * entries.
 */
data class DialtoneDividerColors(
    // Level
    val primary: DialtoneDividerColor,
    val secondary: DialtoneDividerColor,
    val moderate: DialtoneDividerColor,
    val bold: DialtoneDividerColor,
    val strong: DialtoneDividerColor,
    val contrast: DialtoneDividerColor,

    val critical: DialtoneDividerColor,
    val criticalSubtle: DialtoneDividerColor,
    val criticalStrong: DialtoneDividerColor,

    val warning: DialtoneDividerColor,
    val warningSubtle: DialtoneDividerColor,
    val warningStrong: DialtoneDividerColor,

    val success: DialtoneDividerColor,
    val successSubtle: DialtoneDividerColor,
    val successStrong: DialtoneDividerColor,

    val info: DialtoneDividerColor,
    val infoSubtle: DialtoneDividerColor,
    val infoStrong: DialtoneDividerColor,

    // Opaque
    val secondaryOpaque: DialtoneDividerColor,
    val moderateOpaque: DialtoneDividerColor,
    val boldOpaque: DialtoneDividerColor,
    val strongOpaque: DialtoneDividerColor,
    val contrastOpaque: DialtoneDividerColor,

    val criticalOpaque: DialtoneDividerColor,
    val criticalSubtleOpaque: DialtoneDividerColor,

    val warningOpaque: DialtoneDividerColor,
    val warningSubtleOpaque: DialtoneDividerColor,

    val successOpaque: DialtoneDividerColor,
    val successSubtleOpaque: DialtoneDividerColor,

    val infoOpaque: DialtoneDividerColor,
    val infoSubtleOpaque: DialtoneDividerColor,
)
