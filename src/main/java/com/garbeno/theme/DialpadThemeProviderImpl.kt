/*
 * Exposes the ThemeProvider's Dialtone theme StateFlow in two forms. For XML views, getThemeStyle
 * reads the flow's current style resource synchronously. For Compose, Themed collects the flow and
 * picks one of four themes from the isTMobile and isDark flags, and recomposes whenever the flow
 * emits.
 */
package com.garbeno.theme

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.garbeno.common.theme.DialpadDarkTMobileTheme
import com.garbeno.common.theme.DialpadDarkTheme
import com.garbeno.common.theme.DialpadLightTMobileTheme
import com.garbeno.common.theme.DialpadLightTheme

class DialpadThemeProviderImpl(
    private val themeProvider: ThemeProvider,
) : DialpadThemeProvider {

    @StyleRes
    override fun getThemeStyle(): Int {
        return themeProvider.getDialtoneThemeFlow().value.themeStyleRes
    }

    @Composable
    override fun Themed(
        content: @Composable () -> Unit,
    ) {
        // Keeps the same flow instance across recompositions, so collectAsState does not restart
        // collection each time.
        val remember = remember {
            themeProvider.getDialtoneThemeFlow()
        }
        val dialtoneTheme = remember.collectAsState()
        val theme = dialtoneTheme.value
        when {
            // T-Mobile themes
            theme.isTMobile && theme.isDark -> {
                DialpadDarkTMobileTheme(content)
            }

            theme.isTMobile && !theme.isDark -> {
                DialpadLightTMobileTheme(content)
            }

            // Regular Dialpad Theme
            !theme.isTMobile && theme.isDark -> {
                DialpadDarkTheme(content)
            }

            else -> {
                // Reached only when both flags are false.
                DialpadLightTheme(content)
            }
        }
    }
}
