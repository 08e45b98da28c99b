package com.garbeno.common.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds one colour palette: the isLight flag plus 45 colour values. This is a plain
 * class, not a data class, so the constructor, equals, hashCode and toString are written out by
 * hand. Each of them lists every property in the same order, and a new property has to be added to
 * all four.
 */
public class DialpadColors {
    public val isLight: Boolean

    public val primary: Color

    public val primaryVariant: Color

    public val onPrimary: Color

    public val secondary: Color

    public val secondaryVariant: Color

    public val onSecondary: Color

    public val background: Color

    public val backgroundVariant: Color

    public val onBackground: Color

    public val surface: Color

    public val surfaceModerate: Color

    public val surfaceModerateOpaque: Color

    public val surfaceSecondary: Color

    public val surfaceVariant: Color

    public val onSurface: Color

    public val onSurfaceSecondary: Color

    public val onSurface3: Color

    public val onSurface4: Color

    public val decoration: Color

    public val onSurfaceDecoration: Color

    public val onSurfaceVariant: Color

    public val onSurfaceVariant2: Color

    public val error: Color

    public val errorVariant: Color

    public val errorSurface: Color

    public val onError: Color

    public val warning: Color

    public val warningSurface: Color

    public val onWarning: Color

    public val success: Color

    public val successSurface: Color

    public val onSuccess: Color

    public val highlightSurface: Color

    public val highlightSurfaceDark: Color

    public val vi: Color

    public val viSurface: Color

    public val controlHighlight: Color

    public val placeholder: Color

    public val bodyBackground: Color

    public val onPrimaryVariant: Color

    public val disabledBackground: Color

    public val accent: Color

    public val callScreenSurface: Color

    public val onDisabledBackground: Color

    public val accent16: Color

    /**
     * Role names the search bar and other callers read: each is one of the
     * colours above, so they are left out of the constructor, equals, hashCode and toString.
     */
    public val textPrimary: Color get() = onSurface

    public val textSecondary: Color get() = onSurfaceSecondary

    public val iconTint: Color get() = onSurface

    /** The background of a disabled icon control (the call controls); also their disabled label colour. */
    public val iconDisabledBackground: Color get() = disabledBackground

    /** The same as [inputBackground], so an icon button's background blends into the input field. */
    public val iconBackground: Color get() = surfaceSecondary

    public val inputBackground: Color get() = surfaceSecondary

    public val foreground: Color get() = onBackground

    public val buttonBackground: Color get() = primary

    public val buttonContent: Color get() = onPrimary

    /** The accent at 15% alpha: a tinted background under accent content. */
    public val accentBackground: Color get() = accent16

    /** Content on the accent (a selected call control's icon), as on the primary colour. */
    public val onAccent: Color get() = onPrimary

    /** The selected mute control's fill (the microphone is off) and its icon. */
    public val mutedBackground: Color get() = error

    public val onMutedBackground: Color get() = onError

    /** Content (icons, text) of a disabled control. */
    public val disabled: Color get() = onDisabledBackground

    /** The pulsing placeholder of content still loading (the contact rows' images and lines). */
    public val loading: Color get() = surfaceModerate

    /**
     * Every argument is positional and every colour has the same type Color, so swapping two
     * arguments still compiles. Nothing is validated: any Color is stored exactly as given.
     */
    public constructor(
        isLight: Boolean,
        primary: Color,
        primaryVariant: Color,
        onPrimary: Color,
        secondary: Color,
        secondaryVariant: Color,
        onSecondary: Color,
        background: Color,
        backgroundVariant: Color,
        onBackground: Color,
        surface: Color,
        surfaceModerate: Color,
        surfaceModerateOpaque: Color,
        surfaceSecondary: Color,
        surfaceVariant: Color,
        onSurface: Color,
        onSurfaceSecondary: Color,
        onSurface3: Color,
        onSurface4: Color,
        decoration: Color,
        onSurfaceDecoration: Color,
        onSurfaceVariant: Color,
        onSurfaceVariant2: Color,
        error: Color,
        errorVariant: Color,
        errorSurface: Color,
        onError: Color,
        warning: Color,
        warningSurface: Color,
        onWarning: Color,
        success: Color,
        successSurface: Color,
        onSuccess: Color,
        highlightSurface: Color,
        highlightSurfaceDark: Color,
        vi: Color,
        viSurface: Color,
        controlHighlight: Color,
        placeholder: Color,
        bodyBackground: Color,
        onPrimaryVariant: Color,
        disabledBackground: Color,
        accent: Color,
        callScreenSurface: Color,
        onDisabledBackground: Color,
        accent16: Color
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
        this.bodyBackground = bodyBackground
        this.onPrimaryVariant = onPrimaryVariant
        this.disabledBackground = disabledBackground
        this.accent = accent
        this.callScreenSurface = callScreenSurface
        this.onDisabledBackground = onDisabledBackground
        this.accent16 = accent16
    }

