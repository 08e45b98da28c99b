/*
 * Keeps three inputs as state flows (the chosen colour theme, the system's night mode and the
 * user's company) and derives two outputs from them: the Dialpad light or dark variant for the
 * app, and the XML style plus a built Resources.Theme. The chosen theme is loaded from and written
 * to ThemeDataStore, the company comes from GetUserCompanyUseCase, and night mode comes from the
 * Configuration that applyConfiguration receives. Every collector runs in the injected scope.
 */
package com.garbeno.theme

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StyleRes
import com.garbeno.logging.AppLog
import com.garbeno.theme.datastore.ColorThemePreference
import com.garbeno.theme.datastore.ThemeDataStore
import com.garbeno.theme.domain.model.Company
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase
import com.garbeno.theme.R
import dialtone.theme.ThemeVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the chosen colour theme (light, dark or following the system), the system's night mode and
 * the user's company, and derives from them the XML theme style the screens apply.
 */
class ThemeProviderImpl(
    private val resources: Resources,
    private val appLog: AppLog,
    private val dispatcher: CoroutineScope,
    private val themeDataStore: ThemeDataStore,
    private val getUserCompanyUseCase: GetUserCompanyUseCase,
) : ThemeProvider {

    /**
     * Starts as SYSTEM until the data store's first preference arrives.
     */
    private val colorTheme = MutableStateFlow(ApplicationColorTheme.SYSTEM)

    /**
     * Read from the configuration at construction; only applyConfiguration changes it afterwards.
     */
    private val systemTheme = MutableStateFlow(resources.configuration.toThemeVariant())

    private val company = MutableStateFlow(Company.DIALPAD)

    /**
     * Computed synchronously from the defaults so readers have a value before the combine below
     * first emits.
     */
    private val dialtoneTheme = MutableStateFlow(xmlTheme(colorTheme.value, systemTheme.value, company.value))

    private val appTheme = MutableStateFlow(appThemeVariant(colorTheme.value, systemTheme.value))

    init {
        themeDataStore.colorThemePreference
            .onEach { colorTheme.value = it.toApplicationColorTheme() }
            .launchIn(dispatcher)
        // Replaces the DIALPAD default whenever the use case emits a company.
        getUserCompanyUseCase()
            .onEach { company.value = it }
            .launchIn(dispatcher)
        // combine re-runs xmlTheme on each change of any input, building a new Resources.Theme
        // every time.
        combine(colorTheme, systemTheme, company, ::xmlTheme)
            .onEach { dialtoneTheme.value = it }
            .launchIn(dispatcher)
        combine(colorTheme, systemTheme, ::appThemeVariant)
            .onEach { appTheme.value = it }
            .launchIn(dispatcher)
    }

    /**
     * colorTheme is updated before the write, so observers see the change without waiting for the
     * data store. The data store's echo of the same value is then dropped by the StateFlow because
     * it is equal.
     */
    override fun setColorTheme(applicationColorTheme: ApplicationColorTheme) {
        appLog.logInfo(TAG, "Color theme set to ${applicationColorTheme.key}")
        colorTheme.value = applicationColorTheme
        dispatcher.launch {
            themeDataStore.setColorThemePreference(applicationColorTheme.toPreference())
        }
    }

    /**
     * Only the night-mode bits matter; a configuration change that leaves them unchanged sets an
     * equal value, which the flow does not emit.
     */
    override fun applyConfiguration(newConfiguration: Configuration) {
        systemTheme.value = newConfiguration.toThemeVariant()
    }

    override fun getColorThemeFlow(): StateFlow<ApplicationColorTheme> = colorTheme.asStateFlow()

    override fun getSystemThemeFlow(): StateFlow<ThemeVariant> = systemTheme.asStateFlow()

    // The app follows the chosen colour theme, or the system's light or dark variant.
    override fun getAppThemeAsStateFlow(): StateFlow<ThemeVariant> = appTheme.asStateFlow()

    override fun getDialtoneThemeFlow(): StateFlow<DialtoneXmlTheme> = dialtoneTheme.asStateFlow()

    /**
     * Reads the stored preference rather than colorTheme, so it suspends until the data store
     * emits a value, and an UNSET preference counts as SYSTEM.
     */
    override suspend fun isDarkModeEnabled(): Boolean {
        val theme = themeDataStore.colorThemePreference.first().toApplicationColorTheme()
        return isDark(theme, systemTheme.value)
    }

    private fun appThemeVariant(theme: ApplicationColorTheme, system: ThemeVariant): ThemeVariant =
        when (theme) {
            ApplicationColorTheme.LIGHT -> ThemeVariant.DIALPAD_LIGHT
            ApplicationColorTheme.DARK -> ThemeVariant.DIALPAD_DARK
            ApplicationColorTheme.SYSTEM -> system
        }

    private fun isDark(theme: ApplicationColorTheme, system: ThemeVariant): Boolean =
        when (theme) {
            ApplicationColorTheme.LIGHT -> false
            ApplicationColorTheme.DARK -> true
            // Example: SYSTEM with the system on DIALPAD_DARK is dark exactly when that variant
            // does not report itself light.
            ApplicationColorTheme.SYSTEM -> !system.isLight()
        }

    private fun xmlTheme(theme: ApplicationColorTheme, system: ThemeVariant, company: Company): DialtoneXmlTheme {
        val isDark = isDark(theme, system)
        val isTMobile = company == Company.TMOBILE
        // The T-Mobile cases are checked first. DARK with company TMOBILE gives
        // Theme_Dialpad_Dark_Tmobile, while DARK with any other company gives Theme_Dialpad_Dark.
        @StyleRes val style = when {
            isTMobile && isDark -> R.style.Theme_Dialpad_Dark_Tmobile
            isTMobile -> R.style.Theme_Dialpad_Light_Tmobile
            isDark -> R.style.Theme_Dialpad_Dark
            else -> R.style.Theme_Dialpad_Light
        }
        // force = true makes the style's attributes override any that are already in the new
        // theme.
        val resourceTheme = resources.newTheme().apply { applyStyle(style, true) }
        return DialtoneXmlTheme(isDark, isTMobile, style, resourceTheme)
    }

    /**
     * uiMode is masked to its night bits. UI_MODE_NIGHT_YES gives dark, and NO or UNDEFINED gives
     * light.
     */
    private fun Configuration.toThemeVariant(): ThemeVariant =
        if (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            ThemeVariant.DIALPAD_DARK
        } else {
            ThemeVariant.DIALPAD_LIGHT
        }

    private fun ColorThemePreference.toApplicationColorTheme(): ApplicationColorTheme =
        when (this) {
            ColorThemePreference.LIGHT -> ApplicationColorTheme.LIGHT
            ColorThemePreference.DARK -> ApplicationColorTheme.DARK
            // An UNSET preference reads as SYSTEM, and saving SYSTEM stores SYSTEM, never UNSET.
            ColorThemePreference.SYSTEM, ColorThemePreference.UNSET -> ApplicationColorTheme.SYSTEM
        }

    private fun ApplicationColorTheme.toPreference(): ColorThemePreference =
        when (this) {
            ApplicationColorTheme.LIGHT -> ColorThemePreference.LIGHT
            ApplicationColorTheme.DARK -> ColorThemePreference.DARK
            ApplicationColorTheme.SYSTEM -> ColorThemePreference.SYSTEM
        }

    private companion object {
        const val TAG = "ThemeProvider"
    }
}
