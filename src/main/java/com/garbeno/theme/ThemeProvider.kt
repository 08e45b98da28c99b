package com.garbeno.theme

import android.content.res.Configuration
import dialtone.theme.ThemeVariant
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles app theming.
 */
interface ThemeProvider {
    fun setColorTheme(applicationColorTheme: ApplicationColorTheme)

    fun applyConfiguration(newConfiguration: Configuration)

    fun getColorThemeFlow(): StateFlow<ApplicationColorTheme>

    fun getSystemThemeFlow(): StateFlow<ThemeVariant>

    /** The variant the app's screens draw in (ProfilePhotoEditFragment's sheet reads it). */
    fun getAppThemeAsStateFlow(): StateFlow<ThemeVariant>

    /**
     * Callers read this flow's value directly, so it must always hold a current theme.
     */
    fun getDialtoneThemeFlow(): StateFlow<DialtoneXmlTheme>

    suspend fun isDarkModeEnabled(): Boolean

    /** The variant the conversation's overlays (its translation dialog) draw in: the system's, as the screen's. */
    val motion: StateFlow<ThemeVariant> get() = getSystemThemeFlow()

    /** The variant the conversation's timezone banner draws in (TimezoneBannerObserver): the system's, as the screen's. */
    fun themeVariantFlow(): StateFlow<ThemeVariant> = getSystemThemeFlow()

    /** The variant the conversation's toasts (ReminderToastCollector) draw in: the system's, as the screen's. */
    val themeVariant: StateFlow<ThemeVariant> get() = getSystemThemeFlow()
}
