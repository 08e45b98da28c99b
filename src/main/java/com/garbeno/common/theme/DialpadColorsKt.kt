package com.garbeno.common.theme

import B0.v0_2
import app.theme.DesignTokens
import app.theme.DesignTokens2
import app.theme.ThemeTokens
import app.theme.ThemeTokens2

/**
 * Builds a palette in which each argument left out falls back to a token. The light sets
 * (ThemeTokens2 or DesignTokens2) are used when isLight is true, and the dark sets (ThemeTokens or
 * DesignTokens) otherwise. Defaults are worked out separately for each parameter on every call.
 * Several roles share a token by default: surface with background, onSurface with onBackground,
 * secondaryVariant with primaryVariant, onSurface3 with backgroundVariant, onSurfaceDecoration
 * with decoration, onSurfaceVariant2 with onSurface4, errorVariant with errorSurface, and
 * viSurface with surfaceVariant. In the dark set, secondary also takes surfaceVariant. Overriding
 * one of these roles leaves its partner on the token.
 */
public fun dialpadColors(
    isLight: Boolean,
    primary: Long = if (isLight) ThemeTokens2.primary else ThemeTokens.primary,
    primaryVariant: Long = if (isLight) DesignTokens2.primaryVariant else DesignTokens.primaryVariant,
    onPrimary: Long = if (isLight) ThemeTokens2.onPrimary else ThemeTokens.onPrimary,
    secondary: Long = if (isLight) DesignTokens2.secondary else DesignTokens.surfaceVariant,
    secondaryVariant: Long = if (isLight) DesignTokens2.primaryVariant else DesignTokens.primaryVariant,
    onSecondary: Long = if (isLight) DesignTokens2.onSecondary else DesignTokens.onSecondary,
    background: Long = if (isLight) ThemeTokens2.background else ThemeTokens.background,
    backgroundVariant: Long = if (isLight) DesignTokens2.backgroundVariant else DesignTokens.backgroundVariant,
    onBackground: Long = if (isLight) ThemeTokens2.onBackground else ThemeTokens.onBackground,
    surface: Long = if (isLight) ThemeTokens2.background else ThemeTokens.background,
    surfaceModerate: Long = if (isLight) ThemeTokens2.surfaceModerate else ThemeTokens.surfaceModerate,
    surfaceModerateOpaque: Long = if (isLight) ThemeTokens2.surfaceModerateOpaque else ThemeTokens.surfaceModerateOpaque,
    surfaceSecondary: Long = if (isLight) ThemeTokens2.surfaceSecondary else ThemeTokens.surfaceSecondary,
    surfaceVariant: Long = if (isLight) DesignTokens2.surfaceVariant else DesignTokens.surfaceVariant,
    onSurface: Long = if (isLight) ThemeTokens2.onBackground else ThemeTokens.onBackground,
    onSurfaceSecondary: Long = if (isLight) ThemeTokens2.onSurfaceSecondary else ThemeTokens.onSurfaceSecondary,
    onSurface3: Long = if (isLight) DesignTokens2.backgroundVariant else DesignTokens.backgroundVariant,
    onSurface4: Long = if (isLight) DesignTokens2.onSurface4 else DesignTokens.onSurface4,
    decoration: Long = if (isLight) DesignTokens2.decoration else DesignTokens.decoration,
    onSurfaceDecoration: Long = if (isLight) DesignTokens2.decoration else DesignTokens.decoration,
    onSurfaceVariant: Long = if (isLight) DesignTokens2.onSurfaceVariant else DesignTokens.onSurfaceVariant,
    onSurfaceVariant2: Long = if (isLight) DesignTokens2.onSurface4 else DesignTokens.onSurface4,
    error: Long = if (isLight) ThemeTokens2.error else ThemeTokens.error,
    errorVariant: Long = if (isLight) ThemeTokens2.errorSurface else ThemeTokens.errorSurface,
    errorSurface: Long = if (isLight) ThemeTokens2.errorSurface else ThemeTokens.errorSurface,
    onError: Long = if (isLight) ThemeTokens2.onError else ThemeTokens.onError,
    warning: Long = if (isLight) ThemeTokens2.warning else ThemeTokens.warning,
    warningSurface: Long = if (isLight) ThemeTokens2.warningSurface else ThemeTokens.warningSurface,
    onWarning: Long = if (isLight) DesignTokens2.onWarning else DesignTokens.onWarning,
    success: Long = if (isLight) ThemeTokens2.success else ThemeTokens.success,
    successSurface: Long = if (isLight) ThemeTokens2.successSurface else ThemeTokens.successSurface,
    onSuccess: Long = if (isLight) ThemeTokens2.onSuccess else ThemeTokens.onSuccess,
    highlightSurface: Long = if (isLight) DesignTokens2.highlightSurface else DesignTokens.highlightSurface,
    highlightSurfaceDark: Long = if (isLight) DesignTokens2.highlightSurfaceDark else DesignTokens.highlightSurfaceDark,
    vi: Long = if (isLight) DesignTokens2.vi else DesignTokens.vi,
    viSurface: Long = if (isLight) DesignTokens2.surfaceVariant else DesignTokens.surfaceVariant,
    controlHighlight: Long = if (isLight) {
        // Built from the vi token itself, not from the vi argument. A caller who passes a custom
        // vi still gets a controlHighlight based on the token unless they pass controlHighlight as
        // well.
        v0_2.m(DesignTokens2.vi, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)
    } else {
        v0_2.m(DesignTokens.vi, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)
    },
    placeholder: Long = if (isLight) ThemeTokens2.placeholder else ThemeTokens.placeholder
): DialpadColors {
    // Arguments are passed by position, so this list must follow the constructor's order exactly.
    // A mismatch between two Long parameters would not be caught at compile time.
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
        placeholder)
}
