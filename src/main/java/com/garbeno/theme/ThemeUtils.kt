/*
 * Applies the current Dialtone style before the activity inflates its views, then recreates the
 * activity whenever the flow later reports a different style resource.
 */
package com.garbeno.theme

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun AppCompatActivity.setupTheme(themeProvider: ThemeProvider, dialpadThemeProvider: DialpadThemeProvider) {
    val theme = dialpadThemeProvider.getThemeStyle()
    setTheme(theme)
    themeProvider.getDialtoneThemeFlow().onEach {
        // The flow's initial value matches theme, so starting collection does not trigger a
        // recreate by itself.
        if (theme != it.themeStyleRes) recreate()
    }.launchIn(lifecycleScope)
}
