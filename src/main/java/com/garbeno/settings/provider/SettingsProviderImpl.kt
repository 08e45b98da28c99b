/*
 * Exposes app settings as flows and suspend setters by handing each call to a local or remote
 * settings provider, and derives combined capability and verification flags from their flows.
 * Derived flows go through toLatestState, so they are shared, de-duplicated and collected eagerly
 * in the injected scope from construction on, each replaying its latest value. Some synchronous
 * getters also push what they read into MutableStateFlow mirrors. The mirrors and most other flows
 * feed one combine in init, which sends a name-to-string snapshot of the settings to analytics on
 * each change. Property initializers run top to bottom, so a derived flow may only use properties
 * declared above it.
 */
package com.garbeno.settings.provider

import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.settings.analytics.SettingsAnalytics
import com.garbeno.settings.provider.local.LocalSettingsProvider
import com.garbeno.settings.provider.model.DeviceVerificationState
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.provider.remote.RemoteSettingsProvider
import com.garbeno.theme.ThemeProvider
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat.E164
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

/**
 * The experiment use case and themeProvider are not stored; only property initializers read them,
 * so they are used once, during construction.
 */
class SettingsProviderImpl(
    private val externalScope: CoroutineScope,
    isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val localSettingsProvider: LocalSettingsProvider,
    private val rawNumberFormatter: RawNumberFormatter,
    private val remoteSettingsProvider: RemoteSettingsProvider,
    private val settingsAnalytics: SettingsAnalytics,
    themeProvider: ThemeProvider
) : SettingsProvider {

    /**
     * Held only in memory by setLastNumber and read by getSelectedDialpadKey; it starts null and
     * is not written to either provider.
     */
    private var primaryNumber: String? = null

    override fun observeServerUrl() = serverUrlFlow

    override fun observeCallerId() = callerIdFlow

    override fun observeChoiceForNumber(originalNumber: String) =
        localSettingsProvider.getChoiceForNumber(originalNumber)

    override fun observeNumberLabel(originalNumber: String) =
        localSettingsProvider.getCallerIdForNumber(originalNumber)

    /**
     * Stores the per-number choice that observeChoiceForNumber reads back for the same
     * originalNumber; deleteInterceptEntry removes it again.
     */
    override suspend fun setNumberRouting(originalNumber: String, useDialpad: Boolean, targetKey: String) =
        localSettingsProvider.rememberChoiceForNumber(originalNumber, useDialpad, targetKey)

    override suspend fun deleteInterceptEntry(originalNumber: String) =
        localSettingsProvider.removeChoiceForNumber(originalNumber)

    override fun observeInterceptEntries() =
        localSettingsProvider.interceptEntries

    override fun observeCallerIds() =
        callerIdsFlow

    override fun observeBlockUnknown() = blockUnknownFlow

    /**
     * Not marked override, so this and the other plain observe functions are reachable only
     * through this class, not through SettingsProvider.
     */
    fun observeBlockedCallerIds() = blockedCallerIdsFlow

    fun observeAllowedCallerIds() = allowedCallerIdsFlow

    override fun observeVoicemailEnabled() = voicemailEnabledFlow

    override fun observeVisualVoicemail() = remoteSettingsProvider.isVoicemailNotificationEnabled()

    override fun observeMessagesNotification() = remoteSettingsProvider.isMessagesNotificationEnabled()

    override fun observeChannelMessagesNotification() = remoteSettingsProvider.isChannelMessagesNotificationEnabled()

    override fun observeMissedCallsNotification() = remoteSettingsProvider.isMissedCallsNotificationEnabled()

    override suspend fun setMessagesNotification(isOn: Boolean) = remoteSettingsProvider.setMessagesNotification(isOn)

    override suspend fun setChannelMessagesNotification(isOn: Boolean) = remoteSettingsProvider.setChannelMessagesNotification(isOn)

    override suspend fun setMissedCallsNotification(isOn: Boolean) = remoteSettingsProvider.setMissedCallsNotification(isOn)

    override suspend fun setVoicemailsNotification(isOn: Boolean) = remoteSettingsProvider.setVoicemailsNotification(isOn)

    // Each setter writes the store its observe member reads (observeSpamBlocking: in-app notifications,
    // observeBlockUnknown: SMS forwarding, observeNotificationsOn: live translation).
    override suspend fun setSpamBlockingEnabled(isOn: Boolean) =
        localSettingsProvider.setVoipEnabled(isOn)

    /**
     * setDndScheduled writes the same remote notifications value, which blockUnknownFlow reads.
     */
    override suspend fun setBlockUnknownEnabled(isOn: Boolean) =
        remoteSettingsProvider.setNotificationsEnabled(isOn)

    override suspend fun setSpamFilterEnabled(isOn: Boolean) =
        localSettingsProvider.setVoicemailEnabled(isOn)

    /**
     * Routes through setAnnouncements, which writes the same local call-recording value as
     * setVoicemailEnabled.
     */
    override suspend fun setAnnouncementsEnabled(isOn: Boolean) = setAnnouncements(isOn)

    override fun observeDoNotDisturb() = doNotDisturbFlow

    override fun observeAnnouncements() = announcementsFlow

    override fun observeTrustedDevices() = trustedDevicesFlow

    override fun observeUserKey() = userKeyFlow

    override fun observeRecordingEnabled() = recordingEnabledFlow

    override fun observeVoipCallingState() =
        outboundVoipStateFlow

    override fun observeIsEnabled() = isEnabledFlow

    override fun observeIsVisible() = isVisibleFlow

    override fun observeDefaultNumber() = deviceNumberFlow

    fun observeMobileCallerId() = mobileCallerIdFlow

    override fun observeBlockUnknownEnabled() = mobileOnlyFlow

    fun observeBlockingEnabled() = blockingEnabledFlow

    /**
     * Returns the same dialpadKeyFlow as observeDialpadKey.
     */
    override fun observeSpamBlocking() = dialpadKeyFlow

    fun observeStoredNumber() = storedNumberFlow

    fun observePrimaryCallerId() = primaryCallerIdFlow

    fun observeDialpadKey() = dialpadKeyFlow

    override fun observeAutoAnswer() = localAutoAnswerFlow

    /**
     * These four return shared derived flows, so every collector gets the same replayed latest
     * value instead of starting its own upstream collection.
     */
    override fun observeVoicemail() = canUseCarrier

    override fun observeSpamFilter() = canUseVoip

    override fun observeRecording() = allowsIncomingVoipCall

    override fun observeHapticFeedback() = isSmartReplyEnabled

    /**
     * This local doNotDisturb flow also feeds isSmartReplyEnabled, which observeHapticFeedback
     * returns.
     */
    override fun observeCallScreening() = localSettingsProvider.doNotDisturb

    override fun observeNotificationsOn() = localSettingsProvider.notificationsEnabled

    override fun observeCallerIdVisible() = remoteSettingsProvider.isCallerIdAllowed()

    /**
     * Only the local provider is written here; doNotDisturbFlow, returned by observeDoNotDisturb,
     * reads the remote provider.
     */
    override suspend fun setDoNotDisturbEnabled(isEnabled: Boolean) =
        localSettingsProvider.setFeatureEnabled(isEnabled)

    override suspend fun setVoicemailEnabled(isOn: Boolean) =
        localSettingsProvider.setCallRecordingEnabled(isOn)

    override suspend fun setAnnouncements(isOn: Boolean) =
        localSettingsProvider.setCallRecordingEnabled(isOn)

    override suspend fun setDndScheduled(isOn: Boolean) =
        remoteSettingsProvider.setNotificationsEnabled(isOn)

    override suspend fun setCallScreeningEnabled(isOn: Boolean) =
        localSettingsProvider.setFirstRunCompleted(isOn)

    override suspend fun setHapticFeedback(isOn: Boolean) =
        localSettingsProvider.setVoipEnabled(isOn)

    override suspend fun setAutoAnswerEnabled(isOn: Boolean) =
        remoteSettingsProvider.setBlockingEnabled(isOn)

    override fun observeLastNumber() =
        lastNumberFlow

    override suspend fun updateNumberKeyFlag(number: String, key: String) =
        remoteSettingsProvider.setCallerId(number, key)

    override suspend fun memorizeVoipCallingState(voipCallingState: VoipCallingState) =
        localSettingsProvider.saveOutboundVoipState(voipCallingState)

    override suspend fun saveInterception(interception: Interception) =
        localSettingsProvider.saveInterception(interception)

    /**
     * Each of these four getters returns the current local value and also stores it in its mirror
     * flow, so the analytics snapshot changes only when a getter is called; storing a value equal
     * to the current one emits nothing, because StateFlow drops equal values.
     */
    override fun getNotificationsImportance() = localSettingsProvider.notificationsImportance
        .also { notificationsImportanceFlow.value = it }

    override fun isVoipEnabled() = localSettingsProvider.isSimPresent
        .also { simPresentFlow.value = it }

    override fun isNotificationsEnabled() = localSettingsProvider.isBatteryOptimized
        .also { batteryOptimizedFlow.value = it }

    override fun isFeatureActive() = localSettingsProvider.canNotify()
        .also { canNotifyFlow.value = it }

    override fun setCallerIdNumber(phoneNumber: String) =
        localSettingsProvider.setPrimaryNumber(phoneNumber)

    override suspend fun setVisibility(shouldBeVisible: Boolean) {
        localSettingsProvider.setShouldBeVisible(shouldBeVisible)
    }

    /**
     * Writes the remote VoIP calling state that observeVoipMode reads, while
     * memorizeVoipCallingState writes the local one behind observeVoipCallingState.
     */
    override suspend fun setVoipMode(voipCallingState: VoipCallingState) =
        remoteSettingsProvider.setVoipCallingState(voipCallingState)

    override suspend fun addTrustedBssid(bssid: String) {
        localSettingsProvider.isTrustedBssid(bssid)
    }

    override suspend fun isSyncComplete() =
        localSettingsProvider.isFirstRunCompleted()

    /**
     * Suspends until getUserNumber emits once, then formats the local carrierName into E.164 with
     * that value; a null carrierName skips the remote read and returns an empty string.
     */
    override suspend fun fetchDeviceToken() =
        localSettingsProvider.carrierName?.let { devicePhoneNumber ->
            rawNumberFormatter.format(devicePhoneNumber, remoteSettingsProvider.getUserNumber().first(), E164)
        } ?: ""

    /** The session's credentials, set by the DI root after construction (its checked-in factory takes none). */
    lateinit var credentialManager: com.garbeno.core.auth.CredentialManager

    /**
     * Reading credentialManager before it is assigned throws UninitializedPropertyAccessException;
     * null credentials give a null token.
     */
    override fun getAuthToken(): String? = credentialManager.credentials?.token

    override fun setOnboardingSkipped(skipped: Boolean) {
        localSettingsProvider.setSkipped(skipped)
    }

    override fun observeWelcomeShown() =
        welcomeShownFlow

    /**
     * Writes through setSupportUrl, while observeServerUrl returns the local defaultNumber flow.
     */
    override fun setServerUrl(url: String) =
        localSettingsProvider.setSupportUrl(url)

    override fun clearAll() =
        localSettingsProvider.clearSettings()

    /**
     * Returns whatever setLastNumber last stored, or null if it was never called on this instance.
     */
    override fun getSelectedDialpadKey() = primaryNumber

    override fun setLastNumber(number: String) {
        primaryNumber = number
    }

    override fun observeInterception() = interceptionFlow

    override fun observeVoipMode() = voipCallingStateFlow

    // Shares the latest distinct value, started eagerly in the external scope with a replay of one.
    private fun <T> Flow<T>.toLatestState(): SharedFlow<T> =
        distinctUntilChanged().shareIn(externalScope, SharingStarted.Eagerly, 1)

    /**
     * Read once at construction from themeProvider; observeColorTheme hands out this same
     * instance.
     */
    private val colorThemeFlow = themeProvider.getColorThemeFlow()

    fun observeColorTheme() = colorThemeFlow

    /**
     * This is true only while calling is enabled and the device is not VoIP only (the device
     * configuration's voipOnly, which isDeviceVerificationNeeded reads).
     */
    val canUseCarrier: SharedFlow<Boolean> = combine(
        remoteSettingsProvider.isCallerIdAllowed(),
        remoteSettingsProvider.isDeviceVerificationNeeded()
    ) { isCallingEnabled, isVoipOnly ->
        isCallingEnabled && !isVoipOnly
    }.toLatestState()

    /**
     * Declared above canUseVoip, which reads it through observeBlockUnknownEnabled during its own
     * initialization.
     */
    private val mobileOnlyFlow = remoteSettingsProvider.isMobileOnly()

    private val callerIdsFlow = remoteSettingsProvider.getCallerIds()

    /**
     * Same shape as canUseCarrier but gated by the mobile-only flag: calling allowed true and
     * mobile only false gives true; mobile only true gives false whatever the calling flag is.
     * Like any combine, it emits only after both sources have emitted once.
     */
    val canUseVoip: SharedFlow<Boolean> = combine(
        remoteSettingsProvider.isCallerIdAllowed(),
        observeBlockUnknownEnabled()
    ) { isCallingEnabled, isMobileOnly ->
        isCallingEnabled && !isMobileOnly
    }.toLatestState()

    /**
     * Requires both canUseVoip and the remote spam-filter flag; voicemailEnabledFlow reads that
     * same remote flag.
     */
    val allowsIncomingVoipCall: SharedFlow<Boolean> = combine(
        canUseVoip,
        remoteSettingsProvider.isSpamFilterEnabled()
    ) { voip, isSpamFilterOn ->
        voip && isSpamFilterOn
    }.toLatestState()

    private val voicemailEnabledFlow = remoteSettingsProvider.isSpamFilterEnabled()

    private val mobileCallerIdFlow = remoteSettingsProvider.getMobileCallerId()

    private val blockingEnabledFlow = remoteSettingsProvider.isBlockingEnabled()

    private val blockUnknownFlow = remoteSettingsProvider.isNotificationsEnabled()

    private val blockedCallerIdsFlow = remoteSettingsProvider.getBlockedCallerIds()

    /**
     * mapLatest cancels a pending local capability lookup when a newer remote value arrives. When
     * the device is VoIP only, the result is false and the local provider is not asked.
     */
    val hasCallingCapability: SharedFlow<Boolean> =
        remoteSettingsProvider.isDeviceVerificationNeeded().mapLatest { isVoipOnly ->
            if (isVoipOnly) false else localSettingsProvider.isDefaultSmsApp
        }.toLatestState()

    /**
     * True when exactly one path is usable: carrier true with voip false gives true, but both true
     * or both false give false.
     */
    val hasSingleCallOption: SharedFlow<Boolean> = combine(
        canUseCarrier,
        canUseVoip
    ) { carrier, voip ->
        carrier != voip
    }.toLatestState()

    /**
     * This local defaultNumber flow backs observeServerUrl.
     */
    private val serverUrlFlow = localSettingsProvider.defaultNumber

    private val voipCallingStateFlow = remoteSettingsProvider.getVoipCallingState()

    private val interceptionFlow = localSettingsProvider.interception

    /**
     * The lambda receives values by position, not by name: the VoIP-only flag, then the last
     * known number, then auto-answer, then the dialpad number. Reordering the sources silently
     * changes what each branch tests.
     */
    val verificationStatus: SharedFlow<DeviceVerificationState> = combine(
        remoteSettingsProvider.isDeviceVerificationNeeded(),
        remoteSettingsProvider.getLastKnownNumber(),
        localSettingsProvider.autoAnswer,
        localSettingsProvider.dialpadNumber
    ) { isVerificationUnnecessary, currentNumber, isExplicitlySkipped, lastKnownNumber ->
        when {
            // The first matching branch wins, so a true first source yields Unnecessary whatever
            // the skip flag or numbers hold.
            isVerificationUnnecessary -> DeviceVerificationState.Unnecessary
            isExplicitlySkipped -> DeviceVerificationState.ExplicitlySkipped
            // An empty dialpad number counts as skipped and never reaches the digit comparison.
            lastKnownNumber.isEmpty() -> DeviceVerificationState.ImplicitlySkipped
            // Only the normalizeDigits outputs are compared, so inputs that normalize to the same
            // string fall to else; on a mismatch the state carries the raw strings, the local
            // dialpad number first and then the remote last-known number.
            rawNumberFormatter.normalizeDigits(currentNumber) != rawNumberFormatter.normalizeDigits(lastKnownNumber) ->
                DeviceVerificationState.LastKnownDoesNotMatchCurrent(lastKnownNumber, currentNumber)
            else -> DeviceVerificationState.Unnecessary
        }
    }.toLatestState()

    /**
     * True only for Unnecessary, which both the first branch and else produce; explicit skip,
     * implicit skip and a mismatch all give false.
     */
    override val isAddForwardingNumberAllowed: SharedFlow<Boolean> =
        verificationStatus.mapLatest { verificationState ->
            verificationState == DeviceVerificationState.Unnecessary
        }.toLatestState()

    /**
     * announcementsFlow and isVisibleFlow both read the same local voicemailEnabled flow.
     */
    private val announcementsFlow = localSettingsProvider.voicemailEnabled

    private val doNotDisturbFlow = remoteSettingsProvider.isDoNotDisturbEnabled()

    private val isVisibleFlow: SharedFlow<Boolean> = localSettingsProvider.voicemailEnabled

    private val trustedDevicesFlow = localSettingsProvider.callScreeningEnabled

    private val welcomeShownFlow = remoteSettingsProvider.isSyncPending()

    /**
     * Example: local doNotDisturb true with the experiment off gives true; with the experiment on,
     * it gives false whatever the local value is.
     */
    val isSmartReplyEnabled: SharedFlow<Boolean> = combine(
        localSettingsProvider.doNotDisturb,
        isTractorSupplyExperimentEnabled.observeEnabled()
    ) { isEnabled, isExperimentEnabled ->
        isEnabled && !isExperimentEnabled
    }.toLatestState()

    /**
     * Needs canUseCarrier and the remote VoIP flag both true; because it builds on canUseCarrier,
     * it stays false while the device is VoIP only.
     */
    override val isSmsForwardingAllowed: SharedFlow<Boolean> = combine(
        canUseCarrier,
        remoteSettingsProvider.isVoipEnabled()
    ) { carrier, isVoipEnabled ->
        carrier && isVoipEnabled
    }.toLatestState()

    private val isEnabledFlow = remoteSettingsProvider.isSyncEnabled()

    private val storedNumberFlow = localSettingsProvider.storedNumber

    private val dialpadKeyFlow = localSettingsProvider.dialpadDefault

    private val callerIdFlow = localSettingsProvider.mobileCallerId

    private val primaryCallerIdFlow = remoteSettingsProvider.getPrimaryCallerId()

    private val outboundVoipStateFlow = localSettingsProvider.outboundVoipState

    private val allowedCallerIdsFlow = remoteSettingsProvider.getAllowedCallerIds()

    private val recordingEnabledFlow = localSettingsProvider.recordingEnabled

    /**
     * True only for the mismatch state, so it cannot be true at the same time as
     * isAddForwardingNumberAllowed.
     */
    val requiresExplicitVerification: SharedFlow<Boolean> =
        verificationStatus.mapLatest { verificationState ->
            verificationState is DeviceVerificationState.LastKnownDoesNotMatchCurrent
        }.toLatestState()

    /**
     * Sharing after map means two caller-id values with the same key emit that key once.
     */
    private val userKeyFlow = localSettingsProvider.mobileCallerId.map { it.key }.toLatestState()

    private val deviceNumberFlow = remoteSettingsProvider.getDeviceNumber()

    private val localAutoAnswerFlow = localSettingsProvider.autoAnswer

    private val lastNumberFlow = localSettingsProvider.dialpadNumber

    /**
     * Each mirror is seeded with the local value read at construction; it changes later only when
     * its getter above runs.
     */
    private val batteryOptimizedFlow = MutableStateFlow(localSettingsProvider.isBatteryOptimized)

    private val canNotifyFlow = MutableStateFlow(localSettingsProvider.canNotify())

    private val simPresentFlow = MutableStateFlow(localSettingsProvider.isSimPresent)

    /**
     * No getter writes this mirror, so it keeps the value read at construction.
     */
    private val telephonyReadyFlow = MutableStateFlow(localSettingsProvider.isTelephonyReady)

    private val notificationsImportanceFlow = MutableStateFlow(localSettingsProvider.notificationsImportance)

    /**
     * Placed after every property, so each flow it reads has already been assigned. The final
     * toLatestState launches collection in externalScope; without it the combine would stay cold
     * and trackSettings would never run. Because combine waits for every source to emit once, the
     * first report comes only after all of them have a value, and after that any one change sends
     * the full array again.
     */
    init {
        // Reports the current state of every setting to analytics, by name, whenever one of them changes
        combine(
            allowsIncomingVoipCall.map { "allows_incoming_voip_call" to it.toString() },
            observeVoicemailEnabled().map { "voicemail_enabled" to it.toString() },
            observeColorTheme().map { "color_theme" to it.toString() },
            batteryOptimizedFlow.map { "battery_optimized" to it.toString() },
            observeMobileCallerId().map { "mobile_caller_id" to it.toString() },
            canNotifyFlow.map { "can_notify" to it.toString() },
            canUseCarrier.map { "can_use_carrier" to it.toString() },
            canUseVoip.map { "can_use_voip" to it.toString() },
            observeSpamBlocking().map { "spam_blocking" to it.toString() },
            observeBlockUnknownEnabled().map { "block_unknown_enabled" to it.toString() },
            observeCallerIds().map { "caller_ids" to it.toString() },
            observeAllowedCallerIds().map { "allowed_caller_ids" to it.toString() },
            observeBlockedCallerIds().map { "blocked_caller_ids" to it.toString() },
            hasCallingCapability.map { "has_calling_capability" to it.toString() },
            hasSingleCallOption.map { "has_single_call_option" to it.toString() },
            observeServerUrl().map { "server_url" to it.toString() },
            observeVoipMode().map { "voip_mode" to it.toString() },
            observeInterception().map { "interception" to it.toString() },
            isAddForwardingNumberAllowed.map { "is_add_forwarding_number_allowed" to it.toString() },
            observeAnnouncements().map { "announcements" to it.toString() },
            simPresentFlow.map { "sim_present" to it.toString() },
            observeStoredNumber().map { "stored_number" to it.toString() },
            observeDoNotDisturb().map { "do_not_disturb" to it.toString() },
            telephonyReadyFlow.map { "telephony_ready" to it.toString() },
            observeIsVisible().map { "is_visible" to it.toString() },
            observeTrustedDevices().map { "trusted_devices" to it.toString() },
            observeWelcomeShown().map { "welcome_shown" to it.toString() },
            isSmartReplyEnabled.map { "is_smart_reply_enabled" to it.toString() },
            isSmsForwardingAllowed.map { "is_sms_forwarding_allowed" to it.toString() },
            observeIsEnabled().map { "is_enabled" to it.toString() },
            observeRecordingEnabled().map { "recording_enabled" to it.toString() },
            observeDialpadKey().map { "dialpad_key" to it.toString() },
            observeCallerId().map { "caller_id" to it.toString() },
            notificationsImportanceFlow.map { "notifications_importance" to it.toString() },
            observePrimaryCallerId().map { "primary_caller_id" to it.toString() },
            observeVoipCallingState().map { "voip_calling_state" to it.toString() },
            requiresExplicitVerification.map { "requires_explicit_verification" to it.toString() },
            observeUserKey().map { "user_key" to it.toString() },
            observeDefaultNumber().map { "default_number" to it.toString() },
            observeAutoAnswer().map { "auto_answer" to it.toString() },
            observeLastNumber().map { "last_number" to it.toString() },
            verificationStatus.map { "verification_status" to it.toString() }
        ) { values ->
            settingsAnalytics.trackSettings(arrayOf<Pair<String, Any>>(*values))
        }.toLatestState()
    }

    companion object
}
