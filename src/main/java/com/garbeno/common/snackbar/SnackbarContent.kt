/*
 * Wraps SnackbarBody in DialtoneTheme with the given variant, so the toast renders under that
 * theme. All other fields are forwarded to SnackbarBody unchanged.
 */
package com.garbeno.common.snackbar

import androidx.compose.runtime.Composable
import dialtone.theme.ThemeVariant
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.DialtoneTheme

internal class SnackbarContent(
    private val variant: ThemeVariant,
    private val title: String?,
    private val description: String,
    private val showIndicator: Boolean,
    private val type: DialtoneToastType,
    private val style: CheckboxStyle,
) {
    @Composable
    operator fun invoke() {
        DialtoneTheme(variant) {
            SnackbarBody(title, description, showIndicator, type, style).invoke()
        }
    }
}
