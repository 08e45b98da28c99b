package co.renmetor.calling.contacts.presentation.view

import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant

/** A contact picker row's content in the design system's theme of the device's light or dark setting ([theme]). */
@Composable
internal fun ContactThemedContent(theme: ThemeVariant, content: @Composable () -> Unit) {
    DialtoneTheme(variant = theme, content = content)
}
