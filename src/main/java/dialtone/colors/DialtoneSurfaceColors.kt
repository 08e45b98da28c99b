/*
 * Bundles a complete set of surface colors into one immutable value that can be passed around as a
 * single unit. Every property has the same type, DialtoneSurfaceColor, and is a read-only val set
 * through the primary constructor. No color is computed or derived here; every value comes from
 * whoever builds the instance.
 */
package dialtone.colors

/**
 * The 75 properties follow a fixed pattern. Six tiers, primary through contrast, each have four
 * forms: plain, Inverted, Opaque and OpaqueInverted, giving 24. Backdrop stands alone. Critical,
 * success, warning, info and brand each add ten: the four plain forms, Strong and StrongInverted
 * with no opaque forms, and four Subtle forms. No property has a default, so every constructor
 * call must pass all 75. Because this is a data class, equals, hashCode, copy and componentN
 * follow the declared order, so inserting a property shifts the component numbers of all later
 * ones.
 */
data class DialtoneSurfaceColors(
    val primary: DialtoneSurfaceColor,
    val primaryInverted: DialtoneSurfaceColor,
    val primaryOpaque: DialtoneSurfaceColor,
    val primaryOpaqueInverted: DialtoneSurfaceColor,

    val secondary: DialtoneSurfaceColor,
    val secondaryInverted: DialtoneSurfaceColor,
    val secondaryOpaque: DialtoneSurfaceColor,
    val secondaryOpaqueInverted: DialtoneSurfaceColor,

    val moderate: DialtoneSurfaceColor,
    val moderateInverted: DialtoneSurfaceColor,
    val moderateOpaque: DialtoneSurfaceColor,
    val moderateOpaqueInverted: DialtoneSurfaceColor,

    val bold: DialtoneSurfaceColor,
    val boldInverted: DialtoneSurfaceColor,
    val boldOpaque: DialtoneSurfaceColor,
    val boldOpaqueInverted: DialtoneSurfaceColor,

    val strong: DialtoneSurfaceColor,
    val strongInverted: DialtoneSurfaceColor,
    val strongOpaque: DialtoneSurfaceColor,
    val strongOpaqueInverted: DialtoneSurfaceColor,

    val contrast: DialtoneSurfaceColor,
    val contrastInverted: DialtoneSurfaceColor,
    val contrastOpaque: DialtoneSurfaceColor,
    val contrastOpaqueInverted: DialtoneSurfaceColor,


    val backdrop: DialtoneSurfaceColor,

    val critical: DialtoneSurfaceColor,
    val criticalInverted: DialtoneSurfaceColor,
    val criticalOpaque: DialtoneSurfaceColor,
    val criticalOpaqueInverted: DialtoneSurfaceColor,

    val criticalStrong: DialtoneSurfaceColor,
    val criticalStrongInverted: DialtoneSurfaceColor,

    val criticalSubtle: DialtoneSurfaceColor,
    val criticalSubtleInverted: DialtoneSurfaceColor,
    val criticalSubtleOpaque: DialtoneSurfaceColor,
    val criticalSubtleOpaqueInverted: DialtoneSurfaceColor,

    val success: DialtoneSurfaceColor,
    val successInverted: DialtoneSurfaceColor,
    val successOpaque: DialtoneSurfaceColor,
    val successOpaqueInverted: DialtoneSurfaceColor,

    val successStrong: DialtoneSurfaceColor,
    val successStrongInverted: DialtoneSurfaceColor,

    val successSubtle: DialtoneSurfaceColor,
    val successSubtleInverted: DialtoneSurfaceColor,
    val successSubtleOpaque: DialtoneSurfaceColor,
    val successSubtleOpaqueInverted: DialtoneSurfaceColor,

    val warning: DialtoneSurfaceColor,
    val warningInverted: DialtoneSurfaceColor,
    val warningOpaque: DialtoneSurfaceColor,
    val warningOpaqueInverted: DialtoneSurfaceColor,

    val warningStrong: DialtoneSurfaceColor,
    val warningStrongInverted: DialtoneSurfaceColor,

    val warningSubtle: DialtoneSurfaceColor,
    val warningSubtleInverted: DialtoneSurfaceColor,
    val warningSubtleOpaque: DialtoneSurfaceColor,
    val warningSubtleOpaqueInverted: DialtoneSurfaceColor,

    val info: DialtoneSurfaceColor,
    val infoInverted: DialtoneSurfaceColor,
    val infoOpaque: DialtoneSurfaceColor,
    val infoOpaqueInverted: DialtoneSurfaceColor,

    val infoStrong: DialtoneSurfaceColor,
    val infoStrongInverted: DialtoneSurfaceColor,

    val infoSubtle: DialtoneSurfaceColor,
    val infoSubtleInverted: DialtoneSurfaceColor,
    val infoSubtleOpaque: DialtoneSurfaceColor,
    val infoSubtleOpaqueInverted: DialtoneSurfaceColor,

    val brand: DialtoneSurfaceColor,
    val brandInverted: DialtoneSurfaceColor,
    val brandOpaque: DialtoneSurfaceColor,
    val brandOpaqueInverted: DialtoneSurfaceColor,

    val brandStrong: DialtoneSurfaceColor,
    val brandStrongInverted: DialtoneSurfaceColor,

    val brandSubtle: DialtoneSurfaceColor,
    val brandSubtleInverted: DialtoneSurfaceColor,
    val brandSubtleOpaque: DialtoneSurfaceColor,
    val brandSubtleOpaqueInverted: DialtoneSurfaceColor,

)
