/*
 * Builds the scrolling settings list as one Compose column, reading each setting's state from
 * SettingsViewModel flows and passing the detail-page callbacks (setDetails, showDetails,
 * setOnBackPressed) down to the entries that open a sub-page. The calling section has two layouts,
 * picked by VoipCallingViewModel.isNewCallingSettingsEnabled(): NewCallingSettings, or the inline
 * branch in SettingsListingScreen. Both layouts treat a null Boolean flag the same as false.
 * Vertical padding is applied once to the scrolled column, while each entry gets only the
 * horizontal part. The scroll offset is stored in the view model before a theme change and is read
 * back as the initial offset when the scroll state is created.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.browser.Browser
import com.garbeno.core.util.isRelease
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import com.garbeno.settings.util.RingtoneManager
import com.garbeno.theme.ApplicationColorTheme
import com.garbeno.util.toast.ToastManager
import com.garbeno.common.theme.DialpadTheme

/**
 * Calling section for the new layout, with caller IDs listed first. Each flag is nullable, and
 * only an explicit true counts as on. For example, voipEnabled = true with forwardingEnabled =
 * null hides ManageVoipCalling but shows AddForwardingNumber, so the header still appears. If all
 * three flags are null, the VoIP entry and the forwarding entry both show, and caller IDs stay
 * hidden.
 */
@Composable
private fun ColumnScope.NewCallingSettings(
    callerIdEnabled: Boolean?,
    callerIdViewModel: CallerIdViewModel,
    settingsViewModel: SettingsViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    forwardingEnabled: Boolean?,
    voipEnabled: Boolean?,
    onShowingDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    onShowDetails: () -> Unit,
    onSetOnBackPressed: (() -> Unit) -> Unit,
    voipCallingViewModel: VoipCallingViewModel,
    forwardingNumber: String?,
    innerPadding: PaddingValues,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    val context = LocalContext.current
    // A single true in either flag is enough. With voipEnabled = null and forwardingEnabled =
    // true, this is true and the VoIP entry below is skipped.
    val isVoipOrForwardingEnabled = voipEnabled == true || forwardingEnabled == true
    val isCallerIdEnabled = callerIdEnabled == true
    val isForwardingEnabled = forwardingEnabled == true
    // Computed once and given to the header and every row, so they all share the same inset for
    // the current layout direction.
    val horizontalPadding = innerPadding.horizontalOnly(layoutDirection)
    // The header is shown whenever at least one of the entries below is shown.
    if (isCallerIdEnabled || !isVoipOrForwardingEnabled || !isForwardingEnabled) {
        SettingsCategoryDivider(
            categoryTitle = stringResource(R.string.settings_category_calling),
            innerPadding = horizontalPadding
        )
    }
    if (isCallerIdEnabled) {
        ManageCallerIds(
            callerIdViewModel = callerIdViewModel,
            settingsPermissionsManager = settingsPermissionsManager,
            setDetails = onShowingDetails,
            showDetails = onShowDetails,
            setOnBackPressed = onSetOnBackPressed,
            innerPadding = horizontalPadding
        )
    }
    if (!isVoipOrForwardingEnabled) {
        // remember keyed on the view model and context keeps the same click lambda across
        // recompositions and rebuilds it only when either key changes. This entry and
        // AddForwardingNumber open the same carrier route but tag it with different
        // CarrierPhoneRouteSource values.
        ManageVoipCalling(
            settingsViewModel = settingsViewModel,
            voipCallingViewModel = voipCallingViewModel,
            settingsPermissionsManager = settingsPermissionsManager,
            setDetails = onShowingDetails,
            showDetails = onShowDetails,
            setOnBackPressed = onSetOnBackPressed,
            onAddForwardingNumberClick = remember(settingsViewModel, context) {
                { settingsViewModel.openCarrierPhoneRoute(context, CarrierPhoneRouteSource.CALLING_EXPERIENCE) }
            },
            innerPadding = horizontalPadding,
        )
    }
    if (!isForwardingEnabled) {
        // Here the row gets the collected forwardingNumber, which may be null, and isDefault =
        // true. The old layout passes an empty string and false instead.
        AddForwardingNumber(
            forwardingNumber = forwardingNumber,
            onClick = remember(settingsViewModel, context) {
                { settingsViewModel.openCarrierPhoneRoute(context, CarrierPhoneRouteSource.SETTINGS) }
            },
            isDefault = true,
            innerPadding = horizontalPadding
        )
    }
}

/**
 * Lays out the whole settings list in a fixed order: calling, notifications, appearance, general,
 * the version header with its links and logout, then the optional debug and non-release sections.
 * Visibility is driven by the collected view-model state.
 */
