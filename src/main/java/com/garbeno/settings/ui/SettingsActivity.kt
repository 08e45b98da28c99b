/*
 * Hosts the settings screen in Compose. onMAMCreate sets a content tree that collects the system
 * theme, SettingsViewModel's password and sending-logs states and its message events, then passes
 * the three view models and the injected helpers to SettingsScreen. The view models come lazily
 * from the injected factory, and the activity forwards permission and activity results to the
 * permissions manager.
 */
package com.garbeno.settings.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseActivity
import com.garbeno.browser.Browser
import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.ui.presentation.view.SettingsScreen
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

/**
 * The settings screen, opened by the router and by UiSettingsProvider. Its content is
 * SettingsScreen with the view models of the injected factory, as the settings package's other Compose
 * activity (RemoteConfigOverrideActivity) and AnnouncementActivity set theirs.
 */
class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * Holds the class's simple name, "SettingsActivity".
         */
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

    /**
     * Used by the three viewModels delegates below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegates read viewModelFactory on first access, inside the content lambda, so the
     * factory must be injected before the content first composes; the view models then live in the
     * activity's store and survive configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }
    private val callerIdViewModel: CallerIdViewModel by viewModels { viewModelFactory }
    private val voipCallingViewModel: VoipCallingViewModel by viewModels { viewModelFactory }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContent {
            // remember keeps one flow across recompositions; collectAsState without an initial
            // value starts from the StateFlow's current value and keeps collecting while the
            // content is composed, not only while the activity is started.
            val themeVariant by remember { baseThemeProvider.getSystemThemeFlow() }.collectAsState()
            // True while a settings password is set and not entered yet: SettingsScreen then shows
            // the password screen instead of the listing.
            val isPasswordScreenShown by settingsViewModel.passwordScreenVisibleState.collectAsStateWithLifecycle()
            val isSendingLogs by settingsViewModel.getSendingLogsStateFlow().collectAsStateWithLifecycle()
            // The view model's messages (sending logs) are shown as toasts.
            LaunchedEffect(settingsViewModel) {
                settingsViewModel.messageEventsState.collect { (_, text) -> toastManager.showContextToast(this@SettingsActivity, text) }
            }
            // The app theme provider wraps the Dialtone theme, so SettingsScreen is composed
            // inside both.
            dialpadThemeProvider.Themed {
                DialtoneTheme(variant = themeVariant) {
                    // finish and launchChangeSection act on this activity, and the view model's
                    // onPasswordEnter and sendLogs are passed as references, so the screen calls
                    // them directly.
                    SettingsScreen(
                        appVersion = appMetadataProvider.getVersion(false),
                        settingsViewModel = settingsViewModel,
                        callerIdViewModel = callerIdViewModel,
                        voipCallingViewModel = voipCallingViewModel,
                        settingsPermissionsManager = permissionsManager,
                        toastManager = toastManager,
                        ringtoneManager = ringtoneManager,
                        browser = browser,
                        isPasswordUnlocked = isPasswordScreenShown,
                        onPasswordConfirmClick = settingsViewModel::onPasswordEnter,
                        isPasswordInvalid = isSendingLogs == true,
                        onSendLogsClick = settingsViewModel::sendLogs,
                        finish = ::finish,
                        launchChangeSection = { navigationRouter.routeToChangeHomeSections(this) },
                    )
                }
            }
        }
    }

    // The permission requests of the rows (microphone, call redirection, location) go through the
    // permissions manager's orchestrator, which reads the results here.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // super is called before forwarding, so the base activity sees each result too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Every activity result goes to the permissions manager after the base handling.
     */
    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        permissionsManager.onActivityResult(requestCode, resultCode, data)
    }
}
