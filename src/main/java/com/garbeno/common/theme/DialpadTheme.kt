/*
 * Installs a Dialpad palette for a composable subtree and exposes it through DialpadTheme.colors.
 * DialpadTheme puts the palette into LocalDialpadColors, then wraps the content in a Material 3
 * theme and a Material 2 theme whose Colors are copied from that palette. Four wrappers pick the
 * mode: the plain dark and light ones keep every token default, the TMobile ones override 19 roles
 * with fixed values.
 */
package com.garbeno.common.theme

import androidx.compose.material.Colors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.DesignTokens
import app.theme.ThemeTokens
import app.theme.ThemeTokens3

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
public object DialpadTheme {
    /**
     * Retrieves the current [DialpadColors] at the call site's position in the hierarchy.
     */
    public val colors: DialpadColors
        @Composable
        get() = LocalDialpadColors.current
}

val LocalDialpadColors = staticCompositionLocalOf<DialpadColors> {
    // There is no fallback palette: error throws IllegalStateException, so every reader must sit
    // under DialpadTheme or another provider of LocalDialpadColors.
    error("No DialpadColors provided")
}

/**
 * Roles not named here, such as surfaceSecondary or the warning and success surfaces, keep their
 * dark token defaults.
 */
@Composable
fun DialpadDarkTMobileTheme(content: @Composable () -> Unit) {
    // accent16 takes the fixed AccentColor, not the accent passed above, so changing accent alone
    // leaves accent16 as it was.
    DialpadTheme(
        isLight = false,
        colors = dialpadColors(
            isLight = false,
            surface = AppColors.surface,
            onSurface = ThemeTokens.colorArgb98,
            background = AppColors.background,
            onBackground = Color.Black,
            bodyBackground = AppColors.bodyBackground,
            primary = AppColors.primary,
            onPrimary = AppColors.bodyBackground,
            primaryVariant = AppColors.primary,
            onPrimaryVariant = ThemeTokens.colorArgb89,
            secondary = AppColors.secondary,
            onSecondary = AppColors.onSecondary,
            error = AppColors.onSecondary,
            success = AppColors.success,
            warning = AppColors.warning,
            disabledBackground = AppColors.disabledBackground,
            accent = AppColors.accent,
            callScreenSurface = AppColors.callScreenSurface,
            onDisabledBackground = AppColors.onDisabledBackground,
            accent16 = AccentColor
        ),
        content = content
    )
}

@Composable
fun DialpadDarkTheme(content: @Composable () -> Unit) {
    DialpadTheme(isLight = false, content = content)
}

/**
 * Light counterpart of the dark TMobile theme, overriding the same 19 roles from ThemeTokens3 and
 * DesignTokens.
 */
@Composable
fun DialpadLightTMobileTheme(content: @Composable () -> Unit) {
    DialpadTheme(
        isLight = true,
        colors = dialpadColors(
            isLight = true,
            surface = ThemeTokens3.surface,
            onSurface = DesignTokens.color98,
            background = ThemeTokens3.background,
            onBackground = Color.Black,
            bodyBackground = ThemeTokens3.bodyBackground,
            primary = ThemeTokens3.primary,
            onPrimary = ThemeTokens3.bodyBackground,
            primaryVariant = ThemeTokens3.primary,
            onPrimaryVariant = DesignTokens.color89,
            secondary = ThemeTokens3.secondary,
            onSecondary = ThemeTokens3.onSecondary,
            error = ThemeTokens3.onSecondary,
            success = ThemeTokens3.success,
            warning = ThemeTokens3.warning,
            disabledBackground = ThemeTokens3.disabledBackground,
            accent = ThemeTokens3.accent,
            callScreenSurface = ThemeTokens3.callScreenSurface,
            onDisabledBackground = ThemeTokens3.onDisabledBackground,
            accent16 = AccentColor
        ),
        content = content
    )
}

@Composable
fun DialpadLightTheme(content: @Composable () -> Unit) {
    DialpadTheme(isLight = true, content = content)
}

/**
 * The colors default is built from isLight only when no palette is passed. If a passed palette's
 * isLight differs, Material 3 follows the parameter while Material 2 follows the palette.
 */
@Composable
fun DialpadTheme(
    isLight: Boolean,
    colors: DialpadColors = dialpadColors(isLight),
    content: @Composable () -> Unit
) {
    // This provider must stay outermost: the Colors below read DialpadTheme.colors, which would
    // throw without it.
    CompositionLocalProvider(LocalDialpadColors provides colors) {
        // Material 3 gets the library's stock light or dark scheme, so no palette colour reaches
        // Material 3 components.
        MaterialTheme(
            colorScheme = if (isLight) lightColorScheme() else darkColorScheme()
        ) {
            // Material 2 components take their colors from the provided Dialpad palette
            androidx.compose.material.MaterialTheme(
                colors = Colors(
                    primary = DialpadTheme.colors.primary,
                    primaryVariant = DialpadTheme.colors.primaryVariant,
                    secondary = DialpadTheme.colors.secondary,
                    secondaryVariant = DialpadTheme.colors.secondaryVariant,
                    background = DialpadTheme.colors.background,
                    surface = DialpadTheme.colors.surface,
                    error = DialpadTheme.colors.error,
                    onPrimary = DialpadTheme.colors.onPrimary,
                    onSecondary = DialpadTheme.colors.onSecondary,
                    onBackground = DialpadTheme.colors.onBackground,
                    onSurface = DialpadTheme.colors.onSurface,
                    onError = DialpadTheme.colors.onError,
                    isLight = DialpadTheme.colors.isLight
                ),
                typography = DialpadTypography,
                content = content
            )
        }
    }
}
