/*
 * Groups the settings a remote source exposes: caller identities with their allowed and blocked
 * subsets, phone numbers, sync and VoIP status, notification toggles and do-not-disturb. Some
 * reads have a matching setter, such as isBlockingEnabled with setBlockingEnabled and each
 * per-category notification toggle. Others, like sync, device numbers, spam filtering and device
 * verification, have no setter here.
 */
package com.garbeno.settings.provider.remote

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Reads are shared Flows that may emit again as values change. Writes suspend and return a Boolean
 * result.
 */
interface RemoteSettingsProvider {
    /**
     * The nullable type lets implementations emit null, so collectors must handle an absent mobile
     * caller identity.
     */
    fun getMobileCallerId(): SharedFlow<CallerId?>
    fun isMobileOnly(): SharedFlow<Boolean>
    fun getCallerIds(): SharedFlow<List<CallerId>>
    fun isCallerIdAllowed(): SharedFlow<Boolean>
    fun isVoipEnabled(): SharedFlow<Boolean>
    fun isSyncPending(): SharedFlow<Boolean>
    fun isSyncEnabled(): SharedFlow<Boolean>
    fun getUserNumber(): SharedFlow<String>
    fun getDeviceNumber(): SharedFlow<String>
    fun getLastKnownNumber(): SharedFlow<String>

    fun isBlockingEnabled(): SharedFlow<Boolean>
    fun getAllowedCallerIds(): SharedFlow<List<CallerId>>
    fun getBlockedCallerIds(): SharedFlow<List<CallerId>>

    /**
     * Selects a caller identity by both number and key, the same two String fields that CallerId
     * carries.
     */
    suspend fun setCallerId(number: String, key: String): Boolean
    fun getPrimaryCallerId(): SharedFlow<CallerId?>

    fun getVoipCallingState(): SharedFlow<VoipCallingState>

    fun isNotificationsEnabled(): SharedFlow<Boolean>

    fun isSpamFilterEnabled(): SharedFlow<Boolean>

    suspend fun setBlockingEnabled(isOn: Boolean): Boolean
    /**
     * Takes the same enum that getVoipCallingState emits, so ENABLED, DISABLED or ASK can each be
     * written.
     */
    suspend fun setVoipCallingState(voipCallingState: VoipCallingState): Boolean
    suspend fun setNotificationsEnabled(isOn: Boolean): Boolean
    fun isVoicemailNotificationEnabled(): SharedFlow<Boolean>
    fun isMessagesNotificationEnabled(): SharedFlow<Boolean>
    fun isChannelMessagesNotificationEnabled(): SharedFlow<Boolean>
    fun isMissedCallsNotificationEnabled(): SharedFlow<Boolean>
    suspend fun setMessagesNotification(isOn: Boolean): Boolean
    suspend fun setChannelMessagesNotification(isOn: Boolean): Boolean
    suspend fun setMissedCallsNotification(isOn: Boolean): Boolean
    suspend fun setVoicemailsNotification(isOn: Boolean): Boolean

    /**
     * Emits only a Boolean, so the detailed outcomes modeled by DeviceVerificationState are not
     * exposed through this contract.
     */
    fun isDeviceVerificationNeeded(): SharedFlow<Boolean>

    fun isDoNotDisturbEnabled(): SharedFlow<Boolean>
}