@Composable
internal fun SettingsListingScreen(
    appVersion: String,
    settingsViewModel: SettingsViewModel,
    callerIdViewModel: CallerIdViewModel,
    voipCallingViewModel: VoipCallingViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    toastManager: ToastManager,
    ringtoneManager: RingtoneManager,
    browser: Browser,
    sendLogsEnabled: Boolean,
    onSendLogsClick: () -> Unit,
    setDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    finish: () -> Unit,
    launchChangeSection: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    val horizontalPadding = innerPadding.horizontalOnly(layoutDirection)
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading a
    // value through `by` makes this composable recompose when that value changes.
    val addForwardingNumberVisible by settingsViewModel.addForwardingNumberVisibleState.collectAsStateWithLifecycle()
    val callerIdEnabled by settingsViewModel.callerIdEnabledState.collectAsStateWithLifecycle()
    val smartReplyEnabled by settingsViewModel.smartReplyEnabledState.collectAsStateWithLifecycle()
    val personalWorkingHoursSetting by settingsViewModel.personalWorkingHoursState.collectAsStateWithLifecycle()
    val colorTheme by settingsViewModel.colorThemeState.collectAsStateWithLifecycle()

    // The initial value is used only when the scroll state is first created. Later changes to the
    // stored position do not move the list while it stays composed.
    val settingsState = rememberScrollState(settingsViewModel.getSelectedPosition())

    // remember with no keys reads the firebaseIdState property once, so later recompositions keep
    // collecting that same flow object.
    val firebaseId by remember { settingsViewModel.firebaseIdState }.collectAsStateWithLifecycle()
    val forwardingNumber by settingsViewModel.forwardingNumberState.collectAsStateWithLifecycle()
    val forwardingEnabled by settingsViewModel.forwardingEnabledState.collectAsStateWithLifecycle()
    val voipEnabled by settingsViewModel.voipEnabledState.collectAsStateWithLifecycle()
    // Same rule as in NewCallingSettings, but used only by the old-layout branch below.
    val isVoipOrForwardingEnabled = voipEnabled == true || forwardingEnabled == true
    val debugSettingsVisible by remember { settingsViewModel.debugSettingsVisibleState }.collectAsStateWithLifecycle()

    Column(
        modifier = modifier
            .background(DialpadTheme.colors.background)
            .verticalScroll(settingsState)
            .padding(innerPadding.verticalOnly())
    ) {
        // This is read by a direct call on each recomposition, not observed as state, so a change
        // in its result shows only when something else causes a recomposition.
        if (voipCallingViewModel.isNewCallingSettingsEnabled()) {
            NewCallingSettings(
                callerIdEnabled = callerIdEnabled,
                callerIdViewModel = callerIdViewModel,
                settingsViewModel = settingsViewModel,
                settingsPermissionsManager = settingsPermissionsManager,
                forwardingEnabled = forwardingEnabled,
                voipEnabled = voipEnabled,
                onShowingDetails = setDetails,
                onShowDetails = showDetails,
                onSetOnBackPressed = setOnBackPressed,
                voipCallingViewModel = voipCallingViewModel,
                forwardingNumber = forwardingNumber,
                innerPadding = horizontalPadding
            )
        } else {
            if (!isVoipOrForwardingEnabled) {
                ManageVoipCalling(
                    settingsViewModel = settingsViewModel,
                    voipCallingViewModel = voipCallingViewModel,
                    settingsPermissionsManager = settingsPermissionsManager,
                    setDetails = setDetails,
                    showDetails = showDetails,
                    setOnBackPressed = setOnBackPressed,
                    onAddForwardingNumberClick = remember(settingsViewModel, context) {
                        { settingsViewModel.openCarrierPhoneRoute(context, CarrierPhoneRouteSource.CALLING_EXPERIENCE) }
                    },
                    innerPadding = horizontalPadding
                )
            }
            // In the old layout, this row's visibility comes from its own flag rather than from
            // forwardingEnabled. It always receives an empty number.
            if (addForwardingNumberVisible == true) {
                AddForwardingNumber(
                    forwardingNumber = "",
                    onClick = remember(settingsViewModel, context) {
                        { settingsViewModel.openCarrierPhoneRoute(context, CarrierPhoneRouteSource.SETTINGS) }
                    },
                    isDefault = false,
                    innerPadding = horizontalPadding
                )
            }
            // In the old layout, caller IDs come last in the calling block, after VoIP and
            // forwarding.
            if (callerIdEnabled == true) {
                ManageCallerIds(
                    callerIdViewModel = callerIdViewModel,
                    settingsPermissionsManager = settingsPermissionsManager,
                    setDetails = setDetails,
                    showDetails = showDetails,
                    setOnBackPressed = setOnBackPressed,
                    innerPadding = horizontalPadding
                )
            }
        }
        SettingsCategoryDivider(
            categoryTitle = stringResource(R.string.settings_category_notifications),
            innerPadding = horizontalPadding
        )

        ManageNotifications(innerPadding = horizontalPadding)

        // This device's notifications as the server sends them.
        MessagesNotification(settingsViewModel)
        ChannelMessagesNotification(settingsViewModel)
        MissedCallsNotification(settingsViewModel)
        VoicemailsNotification(settingsViewModel)

        Ringtone(
            viewModel = settingsViewModel,
            ringtoneManager = ringtoneManager,
            toastManager = toastManager,
            innerPadding = horizontalPadding
        )

        DoNotDisturb(
            viewModel = settingsViewModel,
            innerPadding = horizontalPadding
        )

        // Skipped while the state is null. Once a value arrives, it is passed as dndSetting.
        personalWorkingHoursSetting?.let { dndSetting ->
            PersonalWorkingHours(dndSetting, browser, innerPadding = horizontalPadding)
        }

        // Color theme selection
        SettingsCategoryDivider(
            categoryTitle = stringResource(R.string.settings_category_appearance),
            innerPadding = horizontalPadding
        )
        // The current scroll offset is saved before the theme is set, so a scroll state created
        // afterwards starts at that offset. The lambda is rebuilt only when the view model or
        // scroll state instance changes.
        val setColorTheme = remember(settingsViewModel, settingsState) {
            { newValue: ApplicationColorTheme ->
                settingsViewModel.setSelectedPosition(settingsState.value)
                settingsViewModel.setColorTheme(newValue)
            }
        }
        ColorThemeSetting(
            applicationColorTheme = colorTheme,
            setApplicationColorTheme = setColorTheme,
            innerPadding = horizontalPadding
        )

        SettingsCategoryDivider(
            categoryTitle = stringResource(R.string.settings_category_general),
            innerPadding = horizontalPadding
        )

        SmsForwarding(
            viewModel = settingsViewModel,
            setDetails = setDetails,
            showDetails = showDetails,
            setOnBackPressed = setOnBackPressed,
            innerPadding = horizontalPadding
        )

        RingDevice(
            viewModel = settingsViewModel,
            setDetails = setDetails,
            showDetails = showDetails,
            setOnBackPressed = setOnBackPressed,
            innerPadding = horizontalPadding
        )

        Doze(
            viewModel = settingsViewModel,
            setDetails = setDetails,
            showDetails = showDetails,
            setOnBackPressed = setOnBackPressed,
            innerPadding = horizontalPadding
        )

        EmergencyLocation(
            viewModel = settingsViewModel,
            settingsPermissionsManager = settingsPermissionsManager,
            setDetails = setDetails,
            showDetails = showDetails,
            setOnBackPressed = setOnBackPressed,
            innerPadding = horizontalPadding
        )

        // A null value hides SmartReply, just as false does.
        if (smartReplyEnabled == true) {
            SmartReply(
                settingsViewModel = settingsViewModel,
                onShowingDetails = setDetails,
                onShowDetails = showDetails,
                onSetOnBackPressed = setOnBackPressed,
                paddingValues = horizontalPadding
            )
        }

        // A plain function call, evaluated again on each recomposition, not a collected flow.
        if (settingsViewModel.isLiveTranslateSupported()) {
            LiveTranslation(
                viewModel = settingsViewModel,
                setDetails = setDetails,
                showDetails = showDetails,
                setOnBackPressed = setOnBackPressed,
                innerPadding = horizontalPadding
            )
        }

        NoAudioWarning(
            viewModel = settingsViewModel,
            setDetails = setDetails,
            showDetails = showDetails,
            setOnBackPressed = setOnBackPressed,
            innerPadding = horizontalPadding
        )

        ChangeHomeSections(launchChangeSection = launchChangeSection, innerPadding = horizontalPadding)

        SendLogs(isSendingLogs = sendLogsEnabled, onSendLogsClick = onSendLogsClick, innerPadding = horizontalPadding)

        InAppNotifications(
            viewModel = settingsViewModel,
            innerPadding = horizontalPadding
        )

        // The version header is the only divider here with a click handler. The remembered method
        // reference keeps the same onClick across recompositions.
        SettingsCategoryDivider(
            categoryTitle = appVersion,
            innerPadding = horizontalPadding,
            onClick = remember(settingsViewModel) { settingsViewModel::onVersionTapped }
        )

        SubmitFeedback(settingsViewModel, browser, innerPadding = horizontalPadding)

        Help(settingsViewModel, browser, innerPadding = horizontalPadding)

        LegalAndPrivacyPolicy(settingsViewModel, browser, innerPadding = horizontalPadding)

        Logout(settingsViewModel, finish, innerPadding = horizontalPadding)

        // The category divider, the Firebase ID row and the remote-config entry appear only while
        // debugSettingsVisibleState emits true.
        if (debugSettingsVisible) {
            SettingsCategoryDivider(
                categoryTitle = stringResource(R.string.settings_category_debug),
                innerPadding = horizontalPadding
            )

            FirebaseId(firebaseId, horizontalPadding)

            // A function reference is passed rather than a value, so
            // DebugFirebaseRemoteConfigState decides when to read the config state.
            DebugFirebaseRemoteConfigState(
                getDebugRemoteConfigState = remember(settingsViewModel) { settingsViewModel::debugRemoteConfigState },
                setDetails = setDetails,
                showDetails = showDetails,
                setOnBackPressed = setOnBackPressed,
                innerPadding = horizontalPadding
            )
        }

        // isRelease is a constant from the core utilities, so Wootric is included only in builds
        // where it is false.
        if (!isRelease) {
            Wootric(settingsViewModel, horizontalPadding)
        }
    }
}
