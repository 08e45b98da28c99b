/*
 * Backs the settings screen. It turns settings-provider observables, remote-config values and use
 * cases into eagerly started state flows for the UI to read, and sends toggles and actions back to
 * them. Each toggle launches in viewModelScope, runs its write through setSetting in
 * externalScope's context, and calls the caller's onFailure when that write reports failure.
 * Logout moves through the LogoutState machine, and log sending reports its outcome as a toast
 * through a conflated channel. Version taps are counted in a shared VersionTapInfo, which calls
 * setVisibility(true) after five quick taps. Most flows start as null until their source emits, so
 * readers must treat null as not yet known.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.auth.usecase.LogoutUseCase
import com.garbeno.core.domain.usecase.GetPersonalWorkingHoursSettingUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.domain.usecase.PersonalWorkingHoursSetting
import com.garbeno.core.domain.usecase.SendLogsResponse
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.DebugRemoteConfigState
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.settings.R
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase
import com.garbeno.settings.ui.domain.SendSettingsLogUseCase
import com.garbeno.settings.ui.domain.SetSettingUseCase
import com.garbeno.settings.usecase.ActiveCallSettingHelper
import com.garbeno.settings.usecase.ShouldShowCallerIdSettingUseCase
import com.garbeno.settings.usecase.ShouldShowEmergencyLocationSettingUseCase
import com.garbeno.theme.ApplicationColorTheme
import com.garbeno.theme.ThemeProvider
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import dagger.Lazy
import dialtone.dialpad.components.DialtoneToastType
import kotlin.time.Duration.Companion.milliseconds

/**
 * Constructor parameters without val, such as the connectivity manager and the experiment,
 * caller-ID and working-hours use cases, are used only while the properties below are initialized.
 */
