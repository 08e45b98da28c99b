/*
 * Builds a DialpadColors palette in one call, with every colour optional. Each default picks
 * between two token sets by isLight: the light branch reads ThemeTokens2 and DesignTokens2, the
 * dark branch ThemeTokens and DesignTokens. A caller overrides only the roles it names; all others
 * fall back to the token for the chosen mode, and the result goes straight to the DialpadColors
 * constructor. Several roles share one token, so background and surface start equal, as do
 * onBackground and onSurface, errorVariant and errorSurface, and decoration and
 * onSurfaceDecoration.
 */
package com.garbeno.common.theme

import androidx.compose.ui.graphics.Color
import app.theme.DesignTokens
import app.theme.DesignTokens2
import app.theme.ThemeTokens
import app.theme.ThemeTokens2

/**
 * Default expressions run only for arguments the caller leaves out, and an override is stored as
 * given whatever isLight says, so dialpadColors(isLight = false, primary = x) keeps x and takes
 * the other 44 colours from the dark tokens. isLight itself is stored in the palette and later
 * becomes Material 2's Colors.isLight in DialpadTheme. No default reads another parameter, only
 * tokens, so overriding one role never shifts the default of a role that shares its token.
 */
public fun dialpadColors(
    isLight: Boolean,
    primary: Color = if (isLight) ThemeTokens2.primary else ThemeTokens.primary,
    primaryVariant: Color = if (isLight) DesignTokens2.primaryVariant else DesignTokens.primaryVariant,
    onPrimary: Color = if (isLight) ThemeTokens2.onPrimary else ThemeTokens.onPrimary,
    secondary: Color = if (isLight) DesignTokens2.secondary else DesignTokens.surfaceVariant,
    secondaryVariant: Color = if (isLight) DesignTokens2.primaryVariant else DesignTokens.primaryVariant,
    onSecondary: Color = if (isLight) DesignTokens2.onSecondary else DesignTokens.onSecondary,
    background: Color = if (isLight) ThemeTokens2.background else ThemeTokens.background,
    backgroundVariant: Color = if (isLight) DesignTokens2.backgroundVariant else DesignTokens.backgroundVariant,
    onBackground: Color = if (isLight) ThemeTokens2.onBackground else ThemeTokens.onBackground,
    surface: Color = if (isLight) ThemeTokens2.background else ThemeTokens.background,
    surfaceModerate: Color = if (isLight) ThemeTokens2.surfaceModerate else ThemeTokens.surfaceModerate,
    surfaceModerateOpaque: Color = if (isLight) ThemeTokens2.surfaceModerateOpaque else ThemeTokens.surfaceModerateOpaque,
    surfaceSecondary: Color = if (isLight) ThemeTokens2.surfaceSecondary else ThemeTokens.surfaceSecondary,
    surfaceVariant: Color = if (isLight) DesignTokens2.surfaceVariant else DesignTokens.surfaceVariant,
    onSurface: Color = if (isLight) ThemeTokens2.onBackground else ThemeTokens.onBackground,
    onSurfaceSecondary: Color = if (isLight) ThemeTokens2.onSurfaceSecondary else ThemeTokens.onSurfaceSecondary,
    onSurface3: Color = if (isLight) DesignTokens2.backgroundVariant else DesignTokens.backgroundVariant,
    onSurface4: Color = if (isLight) DesignTokens2.onSurface4 else DesignTokens.onSurface4,
    decoration: Color = if (isLight) DesignTokens2.decoration else DesignTokens.decoration,
    onSurfaceDecoration: Color = if (isLight) DesignTokens2.decoration else DesignTokens.decoration,
    onSurfaceVariant: Color = if (isLight) DesignTokens2.onSurfaceVariant else DesignTokens.onSurfaceVariant,
    onSurfaceVariant2: Color = if (isLight) DesignTokens2.onSurface4 else DesignTokens.onSurface4,
    error: Color = if (isLight) ThemeTokens2.error else ThemeTokens.error,
    errorVariant: Color = if (isLight) ThemeTokens2.errorSurface else ThemeTokens.errorSurface,
    errorSurface: Color = if (isLight) ThemeTokens2.errorSurface else ThemeTokens.errorSurface,
    onError: Color = if (isLight) ThemeTokens2.onError else ThemeTokens.onError,
    warning: Color = if (isLight) ThemeTokens2.warning else ThemeTokens.warning,
    warningSurface: Color = if (isLight) ThemeTokens2.warningSurface else ThemeTokens.warningSurface,
    onWarning: Color = if (isLight) DesignTokens2.onWarning else DesignTokens.onWarning,
    success: Color = if (isLight) ThemeTokens2.success else ThemeTokens.success,
    successSurface: Color = if (isLight) ThemeTokens2.successSurface else ThemeTokens.successSurface,
    onSuccess: Color = if (isLight) ThemeTokens2.onSuccess else ThemeTokens.onSuccess,
    highlightSurface: Color = if (isLight) DesignTokens2.highlightSurface else DesignTokens.highlightSurface,
    highlightSurfaceDark: Color = if (isLight) DesignTokens2.highlightSurfaceDark else DesignTokens.highlightSurfaceDark,
    vi: Color = if (isLight) DesignTokens2.vi else DesignTokens.vi,
    viSurface: Color = if (isLight) DesignTokens2.surfaceVariant else DesignTokens.surfaceVariant,
    controlHighlight: Color = if (isLight) {
        // copy replaces only the alpha and keeps the red, green and blue of the token vi, so the
        // highlight is that hue at alpha 0.15 whatever alpha the token had. It reads the token,
        // not the vi parameter: passing vi = x leaves controlHighlight on the token hue unless
        // controlHighlight is passed too. accent16 at the end is built the same way from the
        // accent token.
        DesignTokens2.vi.copy(alpha = 0.15f)
    } else {
        // Dark branch: the same 0.15 alpha over the dark token's vi hue, so both modes get an
        // equally translucent highlight.
        DesignTokens.vi.copy(alpha = 0.15f)
    },
    placeholder: Color = if (isLight) ThemeTokens2.placeholder else ThemeTokens.placeholder,
    bodyBackground: Color = if (isLight) ThemeTokens2.bodyBackground else ThemeTokens.bodyBackground,
    onPrimaryVariant: Color = if (isLight) ThemeTokens2.onPrimaryVariant else ThemeTokens.onPrimaryVariant,
    disabledBackground: Color = if (isLight) ThemeTokens2.disabledBackground else ThemeTokens.disabledBackground,
    accent: Color = if (isLight) ThemeTokens2.accent else ThemeTokens.accent,
    callScreenSurface: Color = if (isLight) ThemeTokens2.callScreenSurface else ThemeTokens.callScreenSurface,
    onDisabledBackground: Color = if (isLight) ThemeTokens2.onDisabledBackground else ThemeTokens.onDisabledBackground,
    accent16: Color = if (isLight) ThemeTokens2.accent.copy(alpha = 0.15f) else ThemeTokens.accent.copy(alpha = 0.15f)
): DialpadColors {
    // Arguments are passed by position, so this list must follow the constructor's order exactly.
    // A mismatch between two Color parameters would not be caught at compile time.
    return DialpadColors(
        isLight,
        primary,
        primaryVariant,
        onPrimary,
        secondary,
        secondaryVariant,
        onSecondary,
        background,
        backgroundVariant,
        onBackground,
        surface,
        surfaceModerate,
        surfaceModerateOpaque,
        surfaceSecondary,
        surfaceVariant,
        onSurface,
        onSurfaceSecondary,
        onSurface3,
        onSurface4,
        decoration,
        onSurfaceDecoration,
        onSurfaceVariant,
        onSurfaceVariant2,
        error,
        errorVariant,
        errorSurface,
        onError,
        warning,
        warningSurface,
        onWarning,
        success,
        successSurface,
        onSuccess,
        highlightSurface,
        highlightSurfaceDark,
        vi,
        viSurface,
        controlHighlight,
        placeholder,
        bodyBackground,
        onPrimaryVariant,
        disabledBackground,
        accent,
        callScreenSurface,
        onDisabledBackground,
        accent16)
}
