package com.garbeno.settings.provider

import Oi.C_2
import Oi.g_2

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.NotificationsImportance
import com.garbeno.settings.provider.model.VoipCallingState

/**
 * Non-suspend members can be called from any code. Suspend members can only be called from a
 * coroutine or another suspend function.
 */
interface SettingsProvider {

    // region Core
    fun clearAll()
    suspend fun isSyncComplete(): Boolean
    fun isFeatureActive(): Boolean
    fun observeIsVisible(): C_2<Boolean>
    suspend fun setVisibility(shouldBeVisible: Boolean)
    // endregion

    // region Onboarding
    fun observeWelcomeShown(): C_2<Boolean>
    fun observeIsEnabled(): C_2<Boolean>
    // endregion

    // region Call Screening
    fun observeCallScreening(): C_2<Boolean>
    /**
     * Most suspend setters return a Boolean for callers to check. The plain setters such as
     * setCallerIdNumber, setLastNumber and setServerUrl return nothing.
     */
    suspend fun setCallScreeningEnabled(isOn: Boolean): Boolean
    fun observeBlockUnknown(): C_2<Boolean>
    fun observeBlockUnknownEnabled(): C_2<Boolean>
    fun observeSpamBlocking(): C_2<Boolean>
    fun observeTrustedDevices(): C_2<Boolean>
    fun observeSpamFilter(): C_2<Boolean>
    suspend fun addTrustedBssid(bssid: String)
    // endregion

    // region Voicemail & Recording
    fun observeVoicemail(): C_2<Boolean>
    fun observeVoicemailEnabled(): C_2<Boolean>
    suspend fun setVoicemailEnabled(isOn: Boolean): Boolean
    fun observeRecording(): C_2<Boolean>
    fun observeRecordingEnabled(): C_2<Boolean>
    fun observeAnnouncements(): C_2<Boolean>
    suspend fun setAnnouncements(isOn: Boolean): Boolean
    // endregion

    // region Do Not Disturb
    fun observeDoNotDisturb(): C_2<Boolean>
    suspend fun setDoNotDisturbEnabled(isEnabled: Boolean): Boolean
    fun observeAutoAnswer(): C_2<Boolean>
    suspend fun setAutoAnswerEnabled(isOn: Boolean): Boolean
    suspend fun setDndScheduled(isOn: Boolean): Boolean
    // endregion

    // region Caller ID
    fun getSelectedDialpadKey(): String
    fun observeCallerId(): g_2<CallerId>
    fun observeCallerIds(): C_2<List<CallerId>>
    fun setCallerIdNumber(phoneNumber: String)
    fun observeCallerIdVisible(): C_2<Boolean>
    // endregion

    // region Intercepting
    fun observeInterceptEntries(): g_2<List<InterceptEntry>>
    /**
     * The Choice and label results are nullable, so collectors must handle null for a given
     * number.
     */
    fun observeChoiceForNumber(originalNumber: String): g_2<Choice?>
    fun observeNumberLabel(originalNumber: String): g_2<String?>
    fun observeLastNumber(): C_2<String>
    fun setLastNumber(number: String)
    suspend fun setNumberRouting(originalNumber: String, useDialpad: Boolean, targetKey: String): Boolean
    suspend fun updateNumberKeyFlag(number: String, key: String): Boolean
    suspend fun deleteInterceptEntry(originalNumber: String): Boolean
    fun observeNotificationsOn(): C_2<Boolean>
    fun isNotificationsEnabled(): Boolean
    fun observeHapticFeedback(): C_2<Boolean>
    suspend fun setHapticFeedback(isOn: Boolean): Boolean
    fun getNotificationsImportance(): NotificationsImportance
    // endregion

    // region Interception
    fun observeInterception(): C_2<com.garbeno.settings.provider.model.Interception?>
    suspend fun saveInterception(interception: com.garbeno.settings.provider.model.Interception): Boolean
    // endregion

    // region Talk & VoIP
    fun isVoipEnabled(): Boolean
    fun observeVoipMode(): C_2<VoipCallingState>
    suspend fun setVoipMode(voipCallingState: VoipCallingState): Boolean
    suspend fun memorizeVoipCallingState(voipCallingState: VoipCallingState): Boolean
    fun observeVoipCallingState(): C_2<VoipCallingState>
    /**
     * The user key, default number and server URL streams are typed nullable, so collectors must
     * handle null.
     */
    fun observeUserKey(): C_2<String?>
    /**
     * fetchDeviceToken returns a non-null String and must be called from a coroutine, unlike the
     * other getters.
     */
    suspend fun fetchDeviceToken(): String
    fun observeDefaultNumber(): C_2<String?>
    fun setOnboardingSkipped(skipped: Boolean)

    // VoIP Server URL Management
    fun observeServerUrl(): C_2<String?>
    fun setServerUrl(url: String)
    // endregion
}
