package com.garbeno.settings.ui

import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.garbeno.browser.Browser
import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject

/**
 * The settings screen, opened by the router and by UiSettingsProvider. Written from its callers:
 * the router's className and Intent, and the fields SettingsActivity_MembersInjector fills.
 */
class SettingsActivity : BaseActivity() {

    companion object {
        val className: String = SettingsActivity::class.java.simpleName
    }

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var launchRouter: LaunchRouter

    @Inject
    lateinit var appMetadataProvider: AppMetadataProvider

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var ringtoneManager: RingtoneManager

    @Inject
    lateinit var permissionsManager: SettingsPermissionsManager

    @Inject
    lateinit var baseThemeProvider: ThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
