package com.garbeno.common.theme

import B0.v0_2

/**
 * Holds one colour palette: the isLight flag plus 38 colour values stored as Long. This is a plain
 * class, not a data class, so the constructor, equals, hashCode and toString are written out by
 * hand. Each of them lists every property in the same order, and a new property has to be added to
 * all four.
 */
public class DialpadColors {
    public val isLight: Boolean

    public val primary: Long

    public val primaryVariant: Long

    public val onPrimary: Long

    public val secondary: Long

    public val secondaryVariant: Long

    public val onSecondary: Long

    public val background: Long

    public val backgroundVariant: Long

    public val onBackground: Long

    public val surface: Long

    public val surfaceModerate: Long

    public val surfaceModerateOpaque: Long

    public val surfaceSecondary: Long

    public val surfaceVariant: Long

    public val onSurface: Long

    public val onSurfaceSecondary: Long

    public val onSurface3: Long

    public val onSurface4: Long

    public val decoration: Long

    public val onSurfaceDecoration: Long

    public val onSurfaceVariant: Long

    public val onSurfaceVariant2: Long

    public val error: Long

    public val errorVariant: Long

    public val errorSurface: Long

    public val onError: Long

    public val warning: Long

    public val warningSurface: Long

    public val onWarning: Long

    public val success: Long

    public val successSurface: Long

    public val onSuccess: Long

    public val highlightSurface: Long

    public val highlightSurfaceDark: Long

    public val vi: Long

    public val viSurface: Long

    public val controlHighlight: Long

    public val placeholder: Long

    /**
     * Every argument is positional and every colour has the same type Long, so swapping two
     * arguments still compiles. Nothing is validated: any Long is stored exactly as given.
     */
    public constructor(
        isLight: Boolean,
        primary: Long,
        primaryVariant: Long,
        onPrimary: Long,
        secondary: Long,
        secondaryVariant: Long,
        onSecondary: Long,
        background: Long,
        backgroundVariant: Long,
        onBackground: Long,
        surface: Long,
        surfaceModerate: Long,
        surfaceModerateOpaque: Long,
        surfaceSecondary: Long,
        surfaceVariant: Long,
        onSurface: Long,
        onSurfaceSecondary: Long,
        onSurface3: Long,
        onSurface4: Long,
        decoration: Long,
        onSurfaceDecoration: Long,
        onSurfaceVariant: Long,
        onSurfaceVariant2: Long,
        error: Long,
        errorVariant: Long,
        errorSurface: Long,
        onError: Long,
        warning: Long,
        warningSurface: Long,
        onWarning: Long,
        success: Long,
        successSurface: Long,
        onSuccess: Long,
        highlightSurface: Long,
        highlightSurfaceDark: Long,
        vi: Long,
        viSurface: Long,
        controlHighlight: Long,
        placeholder: Long
    ) {
        this.isLight = isLight
        this.primary = primary
        this.primaryVariant = primaryVariant
        this.onPrimary = onPrimary
        this.secondary = secondary
        this.secondaryVariant = secondaryVariant
        this.onSecondary = onSecondary
        this.background = background
        this.backgroundVariant = backgroundVariant
        this.onBackground = onBackground
        this.surface = surface
        this.surfaceModerate = surfaceModerate
        this.surfaceModerateOpaque = surfaceModerateOpaque
        this.surfaceSecondary = surfaceSecondary
        this.surfaceVariant = surfaceVariant
        this.onSurface = onSurface
        this.onSurfaceSecondary = onSurfaceSecondary
        this.onSurface3 = onSurface3
        this.onSurface4 = onSurface4
        this.decoration = decoration
        this.onSurfaceDecoration = onSurfaceDecoration
        this.onSurfaceVariant = onSurfaceVariant
        this.onSurfaceVariant2 = onSurfaceVariant2
        this.error = error
        this.errorVariant = errorVariant
        this.errorSurface = errorSurface
        this.onError = onError
        this.warning = warning
        this.warningSurface = warningSurface
        this.onWarning = onWarning
        this.success = success
        this.successSurface = successSurface
        this.onSuccess = onSuccess
        this.highlightSurface = highlightSurface
        this.highlightSurfaceDark = highlightSurfaceDark
        this.vi = vi
        this.viSurface = viSurface
        this.controlHighlight = controlHighlight
        this.placeholder = placeholder
    }

