/*
 * Checks the ThemeProvider that the running application's component builds. The system night mode
 * selects the dark variant, the dark XML theme style and distinct colours, and the light mode
 * selects the light ones. A colour theme chosen in the app changes the app variant on its own
 * schedule, while the system variant keeps following the device.
 */
package com.garbeno.theme

import co.renmetor.RenmetorApplication
import dialtone.colors.dialtoneColors
import dialtone.theme.ThemeVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeProviderTest {
    private fun themeProvider() = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.themeProvider()

    @Test
    @Config(qualifiers = "night")
    fun darkSystemThemeSelectsTheDarkThemeAndColours() {
        val provider = themeProvider()
        assertEquals(ThemeVariant.DIALPAD_DARK, provider.getSystemThemeFlow().value)
        val xmlTheme = provider.getDialtoneThemeFlow().value
        assertTrue(xmlTheme.isDark)
        assertEquals(R.style.Theme_Dialpad_Dark, xmlTheme.themeStyleRes)
        // Guards against the dark variant reusing the light palette, at least for primary text.
        assertNotEquals(
            dialtoneColors(ThemeVariant.DIALPAD_LIGHT).semantic.text.primary,
            dialtoneColors(ThemeVariant.DIALPAD_DARK).semantic.text.primary,
        )
    }

    @Test
    fun lightSystemThemeSelectsTheLightTheme() {
        // Without a qualifier, Robolectric's configuration is not night, so the light style is
        // expected.
        val xmlTheme = themeProvider().getDialtoneThemeFlow().value
        assertFalse(xmlTheme.isDark)
        assertEquals(R.style.Theme_Dialpad_Light, xmlTheme.themeStyleRes)
    }

    @Test
    fun aChosenDarkThemeMakesTheAppVariantDarkOnALightSystem() {
        val provider = themeProvider()
        provider.setColorTheme(ApplicationColorTheme.DARK)
        // setColorTheme returns before the app variant changes. The loop polls every 20 ms for up
        // to 10 s, and after a timeout the next assertion reports the value that was seen.
        val end = System.currentTimeMillis() + 10_000
        while (provider.getAppThemeAsStateFlow().value != ThemeVariant.DIALPAD_DARK && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(ThemeVariant.DIALPAD_DARK, provider.getAppThemeAsStateFlow().value)
        // The chosen theme does not touch the system variant, which stays light here.
        assertEquals(ThemeVariant.DIALPAD_LIGHT, provider.getSystemThemeFlow().value)
    }
}