    /**
     * Two palettes are equal only if isLight matches and every colour field is equal. Leaving
     * a field out here would make palettes that differ only in that field compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which skips all 46 comparisons when both sides are the same instance.
        if (this === other) return true
        // A null argument also lands here, because null is never an instance of DialpadColors.
        if (other !is DialpadColors) return false

        // The && chain stops at the first mismatch. isLight is checked first, so a light palette
        // and a dark palette are rejected before any colour is compared.
        return isLight == other.isLight &&
            primary == other.primary &&
            primaryVariant == other.primaryVariant &&
            onPrimary == other.onPrimary &&
            secondary == other.secondary &&
            secondaryVariant == other.secondaryVariant &&
            onSecondary == other.onSecondary &&
            background == other.background &&
            backgroundVariant == other.backgroundVariant &&
            onBackground == other.onBackground &&
            surface == other.surface &&
            surfaceModerate == other.surfaceModerate &&
            surfaceModerateOpaque == other.surfaceModerateOpaque &&
            surfaceSecondary == other.surfaceSecondary &&
            surfaceVariant == other.surfaceVariant &&
            onSurface == other.onSurface &&
            onSurfaceSecondary == other.onSurfaceSecondary &&
            onSurface3 == other.onSurface3 &&
            onSurface4 == other.onSurface4 &&
            decoration == other.decoration &&
            onSurfaceDecoration == other.onSurfaceDecoration &&
            onSurfaceVariant == other.onSurfaceVariant &&
            onSurfaceVariant2 == other.onSurfaceVariant2 &&
            error == other.error &&
            errorVariant == other.errorVariant &&
            errorSurface == other.errorSurface &&
            onError == other.onError &&
            warning == other.warning &&
            warningSurface == other.warningSurface &&
            onWarning == other.onWarning &&
            success == other.success &&
            successSurface == other.successSurface &&
            onSuccess == other.onSuccess &&
            highlightSurface == other.highlightSurface &&
            highlightSurfaceDark == other.highlightSurfaceDark &&
            vi == other.vi &&
            viSurface == other.viSurface &&
            controlHighlight == other.controlHighlight &&
            placeholder == other.placeholder &&
            bodyBackground == other.bodyBackground &&
            onPrimaryVariant == other.onPrimaryVariant &&
            disabledBackground == other.disabledBackground &&
            accent == other.accent &&
            callScreenSurface == other.callScreenSurface &&
            onDisabledBackground == other.onDisabledBackground &&
            accent16 == other.accent16
    }

    /**
     * Combines the same fields that equals checks, in the same order, so that equal palettes
     * produce equal hashes. A field added to equals but not here still hashes consistently, though
     * it spreads values less well. A field added here but not to equals breaks that rule.
     */
    override fun hashCode(): Int {
        // Seeds the hash with 1 for light and 0 for dark. For a light palette, after the next line
        // the result is 31 * 1 + primary.hashCode(), which is 31 + primary.hashCode().
        var result = if (isLight) 1 else 0
        // Each step multiplies by 31 in Int arithmetic. Overflow wraps around silently, and
        // callers rely only on equal inputs giving equal results.
        result = 31 * result + primary.hashCode()
        result = 31 * result + primaryVariant.hashCode()
        result = 31 * result + onPrimary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + secondaryVariant.hashCode()
        result = 31 * result + onSecondary.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + backgroundVariant.hashCode()
        result = 31 * result + onBackground.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + surfaceModerate.hashCode()
        result = 31 * result + surfaceModerateOpaque.hashCode()
        result = 31 * result + surfaceSecondary.hashCode()
        result = 31 * result + surfaceVariant.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + onSurfaceSecondary.hashCode()
        result = 31 * result + onSurface3.hashCode()
        result = 31 * result + onSurface4.hashCode()
        result = 31 * result + decoration.hashCode()
        result = 31 * result + onSurfaceDecoration.hashCode()
        result = 31 * result + onSurfaceVariant.hashCode()
        result = 31 * result + onSurfaceVariant2.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + errorVariant.hashCode()
        result = 31 * result + errorSurface.hashCode()
        result = 31 * result + onError.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + warningSurface.hashCode()
        result = 31 * result + onWarning.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + successSurface.hashCode()
        result = 31 * result + onSuccess.hashCode()
        result = 31 * result + highlightSurface.hashCode()
        result = 31 * result + highlightSurfaceDark.hashCode()
        result = 31 * result + vi.hashCode()
        result = 31 * result + viSurface.hashCode()
        result = 31 * result + controlHighlight.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + bodyBackground.hashCode()
        result = 31 * result + onPrimaryVariant.hashCode()
        result = 31 * result + disabledBackground.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + callScreenSurface.hashCode()
        result = 31 * result + onDisabledBackground.hashCode()
        result = 31 * result + accent16.hashCode()
        return result
    }