    /**
     * Two palettes are equal only if isLight matches and every colour field passes v0_2.o. Leaving
     * a field out here would make palettes that differ only in that field compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which skips all 39 comparisons when both sides are the same instance.
        if (this === other) return true
        // A null argument also lands here, because null is never an instance of DialpadColors.
        if (other !is DialpadColors) return false

        // The && chain stops at the first mismatch. isLight is checked first, so a light palette
        // and a dark palette are rejected before any colour is compared.
        return isLight == other.isLight &&
            v0_2.o(primary, other.primary) &&
            v0_2.o(primaryVariant, other.primaryVariant) &&
            v0_2.o(onPrimary, other.onPrimary) &&
            v0_2.o(secondary, other.secondary) &&
            v0_2.o(secondaryVariant, other.secondaryVariant) &&
            v0_2.o(onSecondary, other.onSecondary) &&
            v0_2.o(background, other.background) &&
            v0_2.o(backgroundVariant, other.backgroundVariant) &&
            v0_2.o(onBackground, other.onBackground) &&
            v0_2.o(surface, other.surface) &&
            v0_2.o(surfaceModerate, other.surfaceModerate) &&
            v0_2.o(surfaceModerateOpaque, other.surfaceModerateOpaque) &&
            v0_2.o(surfaceSecondary, other.surfaceSecondary) &&
            v0_2.o(surfaceVariant, other.surfaceVariant) &&
            v0_2.o(onSurface, other.onSurface) &&
            v0_2.o(onSurfaceSecondary, other.onSurfaceSecondary) &&
            v0_2.o(onSurface3, other.onSurface3) &&
            v0_2.o(onSurface4, other.onSurface4) &&
            v0_2.o(decoration, other.decoration) &&
            v0_2.o(onSurfaceDecoration, other.onSurfaceDecoration) &&
            v0_2.o(onSurfaceVariant, other.onSurfaceVariant) &&
            v0_2.o(onSurfaceVariant2, other.onSurfaceVariant2) &&
            v0_2.o(error, other.error) &&
            v0_2.o(errorVariant, other.errorVariant) &&
            v0_2.o(errorSurface, other.errorSurface) &&
            v0_2.o(onError, other.onError) &&
            v0_2.o(warning, other.warning) &&
            v0_2.o(warningSurface, other.warningSurface) &&
            v0_2.o(onWarning, other.onWarning) &&
            v0_2.o(success, other.success) &&
            v0_2.o(successSurface, other.successSurface) &&
            v0_2.o(onSuccess, other.onSuccess) &&
            v0_2.o(highlightSurface, other.highlightSurface) &&
            v0_2.o(highlightSurfaceDark, other.highlightSurfaceDark) &&
            v0_2.o(vi, other.vi) &&
            v0_2.o(viSurface, other.viSurface) &&
            v0_2.o(controlHighlight, other.controlHighlight) &&
            v0_2.o(placeholder, other.placeholder)
    }

    /**
     * Combines the same fields that equals checks, in the same order, so that equal palettes
     * produce equal hashes. A field added to equals but not here still hashes consistently, though
     * it spreads values less well. A field added here but not to equals breaks that rule.
     */
    override fun hashCode(): Int {
        // Seeds the hash with 1 for light and 0 for dark. For a light palette, after the next line
        // the result is 31 * 1 + v0_2.u(primary), which is 31 + v0_2.u(primary).
        var result = if (isLight) 1 else 0
        // Each step multiplies by 31 in Int arithmetic. Overflow wraps around silently, and
        // callers rely only on equal inputs giving equal results.
        result = 31 * result + v0_2.u(primary)
        result = 31 * result + v0_2.u(primaryVariant)
        result = 31 * result + v0_2.u(onPrimary)
        result = 31 * result + v0_2.u(secondary)
        result = 31 * result + v0_2.u(secondaryVariant)
        result = 31 * result + v0_2.u(onSecondary)
        result = 31 * result + v0_2.u(background)
        result = 31 * result + v0_2.u(backgroundVariant)
        result = 31 * result + v0_2.u(onBackground)
        result = 31 * result + v0_2.u(surface)
        result = 31 * result + v0_2.u(surfaceModerate)
        result = 31 * result + v0_2.u(surfaceModerateOpaque)
        result = 31 * result + v0_2.u(surfaceSecondary)
        result = 31 * result + v0_2.u(surfaceVariant)
        result = 31 * result + v0_2.u(onSurface)
        result = 31 * result + v0_2.u(onSurfaceSecondary)
        result = 31 * result + v0_2.u(onSurface3)
        result = 31 * result + v0_2.u(onSurface4)
        result = 31 * result + v0_2.u(decoration)
        result = 31 * result + v0_2.u(onSurfaceDecoration)
        result = 31 * result + v0_2.u(onSurfaceVariant)
        result = 31 * result + v0_2.u(onSurfaceVariant2)
        result = 31 * result + v0_2.u(error)
        result = 31 * result + v0_2.u(errorVariant)
        result = 31 * result + v0_2.u(errorSurface)
        result = 31 * result + v0_2.u(onError)
        result = 31 * result + v0_2.u(warning)
        result = 31 * result + v0_2.u(warningSurface)
        result = 31 * result + v0_2.u(onWarning)
        result = 31 * result + v0_2.u(success)
        result = 31 * result + v0_2.u(successSurface)
        result = 31 * result + v0_2.u(onSuccess)
        result = 31 * result + v0_2.u(highlightSurface)
        result = 31 * result + v0_2.u(highlightSurfaceDark)
        result = 31 * result + v0_2.u(vi)
        result = 31 * result + v0_2.u(viSurface)
        result = 31 * result + v0_2.u(controlHighlight)
        result = 31 * result + v0_2.u(placeholder)
        return result
    }

