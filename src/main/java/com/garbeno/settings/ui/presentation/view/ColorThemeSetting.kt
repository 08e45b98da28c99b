/*
 * Renders the color theme choice as a radio group of light, dark and system options, with the
 * button whose key matches the current theme shown as selected. A click maps the chosen button's
 * key back through ApplicationColorTheme.fromKey and passes that theme to
 * setApplicationColorTheme. The private description extension supplies each option's localized
 * label.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.DefaultRadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.theme.ApplicationColorTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ColorThemeSetting(
    applicationColorTheme: ApplicationColorTheme,
    setApplicationColorTheme: (ApplicationColorTheme) -> Unit,
    innerPadding: PaddingValues,
) {
    RadioGroupSetting(
        selectedKey = applicationColorTheme.key,
        radioButtons = persistentListOf(
            DefaultRadioButton(
                key = ApplicationColorTheme.LIGHT.key,
                title = ApplicationColorTheme.LIGHT.description(),
                null,
                true,
                testTag = "lightThemeRadioButton"
            ),
            DefaultRadioButton(
                key = ApplicationColorTheme.DARK.key,
                title = ApplicationColorTheme.DARK.description(),
                null,
                true,
                testTag = "darkThemeRadioButton"
            ),
            DefaultRadioButton(
                key = ApplicationColorTheme.SYSTEM.key,
                title = ApplicationColorTheme.SYSTEM.description(),
                null,
                true,
                testTag = "systemThemeRadioButton"
            )
        ),
        onClick = { selected, _ ->
            setApplicationColorTheme(ApplicationColorTheme.fromKey(selected.key))
        },
        innerPadding = innerPadding
    )
}

/**
 * As an expression body, the when must cover every ApplicationColorTheme value, so a new theme
 * needs a label here. It must run inside composition because stringResource reads the current
 * resources.
 */
@Composable
private fun ApplicationColorTheme.description(): String =
    when (this) {
        ApplicationColorTheme.LIGHT -> stringResource(R.string.color_theme_light_description)
        ApplicationColorTheme.DARK -> stringResource(R.string.color_theme_dark_description)
        ApplicationColorTheme.SYSTEM -> stringResource(R.string.color_theme_system_description)
    }
