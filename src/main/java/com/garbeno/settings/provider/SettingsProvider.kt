/*
 * Defines one contract for the app's settings, which callers read and change through it alone.
 * Most settings come as a pair: an observe function that returns a SharedFlow or Flow stream, and
 * a set function, mostly suspending and returning a Boolean. Intercept entries are keyed by the
 * original phone number, so the same number string links a number's choice, label, routing and
 * deletion. A few values are read through plain synchronous getters, which callers can use without
 * a coroutine.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.NotificationsImportance
import com.garbeno.settings.provider.model.VoipCallingState

/**
 * No member has a default body, so every implementation must supply all of them.
 */
interface SettingsProvider {

    // region Core
    fun clearAll()
    /**
     * Suspends, so it can only be called from a coroutine, unlike the synchronous isFeatureActive.
     */
    suspend fun isSyncComplete(): Boolean
    fun isFeatureActive(): Boolean
    /**
     * A SharedFlow lets several collectors share one stream; setVisibility is its writer and
     * returns no result.
     */
    fun observeIsVisible(): SharedFlow<Boolean>
    suspend fun setVisibility(shouldBeVisible: Boolean)
    // endregion

    // region Onboarding
    fun observeWelcomeShown(): SharedFlow<Boolean>
    fun observeIsEnabled(): SharedFlow<Boolean>
    // endregion

    // region Call Screening
    fun observeCallScreening(): SharedFlow<Boolean>
    /**
     * Like the other suspending setters, it returns a Boolean whose meaning is left to the
     * implementation.
     */
    suspend fun setCallScreeningEnabled(isOn: Boolean): Boolean
    fun observeBlockUnknown(): SharedFlow<Boolean>
    fun observeBlockUnknownEnabled(): SharedFlow<Boolean>
    fun observeSpamBlocking(): SharedFlow<Boolean>
    fun observeTrustedDevices(): SharedFlow<Boolean>
    fun observeSpamFilter(): SharedFlow<Boolean>
    /**
     * Takes a BSSID string and returns nothing, unlike the Boolean toggle setters around it.
     */
    suspend fun addTrustedBssid(bssid: String)
    suspend fun setSpamBlockingEnabled(isOn: Boolean): Boolean
    suspend fun setBlockUnknownEnabled(isOn: Boolean): Boolean
    suspend fun setSpamFilterEnabled(isOn: Boolean): Boolean
    // endregion

    // region Voicemail & Recording
    fun observeVoicemail(): SharedFlow<Boolean>
    fun observeVoicemailEnabled(): SharedFlow<Boolean>
    fun observeVisualVoicemail(): SharedFlow<Boolean>
    suspend fun setVoicemailEnabled(isOn: Boolean): Boolean
    fun observeRecording(): SharedFlow<Boolean>
    fun observeRecordingEnabled(): SharedFlow<Boolean>
    fun observeAnnouncements(): SharedFlow<Boolean>
    suspend fun setAnnouncements(isOn: Boolean): Boolean
    suspend fun setAnnouncementsEnabled(isOn: Boolean): Boolean
    // endregion

    // region This device's notifications (observeVisualVoicemail reads the voicemail one)
    fun observeMessagesNotification(): SharedFlow<Boolean>
    fun observeChannelMessagesNotification(): SharedFlow<Boolean>
    fun observeMissedCallsNotification(): SharedFlow<Boolean>
    suspend fun setMessagesNotification(isOn: Boolean): Boolean
    suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean
    suspend fun setMissedCallsNotification(isOn: Boolean): Boolean
    suspend fun setVoicemailsNotification(isOn: Boolean): Boolean
    // endregion

    // region Do Not Disturb
    fun observeDoNotDisturb(): SharedFlow<Boolean>
    suspend fun setDoNotDisturbEnabled(isEnabled: Boolean): Boolean
    fun observeAutoAnswer(): SharedFlow<Boolean>
    suspend fun setAutoAnswerEnabled(isOn: Boolean): Boolean
    suspend fun setDndScheduled(isOn: Boolean): Boolean
    // endregion

    // region Caller ID
    fun getSelectedDialpadKey(): String?
    fun observeCallerId(): Flow<CallerId>
    fun observeCallerIds(): SharedFlow<List<CallerId>>
    fun setCallerIdNumber(phoneNumber: String)
    fun observeCallerIdVisible(): SharedFlow<Boolean>
    // endregion

    // region Intercepting
    fun observeInterceptEntries(): Flow<List<InterceptEntry>>
    /**
     * Keyed by the original number, and its type allows null emissions.
     */
    fun observeChoiceForNumber(originalNumber: String): Flow<Choice?>
    fun observeNumberLabel(originalNumber: String): Flow<String?>
    fun observeLastNumber(): SharedFlow<String>
    fun setLastNumber(number: String)
    /**
     * Sets routing for one original number from both a dialpad flag and a target key. The same
     * number string is the one that observeChoiceForNumber and deleteInterceptEntry take.
     */
    suspend fun setNumberRouting(originalNumber: String, useDialpad: Boolean, targetKey: String): Boolean
    suspend fun updateNumberKeyFlag(number: String, key: String): Boolean
    suspend fun deleteInterceptEntry(originalNumber: String): Boolean
    fun observeNotificationsOn(): SharedFlow<Boolean>
    fun isNotificationsEnabled(): Boolean
    fun observeHapticFeedback(): SharedFlow<Boolean>
    suspend fun setHapticFeedback(isOn: Boolean): Boolean
    fun getNotificationsImportance(): NotificationsImportance
    // endregion

    // region Interception
    fun observeInterception(): SharedFlow<com.garbeno.settings.provider.model.Interception?>
    suspend fun saveInterception(interception: com.garbeno.settings.provider.model.Interception): Boolean
    // endregion

    // region Talk & VoIP
    fun isVoipEnabled(): Boolean
    fun observeVoipMode(): SharedFlow<VoipCallingState>
    /**
     * Both this and memorizeVoipCallingState take a VoipCallingState, which observeVoipMode and
     * observeVoipCallingState expose as separate streams.
     */
    suspend fun setVoipMode(voipCallingState: VoipCallingState): Boolean
    suspend fun memorizeVoipCallingState(voipCallingState: VoipCallingState): Boolean
    fun observeVoipCallingState(): SharedFlow<VoipCallingState>
    fun observeUserKey(): SharedFlow<String?>
    /**
     * Suspends and returns a non-null String, unlike getAuthToken, which is synchronous and
     * nullable.
     */
    suspend fun fetchDeviceToken(): String
    /** The signed-in session's auth token, or null when signed out (the AI recap search's review links carry it). */
    fun getAuthToken(): String?
    fun observeDefaultNumber(): SharedFlow<String?>
    /**
     * Neither suspends nor returns anything, like setCallerIdNumber, setLastNumber and
     * setServerUrl, so callers have no result to check.
     */
    fun setOnboardingSkipped(skipped: Boolean)

    // VoIP Server URL Management
    fun observeServerUrl(): SharedFlow<String?>

    // Read by SettingsViewModel for the listing's "Add forwarding number" row.
    val isAddForwardingNumberAllowed: SharedFlow<Boolean>
    // Read by SettingsViewModel for the listing's SMS forwarding row.
    val isSmsForwardingAllowed: SharedFlow<Boolean>
    /**
     * Writes the value that observeServerUrl streams; that stream's type allows null, but this
     * setter only takes a non-null String.
     */
    fun setServerUrl(url: String)
    // endregion
}