    /**
     * Prints isLight as it is and every colour through v0_2.v, in constructor order, as name=value
     * pairs separated by ", ".
     */
    override fun toString(): String {
        return "DialpadColors(isLight=$isLight, " +
            "primary=${v0_2.v(primary)}, " +
            "primaryVariant=${v0_2.v(primaryVariant)}, " +
            "onPrimary=${v0_2.v(onPrimary)}, " +
            "secondary=${v0_2.v(secondary)}, " +
            "secondaryVariant=${v0_2.v(secondaryVariant)}, " +
            "onSecondary=${v0_2.v(onSecondary)}, " +
            "background=${v0_2.v(background)}, " +
            "backgroundVariant=${v0_2.v(backgroundVariant)}, " +
            "onBackground=${v0_2.v(onBackground)}, " +
            "surface=${v0_2.v(surface)}, " +
            "surfaceModerate=${v0_2.v(surfaceModerate)}, " +
            "surfaceModerateOpaque=${v0_2.v(surfaceModerateOpaque)}, " +
            "surfaceSecondary=${v0_2.v(surfaceSecondary)}, " +
            "surfaceVariant=${v0_2.v(surfaceVariant)}, " +
            "onSurface=${v0_2.v(onSurface)}, " +
            "onSurfaceSecondary=${v0_2.v(onSurfaceSecondary)}, " +
            "onSurface3=${v0_2.v(onSurface3)}, " +
            "onSurface4=${v0_2.v(onSurface4)}, " +
            "decoration=${v0_2.v(decoration)}, " +
            "onSurfaceDecoration=${v0_2.v(onSurfaceDecoration)}, " +
            "onSurfaceVariant=${v0_2.v(onSurfaceVariant)}, " +
            "onSurfaceVariant2=${v0_2.v(onSurfaceVariant2)}, " +
            "error=${v0_2.v(error)}, " +
            "errorVariant=${v0_2.v(errorVariant)}, " +
            "errorSurface=${v0_2.v(errorSurface)}, " +
            "onError=${v0_2.v(onError)}, " +
            "warning=${v0_2.v(warning)}, " +
            "warningSurface=${v0_2.v(warningSurface)}, " +
            "onWarning=${v0_2.v(onWarning)}, " +
            "success=${v0_2.v(success)}, " +
            "successSurface=${v0_2.v(successSurface)}, " +
            "onSuccess=${v0_2.v(onSuccess)}, " +
            "highlightSurface=${v0_2.v(highlightSurface)}, " +
            "highlightSurfaceDark=${v0_2.v(highlightSurfaceDark)}, " +
            "vi=${v0_2.v(vi)}, " +
            "viSurface=${v0_2.v(viSurface)}, " +
            "controlHighlight=${v0_2.v(controlHighlight)}, " +
            "placeholder=${v0_2.v(placeholder)})"
    }
}
