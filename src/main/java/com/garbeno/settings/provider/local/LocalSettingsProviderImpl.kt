/*
 * Backs LocalSettingsProvider with SettingsDataStore for stored values, TelephonyStateProvider and
 * NotificationStateProvider for live device state, and two use cases for intercept entries and the
 * mobile caller ID. Most observable properties hand out the store's observe* stream unchanged,
 * while interception, outboundVoipState and ringtonePath are converted first and then passed
 * through toStateFlow. That helper starts sharing eagerly in externalScope, so those three begin
 * collecting when the object is built and replay their latest value to late collectors. Writes
 * call the matching set*, remove* or reset* method and, where the signature has a result, return
 * it.
 */
package com.garbeno.settings.provider.local

import com.garbeno.settings.datastore.SettingsDataStore
import com.garbeno.settings.provider.local.domain.GetAllInterceptEntriesUseCase
import com.garbeno.settings.provider.local.domain.GetMobileCallerIdUseCase
import com.garbeno.settings.provider.local.util.NotificationStateProvider
import com.garbeno.settings.provider.local.util.TelephonyStateProvider
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.NotificationsImportance
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.util.RingtoneManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

class LocalSettingsProviderImpl(
    private val externalScope: CoroutineScope,
    private val getAllInterceptEntriesUC: GetAllInterceptEntriesUseCase,
    getMobileCallerId: GetMobileCallerIdUseCase,
    private val notificationStateProvider: NotificationStateProvider,
    private val ringtoneManager: RingtoneManager,
    private val settingsDataStore: SettingsDataStore,
    private val telephonyStateProvider: TelephonyStateProvider,
) : LocalSettingsProvider {
    
    override val dialpadNumber: SharedFlow<String> =
        settingsDataStore.observeDevicePhoneNumber()

    override val defaultNumber: SharedFlow<String?> =
        settingsDataStore.observeHelpCenterUrl()

    /**
     * The raw stored value is converted with Interception.fromValue before sharing, so duplicates
     * are dropped by comparing Interception values, not raw values.
     */
    override val interception: SharedFlow<Interception> =
        settingsDataStore.observeInterceptValue()
            .mapLatest { Interception.fromValue(it) }
            .toStateFlow()

    override val dialpadDefault: SharedFlow<Boolean> =
        settingsDataStore.observeInAppNotification()

    override val voicemailEnabled: SharedFlow<Boolean> =
        settingsDataStore.observeNoAudioWarning()

    override val callScreeningEnabled: SharedFlow<Boolean> =
        settingsDataStore.observeRemoteConfigSetting()

    override val doNotDisturb: SharedFlow<Boolean> =
        settingsDataStore.observeSmartReply()

    override val notificationsEnabled: SharedFlow<Boolean> =
        settingsDataStore.observeLiveTranslation()

    override val storedNumber: SharedFlow<String?> =
        settingsDataStore.observeLastKnownBssid()

    override val mobileCallerId: Flow<CallerId> =
        getMobileCallerId()

    /**
     * Same pattern as interception: this holds the last VoipCallingState, and
     * saveOutboundVoipState writes its value back through setCallPreference.
     */
    override val outboundVoipState: SharedFlow<VoipCallingState> =
        settingsDataStore.observeCallPreference()
            .mapLatest { VoipCallingState.fromValue(it) }
            .toStateFlow()

    // An empty stored ringtone falls back to the default one.
    override val ringtonePath: SharedFlow<String> =
        settingsDataStore.observeRingtone()
            .mapLatest {
                // ifEmpty replaces only a zero-length string, so a stored blank such as a single
                // space passes through, and the default URI is fetched again for each empty
                // emission.
                it.ifEmpty {
                    ringtoneManager.getDefaultRingtoneUri()
                }
            }.toStateFlow()

    override val autoAnswer: SharedFlow<Boolean> =
        settingsDataStore.observeVoipOnly()

    override val recordingEnabled: SharedFlow<Boolean> =
        settingsDataStore.observeWootricEnabled()

    // Shares distinct values in the external scope, replaying the latest one.
    private fun <T> Flow<T>.toStateFlow(): SharedFlow<T> =
        distinctUntilChanged().shareIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Not shared: every call opens its own observation of the number's choice, and consecutive raw
     * values that map to an equal Choice are emitted once.
     */
    override fun getChoiceForNumber(originalNumber: String): Flow<Choice> =
        settingsDataStore.observeChoice(originalNumber)
            .mapLatest { Choice.fromValue(it) }
            .distinctUntilChanged()

    /**
     * Resets only the VoipOnly entry, which autoAnswer observes and setSkipped writes; every other
     * stored value stays as it was.
     */
    override fun clearSettings() {
        settingsDataStore.resetVoipOnly()
    }

    /**
     * Returns the result of storing the BSSID as the last known one; storedNumber observes that
     * same entry.
     */
    override suspend fun isTrustedBssid(bssid: String) = settingsDataStore.setLastKnownBssid(bssid)

    /**
     * Each access of this getter calls the use case again and returns a fresh flow, and a list
     * equal to the previous one is skipped.
     */
    override val interceptEntries: Flow<List<InterceptEntry>>
        get() = getAllInterceptEntriesUC()
            .distinctUntilChanged()

    override suspend fun setShouldBeVisible(shouldBeVisible: Boolean) {
        settingsDataStore.setRemoteConfigSetting(shouldBeVisible)
    }

    override fun canNotify(): Boolean = notificationStateProvider.isPolicyAccessGranted()

    override suspend fun saveInterception(interception: Interception) =
        settingsDataStore.setInterceptValue(interception.value)

    override suspend fun saveOutboundVoipState(voipCallingState: VoipCallingState) =
        settingsDataStore.setCallPreference(voipCallingState.value)

    /**
     * Because && short-circuits, removeKeyChoice runs only after removeChoice returns true; on
     * false the key entry is left in place and false is returned.
     */
    override suspend fun removeChoiceForNumber(originalNumber: String) =
        settingsDataStore.removeChoice(originalNumber) &&
                settingsDataStore.removeKeyChoice(originalNumber)

    override suspend fun setFeatureEnabled(isOn: Boolean) =
        settingsDataStore.setWootricEnabled(isOn)

    /**
     * This and the other device-state getters below query their provider on every access and cache
     * nothing.
     */
    override val isTelephonyReady: Boolean
        get() = telephonyStateProvider.isInCall()

    override val notificationsImportance: NotificationsImportance
        get() = notificationStateProvider.getNotificationsImportance()

    /**
     * Reads one value from the stream that doNotDisturb also exposes, suspending until it emits;
     * setFirstRunCompleted writes the same entry through setSmartReply.
     */
    override suspend fun isFirstRunCompleted() = settingsDataStore.observeSmartReply().first()

    override suspend fun setFirstRunCompleted(isOn: Boolean) = settingsDataStore.setSmartReply(isOn)

    override val carrierName: String?
        get() = telephonyStateProvider.getDevicePhoneNumber()

    override val isDefaultSmsApp: Boolean
        get() = telephonyStateProvider.isVoiceCapable()

    override suspend fun setCallRecordingEnabled(isOn: Boolean) =
        settingsDataStore.setNoAudioWarning(isOn)

    override fun setSkipped(skipped: Boolean): Unit = settingsDataStore.setVoipOnly(skipped)

    override val isBatteryOptimized: Boolean
        get() = notificationStateProvider.areNotificationsEnabled()

    override fun setSupportUrl(url: String): Unit = settingsDataStore.setHelpCenterUrl(url)

    override suspend fun setVoipEnabled(isOn: Boolean) = settingsDataStore.setInAppNotification(isOn)

    /**
     * For example, useDialpad = false and targetKey = null stores Choice.USE_MOBILE.value and an
     * empty key, and setKeyChoice is skipped when setChoice returns false.
     */
    override suspend fun rememberChoiceForNumber(
        originalNumber: String,
        useDialpad: Boolean,
        targetKey: String?
    ): Boolean =
        settingsDataStore.setChoice(
            originalNumber,
            if (useDialpad) Choice.USE_DIALPAD.value else Choice.USE_MOBILE.value
        ) && settingsDataStore.setKeyChoice(originalNumber, targetKey ?: "")

    override suspend fun setVoicemailEnabled(isOn: Boolean) =
        settingsDataStore.setLiveTranslation(isOn)

    override fun setPrimaryNumber(phoneNumber: String) =
        settingsDataStore.setDevicePhoneNumber(phoneNumber)

    /**
     * Observes the key that rememberChoiceForNumber stores for the number and
     * removeChoiceForNumber removes.
     */
    override fun getCallerIdForNumber(originalNumber: String) =
        settingsDataStore.observeChoiceKey(originalNumber)

    override val isSimPresent: Boolean
        get() = telephonyStateProvider.isIgnoringBatteryOptimizations()
}