    /**
     * Prints isLight as it is and every colour through Color.toString, in constructor order, as name=value
     * pairs separated by ", ".
     */
    override fun toString(): String {
        return "DialpadColors(isLight=$isLight, " +
            "primary=$primary, " +
            "primaryVariant=$primaryVariant, " +
            "onPrimary=$onPrimary, " +
            "secondary=$secondary, " +
            "secondaryVariant=$secondaryVariant, " +
            "onSecondary=$onSecondary, " +
            "background=$background, " +
            "backgroundVariant=$backgroundVariant, " +
            "onBackground=$onBackground, " +
            "surface=$surface, " +
            "surfaceModerate=$surfaceModerate, " +
            "surfaceModerateOpaque=$surfaceModerateOpaque, " +
            "surfaceSecondary=$surfaceSecondary, " +
            "surfaceVariant=$surfaceVariant, " +
            "onSurface=$onSurface, " +
            "onSurfaceSecondary=$onSurfaceSecondary, " +
            "onSurface3=$onSurface3, " +
            "onSurface4=$onSurface4, " +
            "decoration=$decoration, " +
            "onSurfaceDecoration=$onSurfaceDecoration, " +
            "onSurfaceVariant=$onSurfaceVariant, " +
            "onSurfaceVariant2=$onSurfaceVariant2, " +
            "error=$error, " +
            "errorVariant=$errorVariant, " +
            "errorSurface=$errorSurface, " +
            "onError=$onError, " +
            "warning=$warning, " +
            "warningSurface=$warningSurface, " +
            "onWarning=$onWarning, " +
            "success=$success, " +
            "successSurface=$successSurface, " +
            "onSuccess=$onSuccess, " +
            "highlightSurface=$highlightSurface, " +
            "highlightSurfaceDark=$highlightSurfaceDark, " +
            "vi=$vi, " +
            "viSurface=$viSurface, " +
            "controlHighlight=$controlHighlight, " +
            "placeholder=$placeholder, " +
            "bodyBackground=$bodyBackground, " +
            "onPrimaryVariant=$onPrimaryVariant, " +
            "disabledBackground=$disabledBackground, " +
            "accent=$accent, " +
            "callScreenSurface=$callScreenSurface, " +
            "onDisabledBackground=$onDisabledBackground, " +
            "accent16=$accent16)"
    }
}