class SettingsViewModel(
    private val appLog: AppLog,
    private val activeCallSettingHelper: ActiveCallSettingHelper,
    dialpadConnectivityManager: DialpadConnectivityManager,
    externalScope: CoroutineScope,
    isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val logout: LogoutUseCase,
    private val sendSettingsLog: SendSettingsLogUseCase,
    private val setSetting: SetSettingUseCase,
    private val settingsProvider: SettingsProvider,
    private val shouldShowEmergencyLocationSetting: ShouldShowEmergencyLocationSettingUseCase,
    getPersonalWorkingHoursSetting: GetPersonalWorkingHoursSettingUseCase,
    private val launchRouter: LaunchRouter,
    private val permissionsOnboardingRouter: PermissionsOnboardingRouter,
    private val themeProvider: ThemeProvider,
    private val getDebugRemoteConfigStateUseCase: Lazy<GetDebugRemoteConfigStateUseCase>,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    shouldShowCallerIdSetting: ShouldShowCallerIdSettingUseCase,
    private val getCarrierPhoneNumber: GetCarrierPhoneNumberUseCase,
    private val resources: Resources
) : ViewModel() {

  companion object {
    /**
     * Log tag for the appLog calls in onLogout and sendLogs.
     */
    private val TAG = SettingsViewModel::class.java.simpleName
    /**
     * Largest gap between version taps that still counts toward the five-tap run; onVersionTapped
     * compares against it in whole milliseconds, inclusive.
     */
    private val TAP_WINDOW_MILLIS = 500.milliseconds
  }

  /**
   * Kept as a property because the constructor parameter is not a val; the write paths run their
   * work in its coroutineContext.
   */
  private val externalScope: CoroutineScope = externalScope

  /**
   * sendLogs reads .value as a Boolean to choose between the success toast and the pending toast.
   */
  val connectivityState = dialpadConnectivityManager
      .observeHasConnectivity()

  /**
   * Each toStateFlow call starts its own eager collection, so a provider observable used twice
   * (observeSpamFilter, observeIsEnabled, observeRecordingEnabled) is collected twice into
   * separate flows.
   */
  private val inAppNotificationsEnabled = settingsProvider
      .observeSpamBlocking()
      .toStateFlow()
  private val ringNotificationEnabled = settingsProvider
      .observeAutoAnswer()
      .toStateFlow()
  private val smartReplyEnabled = settingsProvider
      .observeCallScreening()
      .toStateFlow()
  private val liveTranslateEnabled = settingsProvider
      .observeNotificationsOn()
      .toStateFlow()
  private val wootricEnabled = settingsProvider
      .observeRecordingEnabled()
      .toStateFlow()
  private val smsForwardingEnabled = settingsProvider
      .observeBlockUnknown()
      .toStateFlow()

  /**
   * True only while both sources are true. combine waits for one value from each, so this stays
   * null until both have emitted; spam filter true with voicemail false gives false.
   */
  private val canManageVoipCalling = combine(
    settingsProvider.observeSpamFilter(),
    settingsProvider.observeVoicemail()
  ) { isSpamFilterEnabled, isVoicemailEnabled ->
    isSpamFilterEnabled && isVoicemailEnabled
  }
      .toStateFlow()
  private val visualVoicemailEnabled = settingsProvider
      .observeVisualVoicemail()
      .toStateFlow()
  private val messagesNotificationEnabled = settingsProvider.observeMessagesNotification().toStateFlow()
  private val channelMessagesNotificationEnabled = settingsProvider.observeChannelMessagesNotification().toStateFlow()
  private val missedCallsNotificationEnabled = settingsProvider.observeMissedCallsNotification().toStateFlow()
  private val messagingEnabled = settingsProvider.observeIsEnabled().toStateFlow()

  /**
   * Developer mode is on once the version taps have stored it (observeTrustedDevices), or while
   * remote config's ENABLE_DEV_SETTINGS is on, re-read on each emission. The flow starts at false,
   * not null, so the version-tap check sees a definite value.
   */
  private val developerModeEnabled = settingsProvider.observeTrustedDevices()
      .map {
        it || getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.ENABLE_DEV_SETTINGS)
      }
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * Read once when the ViewModel is built, so isLiveTranslateSupported returns this snapshot for
   * the ViewModel's lifetime.
   */
  private val liveTranslateSupported: Boolean = getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.LIVE_TRANSLATION)

  private val callerIdEnabled = settingsProvider
      .observeWelcomeShown()
      .toStateFlow()

  private val noAudioWarningEnabled = settingsProvider
      .observeAnnouncements()
      .toStateFlow()

  private val sendLogsEnabled = settingsProvider
      .observeIsVisible()
      .toStateFlow()

  private val voipEnabled = settingsProvider
      .observeSpamFilter()
      .toStateFlow()

  private val emergencyLocationEnabled = settingsProvider
      .observeIsEnabled()
      .toStateFlow()

  private val phoneNumberSetting = settingsProvider
      .observeUserKey()
      .toStateFlow()
  private val personalSetting = settingsProvider
      .observeServerUrl()
      .toStateFlow()
  private val notificationsSetting = settingsProvider
      .observeRecordingEnabled()
      .toStateFlow()

  /**
   * The use case is invoked once here; the resulting flow backs both carrierPhoneNumberState and
   * forwardingNumberState.
   */
  private val carrierPhoneNumber = getCarrierPhoneNumber()
      .toStateFlow()

  /**
   * Emits a single value after the Firebase installation-id task completes; until then
   * firebaseIdState reads null.
   */
  private val firebaseId = flow {
    emit(FirebaseInstallations.getInstance().id.await())
  }
      .toStateFlow()

  /**
   * Goes from Idle to ConfirmLogout through requestLogoutConfirmation, and to LogoutInProgress
   * only when active calls must be hung up. It returns to Idle only through resetLogoutState.
   */
  private val logoutStateMutable = MutableStateFlow<LogoutState>(LogoutState.Idle)
  val logoutState = logoutStateMutable.asStateFlow()

  private val callerIdSetting = shouldShowCallerIdSetting()
      .toStateFlow()

  /**
   * Each emission maps to the same boolean, so this mirrors observeEnabled, starting from null.
   */
  private val tractorSupplyExperimentEnabled = isTractorSupplyExperimentEnabled.observeEnabled()
      .map { canSupplyExperiment ->
        if (!canSupplyExperiment) return@map false
        true
      }.toStateFlow()

  /**
   * onPasswordEnter sets this to true on a match, and nothing here sets it back to false, so once
   * unlocked the password screen stays hidden for this ViewModel.
   */
  private val passwordUnlockedMutable = MutableStateFlow(false)

  // The password screen is shown while a settings password is configured and it has not been entered yet.
  private val showPasswordScreen = flow {
    // Read once when this flow starts. A later change to the configured password does not update
    // hasPassword, but onPasswordEnter reads it again.
    val secret = getRemoteConfigValueUseCase.getStringValue(RemoteConfigKeys.SETTINGS_PASSWORD)
    emit(secret.isNotEmpty())
  }
      .combine(passwordUnlockedMutable) { hasPassword, isUnlocked ->
        hasPassword && !isUnlocked
      }
      .toStateFlow()

  /**
   * Tap state that onVersionTapped updates in place across calls: run length, previous tap time
   * and the last gap.
   */
  private val versionTapInfo = VersionTapInfo(0, 0L, 0L)

  /**
   * Invoked once; the flow is null until the use case emits.
   */
  private val personalWorkingHoursSetting = getPersonalWorkingHoursSetting()
      .toStateFlow()

  /**
   * Exposes the ThemeProvider flow directly. setColorTheme and onLogout write to the same
   * provider, so their changes show up here.
   */
  val colorThemeState = themeProvider.getColorThemeFlow()

  private val sendingLogsMutable = MutableStateFlow(false)
  private val sendingLogsState = sendingLogsMutable.asStateFlow()

  /**
   * CONFLATED keeps only the newest toast, so send never suspends and an unread message is
   * replaced by a later one. receiveAsFlow hands each message to a single collector.
   */
  private val messageEvents = Channel<Pair<DialtoneToastType, String>>(Channel.CONFLATED)
  val messageEventsState = messageEvents.receiveAsFlow()

  /**
   * A plain field, not a flow. It lasts as long as the ViewModel does, but nothing observes its
   * changes.
   */
  private var selectedPosition: Int = 0

  /**
   * These getters return the private flow instances themselves, so two names mapped to one flow
   * always agree; for example, callerIdState and callerIdEnabledState both return callerIdSetting.
   */
  val phoneNumberSettingState: StateFlow<Boolean?> get() = notificationsSetting
  /**
   * Each read calls get() on the lazy use case and invokes it again, so the value is fresh on
   * every access and is not cached.
   */
  val debugRemoteConfigState: DebugRemoteConfigState get() = getDebugRemoteConfigStateUseCase.get().invoke()
  fun getFeedbackFormUrl(): String = "https://forms.gle/FEEDBACK_FORM_ID"
  val firebaseIdState: StateFlow<String?> get() = firebaseId
  val canManageVoipState: StateFlow<Boolean?> get() = canManageVoipCalling
  /**
   * These three are read from their sources on every call, not cached.
   */
  fun isPersonalSettingEnabled(): Boolean = settingsProvider.isVoipEnabled()
  fun isNotificationsAllowed(): Boolean = settingsProvider.isFeatureActive()
  fun isEmergencyLocationShown(): Boolean = shouldShowEmergencyLocationSetting()
  val liveTranslateState: StateFlow<Boolean?> get() = liveTranslateEnabled
  val carrierPhoneNumberState: StateFlow<String?> get() = carrierPhoneNumber
  val passwordScreenState: StateFlow<String?> get() = personalSetting
  val personalWorkingHoursState: StateFlow<PersonalWorkingHoursSetting?> get() = personalWorkingHoursSetting
  val callerIdState: StateFlow<Boolean?> get() = callerIdSetting

  /**
   * Get the Tractor Supply experiment
   *
   * @return StateFlow<Boolean?> The tractor supply experiment.
   */
  val tractorSupplyState: StateFlow<Boolean?> get() = tractorSupplyExperimentEnabled

  /**
   * Get whether the settings password screen should be shown.
   *
   * @return StateFlow<Boolean?> Whether the password screen is shown.
   */
  val passwordScreenVisibleState: StateFlow<Boolean?> get() = showPasswordScreen
  fun getLegalUrl(): String = "https://vendor.example/legal"
  fun getInAppNotificationsState(): StateFlow<Boolean?> = inAppNotificationsEnabled
  val smsForwardingState: StateFlow<Boolean?> get() = smsForwardingEnabled
  // Read by the listing and its rows (SettingsListingScreen, SmartReply, SmsForwarding, NoAudioWarning).
  // The listing shows the caller-ID row where the caller-ID setting is offered, smart reply where the
  // Tractor Supply experiment (which turns smart replies off) is not on, the VoIP row while neither
  // VoIP (the carrier is not usable) nor the carrier (the device is carrier only) is the only way.
  val callerIdEnabledState: StateFlow<Boolean?> get() = callerIdSetting
  /**
   * Uses a second observeEnabled collection and inverts it: an emission of true gives false here,
   * and the value is null until the first emission.
   */
  val smartReplyEnabledState: StateFlow<Boolean?> = isTractorSupplyExperimentEnabled.observeEnabled().map { !it }.toStateFlow()
  val smartReplyState: StateFlow<Boolean?> get() = smartReplyEnabled
  val smsForwardingAllowedState: StateFlow<Boolean?> = settingsProvider.isSmsForwardingAllowed.toStateFlow()
  /**
   * Inverted per emission: voicemail true gives false.
   */
  val voipEnabledState: StateFlow<Boolean?> = settingsProvider.observeVoicemail().map { !it }.toStateFlow()
  val forwardingNumberState: StateFlow<String?> get() = carrierPhoneNumber
  val forwardingEnabledState: StateFlow<Boolean?> = settingsProvider.observeBlockUnknownEnabled().toStateFlow()
  val addForwardingNumberVisibleState: StateFlow<Boolean?> = settingsProvider.isAddForwardingNumberAllowed.toStateFlow()
  /**
   * Typed non-null because developerModeEnabled starts at false rather than null.
   */
  val debugSettingsVisibleState: StateFlow<Boolean> get() = developerModeEnabled
  val noAudioState: StateFlow<Boolean?> get() = noAudioWarningEnabled

  // The notification rows (this device's notifications on the server; the message rows while
  // messaging is on), and whether the system lets the app notify at all.
  fun isMessagesNotificationAllowed(): StateFlow<Boolean?> = messagingEnabled
  fun isMessagesNotificationEnabled(): StateFlow<Boolean?> = messagesNotificationEnabled
  fun isChannelMessagesNotificationAllowed(): StateFlow<Boolean?> = messagingEnabled
  fun isChannelMessagesNotificationEnabled(): StateFlow<Boolean?> = channelMessagesNotificationEnabled
  fun isMissedCallsNotificationEnabled(): StateFlow<Boolean?> = missedCallsNotificationEnabled
  fun isVoicemailsNotificationEnabled(): StateFlow<Boolean?> = visualVoicemailEnabled
  /**
   * Read from the provider again on each access.
   */
  val areNotificationsEnabled: Boolean get() = settingsProvider.isNotificationsEnabled()

  fun openCarrierPhoneRoute(context: Context, source: CarrierPhoneRouteSource) {
    permissionsOnboardingRouter.routeToCarrierPhoneSetup(context, source)
  }

  /**
   * Runs in viewModelScope, so it stops if the ViewModel is cleared partway through. Active calls
   * are hung up before logout is invoked. With no active calls, the state keeps its current value,
   * for example ConfirmLogout, through logout.
   */
  fun onLogout(context: Context, finish: () -> Unit) {
    viewModelScope.launch {
      if (activeCallSettingHelper.hasActiveVoipHereCalls()) {
        appLog.logInfo(TAG, "Force hanging-up local active calls before logging out")
        logoutStateMutable.value = LogoutState.LogoutInProgress
        activeCallSettingHelper.forceHangupActiveCalls()
      }
      appLog.logInfo(TAG, "Logging-out user")
      logout.invoke()
      finish.invoke()
      launchRouter.routeToCallHistory(context)
      // The theme is reset (to SYSTEM, ThemeProvider's start value) only after logout, finish and
      // the call-history route have run.
      themeProvider.setColorTheme(ApplicationColorTheme.SYSTEM)
    }
  }

  /**
   * Needed after a confirmation is dismissed or a logout ends, because requestLogoutConfirmation
   * acts only from Idle.
   */
  fun resetLogoutState() {
    logoutStateMutable.value = LogoutState.Idle
  }

  fun requestLogoutConfirmation() {
    // Ignored in ConfirmLogout and LogoutInProgress, so repeated requests do not restart the flow.
    if (logoutState.value == LogoutState.Idle) {
      logoutStateMutable.value = LogoutState.ConfirmLogout
    }
  }

  fun onPasswordEnter(input: String) {
    viewModelScope.launch {
      // The secret is fetched again at each attempt. A wrong input changes nothing; a match flips
      // passwordUnlockedMutable, which showPasswordScreen combines to hide the screen.
      val secret = getRemoteConfigValueUseCase.getStringValue(RemoteConfigKeys.SETTINGS_PASSWORD)
      if (input == secret) {
        passwordUnlockedMutable.value = true
      }
    }
  }

  fun getSpamFilterState(): StateFlow<Boolean?> = noAudioWarningEnabled
  fun getEmergencyLocationState(): StateFlow<Boolean?> = emergencyLocationEnabled
  fun isLiveTranslateSupported(): Boolean = liveTranslateSupported
  fun getSpamReportingState(): StateFlow<Boolean?> = sendLogsEnabled
  fun getDeveloperModeState(): StateFlow<Boolean?> = developerModeEnabled
  fun getCallerIdSettingState(): StateFlow<Boolean?> = callerIdEnabled
  fun getSendingLogsStateFlow(): StateFlow<Boolean?> = sendingLogsState
  fun getVoipState(): StateFlow<Boolean?> = voipEnabled
  fun getWootricState(): StateFlow<Boolean?> = wootricEnabled
  fun getInAppNotificationsFlag(): StateFlow<Boolean?> = inAppNotificationsEnabled
  fun getVisualVoicemailState(): StateFlow<Boolean?> = visualVoicemailEnabled

  // Five quick taps on the version turn developer mode on.
  fun onVersionTapped() {
    // Once developer mode reads true, taps return here and the counter stops changing.
    if (developerModeEnabled.value == true) {
      return
    }

    val currentTime = System.currentTimeMillis()
    // The first tap after construction sees prevTapTime 0, so it gets a gap of 0 and counts toward
    // the run.
    versionTapInfo.timeBetweenTaps = if (versionTapInfo.prevTapTime != 0L) currentTime - versionTapInfo.prevTapTime else 0

    // Taps at 1000, 1300, 1700, 2100 and 2400 ms give gaps of 300, 400, 400 and 300, so tapNumber
    // reaches 5. A 600 ms gap would reset it to 1 and start the run again.
    if (versionTapInfo.timeBetweenTaps <= TAP_WINDOW_MILLIS.inWholeMilliseconds) {
      versionTapInfo.tapNumber++
    } else {
      versionTapInfo.tapNumber = 1
    }

    versionTapInfo.prevTapTime = currentTime

    // Every tap from the fifth on in the same run launches setVisibility(true) again, until
    // developerModeEnabled reads true.
    if (versionTapInfo.tapNumber >= 5) {
      viewModelScope.launch {
        settingsProvider.setVisibility(true)
      }
    }
  }

  fun setSelectedPosition(position: Int) {
    selectedPosition = position
  }

  fun getSelectedPosition(): Int = selectedPosition

  /**
   * sendingLogsState is true only while sendSettingsLog runs and is reset before a toast is
   * chosen. A Failure response gives the error toast; any other response gives the success toast
   * when connectivityState reads true and the pending toast otherwise.
   */
  fun sendLogs() {
    viewModelScope.launch {
      sendingLogsMutable.value = true
      val response = withContext(externalScope.coroutineContext) {
        sendSettingsLog.sendSettingsLog()
      }
      sendingLogsMutable.value = false
      if (response is SendLogsResponse.Failure) {
        appLog.logError(TAG, "Failed to send logs: ${response.error}")
        messageEvents.send(
          DialtoneToastType.Error to resources.getString(R.string.send_logs_failed)
        )
      } else if (connectivityState.value) {
        messageEvents.send(
          DialtoneToastType.Success to resources.getString(R.string.send_logs_success)
        )
      } else {
        messageEvents.send(
          DialtoneToastType.Informational to resources.getString(R.string.send_logs_pending)
        )
      }
    }
  }

  /**
   * Writes to ThemeProvider, which colorThemeState also reads, so observers receive the new theme
   * through that flow.
   */
  fun setColorTheme(applicationColorTheme: ApplicationColorTheme) {
    themeProvider.setColorTheme(applicationColorTheme)
  }

  /**
   * Takes the shared setNotification path with a no-op default for onFailure, so callers may leave
   * it out.
   */
  fun setInAppNotifications(
    isOn: Boolean,
    onFailure: () -> Unit = {}
  ) = setNotification(isOn, settingsProvider::setSpamBlockingEnabled, onFailure)

  /**
   * Follows the setNotification pattern but passes shouldDisplayFailureToast = false, so onFailure
   * is the only signal of a failed write.
   */
  fun setLiveTranslateEnabled(isOn: Boolean, onFailure: () -> Unit) {
    viewModelScope.launch {
      val isSuccess = withContext(externalScope.coroutineContext) {
        // Unlike the other toggles here, this one shows no failure toast.
        setSetting(shouldDisplayFailureToast = false) {
          settingsProvider.setSpamFilterEnabled(isOn)
        }
      }
      if (!isSuccess) {
        onFailure()
      }
    }
  }

  /**
   * Same launch, write-in-externalScope and onFailure pattern as setNotification, with the failure
   * toast requested.
   */
  fun setNoAudioWarningEnabled(isOn: Boolean, onFailure: () -> Unit) {
    viewModelScope.launch {
      val isSuccess = withContext(externalScope.coroutineContext) {
        setSetting(shouldDisplayFailureToast = true) {
          settingsProvider.setAnnouncementsEnabled(isOn)
        }
      }
      if (!isSuccess) {
        onFailure()
      }
    }
  }

  fun setRingNotification(isOn: Boolean, onFailure: () -> Unit) {
    setNotification(isOn, settingsProvider::setAutoAnswerEnabled, onFailure)
  }

  /**
   * Same pattern as setNoAudioWarningEnabled: the write runs in externalScope's context, the
   * failure toast is requested, and onFailure runs on a false result.
   */
  fun setSmartReplyEnabled(isOn: Boolean, onFailure: () -> Unit) {
    viewModelScope.launch {
      val isSuccess = withContext(externalScope.coroutineContext) {
        setSetting(shouldDisplayFailureToast = true) {
          settingsProvider.setCallScreeningEnabled(isOn)
        }
      }
      if (!isSuccess) {
        onFailure()
      }
    }
  }

  fun setSmsForwardingNotification(isOn: Boolean, onFailure: () -> Unit) {
    setNotification(isOn, settingsProvider::setBlockUnknownEnabled, onFailure)
  }

  fun setMessagesNotification(isOn: Boolean, onFailure: () -> Unit) =
    setNotification(isOn, settingsProvider::setMessagesNotification, onFailure)

  fun setChannelMessagesNotification(isOn: Boolean, onFailure: () -> Unit) =
    setNotification(isOn, settingsProvider::setChannelMessagesNotification, onFailure)

  fun setMissedCallsNotification(isOn: Boolean, onFailure: () -> Unit) =
    setNotification(isOn, settingsProvider::setMissedCallsNotification, onFailure)

  fun setVoicemailsNotification(isOn: Boolean, onFailure: () -> Unit) =
    setNotification(isOn, settingsProvider::setVoicemailsNotification, onFailure)

  /**
   * Unlike the other toggles, this write runs in viewModelScope's own context and does not switch
   * to externalScope.
   */
  fun setWootricEnabled(enabled: Boolean) {
    viewModelScope.launch {
      // Written inside setSetting, with its default failure toast. The success result is not
      // checked, so no failure callback runs.
      setSetting {
        settingsProvider.setDoNotDisturbEnabled(enabled)
      }
    }
  }

  /**
   * This is the shared toggle path. The write runs in externalScope's context, and onFailure runs
   * back in viewModelScope only when setSetting returns false.
   */
  private fun setNotification(
    isOn: Boolean,
    setting: suspend (Boolean) -> Boolean,
    onFailure: () -> Unit,
    sendServerUpdate: Boolean = true
  ) {
    // Every caller in this class leaves sendServerUpdate at true, so this path always requests the
    // failure toast.
    viewModelScope.launch {
      val isSuccess = withContext(externalScope.coroutineContext) {
        setSetting(shouldDisplayFailureToast = sendServerUpdate) {
          setting(isOn)
        }
      }
      if (!isSuccess) {
        onFailure()
      }
    }
  }

  /**
   * Eager sharing starts collecting as soon as the property is built and keeps going until
   * viewModelScope is cancelled. The null initial value marks "no value yet", which is why the
   * exposed types are nullable.
   */
  private fun <T> Flow<T>.toStateFlow(): StateFlow<T?> =
    stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

  /**
   * The states are objects, so they compare by identity; requestLogoutConfirmation relies on ==
   * Idle.
   */
  sealed class LogoutState {
    object Idle : LogoutState()
    object ConfirmLogout : LogoutState()
    object LogoutInProgress : LogoutState()
  }
}
