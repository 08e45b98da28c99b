/*
 * Wraps preview content in a Dialtone theme, inside a column filled with the theme's base surface
 * color. DeviceThemePreview reads the night and TV bits of the current configuration and picks a
 * variant from them. It does this in inspection mode or when the package is not the app's;
 * otherwise it keeps the current theme. It then hands the variant to ThemedPreview.
 * getPreviewResourceTheme maps a variant to the light or dark Android resource theme.
 */
package app.ui.preview

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.theme.ThemeRes
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant

@Composable
fun ThemedPreview(
    themeContext: ThemeVariant,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    DialtoneTheme(themeContext) {
        // The background is read inside DialtoneTheme, so it takes the chosen variant's colors.
        Column(modifier = modifier.dialtoneBackground(DialtoneTheme.colors.semantic.surface.base)) {
            content()
        }
    }
}

@Composable
fun DeviceThemePreview(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val uiMode = LocalConfiguration.current.uiMode
    // The mask isolates the night bits, e.g. night-yes gives true, while night-no or undefined
    // gives false.
    val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val isTv = uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    val isInspection = LocalInspectionMode.current
    val packageName = LocalContext.current.applicationContext.packageName
    val appPackageName = "dialtone.dialpad"

    // Only the running app itself keeps its current theme; previews pick one from the configuration.
    val themeContext =
        if (isInspection || packageName != appPackageName) {
            // TV devices get the TMOBILE variants, and all others get the DIALPAD ones.
            if (isTv) {
                if (isDarkMode) ThemeVariant.TMOBILE_DARK else ThemeVariant.TMOBILE_LIGHT
            } else {
                if (isDarkMode) ThemeVariant.DIALPAD_DARK else ThemeVariant.DIALPAD_LIGHT
            }
        } else {
            DialtoneTheme.themeContext
        }
    ThemedPreview(themeContext, modifier, content)
}

@Composable
fun getPreviewResourceTheme(themeContext: ThemeVariant = DialtoneTheme.themeContext): Resources.Theme {
    val themeId = when (themeContext) {
        ThemeVariant.DIALPAD_LIGHT,
        ThemeVariant.TMOBILE_LIGHT -> ThemeRes.light
        ThemeVariant.DIALPAD_DARK,
        ThemeVariant.TMOBILE_DARK -> ThemeRes.dark
    }
    val context = LocalContext.current
    // Each call builds a fresh theme, so applying the style leaves the context's own theme
    // unchanged.
    val resourceTheme = context.resources.newTheme()
    resourceTheme.applyStyle(themeId, true)
    return resourceTheme
}
