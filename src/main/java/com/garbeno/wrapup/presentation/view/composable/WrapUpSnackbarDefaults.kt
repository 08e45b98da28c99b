/*
 * Builds the warning version of WrapUpSnackbarStyle. Every parameter defaults to a warning icon,
 * regular body text, primary icon color, or DialpadTheme's warning container and on-container
 * colors, so callers override only what differs.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.ColorToken
import com.garbeno.common.theme.DialpadTheme
import icons.IconToken
import dialtone.theme.DialtoneTheme
import typography.TextStyleToken

object WrapUpSnackbarDefaults {
    @Composable
    fun warningStyle(
        icon: IconToken = DialtoneTheme.icons.system.warning,
        textStyle: TextStyleToken = DialtoneTheme.typography.body.regular,
        iconColor: ColorToken = DialtoneTheme.colors.content.icon.primary,
        containerColor: Color = DialpadTheme.colors.warningContainer,
        contentColor: Color = DialpadTheme.colors.onWarningContainer,
    ): WrapUpSnackbarStyle {
        // Each call returns a new instance, and WrapUpSnackbarStyle does not override equals, so
        // two styles built from the same arguments are not equal.
        return WrapUpSnackbarStyle(
            icon = icon,
            textStyle = textStyle,
            iconColor = iconColor,
            containerColor = containerColor,
            contentColor = contentColor
        )
    }
}
