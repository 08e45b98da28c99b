package com.garbeno.settings.provider.remote

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.Flow

/**
 * Reads are Flows that may emit again as values change. Writes suspend and return a Boolean
 * result.
 */
interface RemoteSettingsProvider {
    fun getMobileCallerId(): Flow<CallerId?>
    fun isMobileOnly(): Flow<Boolean>
    fun getCallerIds(): Flow<List<CallerId>>
    /**
     * The nullable Boolean flows here and below can emit null besides true and false.
     */
    fun isCallerIdAllowed(): Flow<Boolean?>
    fun isVoipEnabled(): Flow<Boolean>
    fun isSyncPending(): Flow<Boolean>
    fun isSyncEnabled(): Flow<Boolean>
    fun getUserNumber(): Flow<String?>
    fun getDeviceNumber(): Flow<String?>
    fun getLastKnownNumber(): Flow<String>

    fun isBlockingEnabled(): Flow<Boolean?>
    fun getAllowedCallerIds(): Flow<List<CallerId>>
    fun getBlockedCallerIds(): Flow<List<CallerId>>

    suspend fun setCallerId(number: String, key: String): Boolean
    fun getPrimaryCallerId(): Flow<CallerId?>

    /**
     * Not nullable, so an emitted value is always one of the three states.
     */
    fun getVoipCallingState(): Flow<VoipCallingState>

    fun isNotificationsEnabled(): Flow<Boolean?>

    fun isSpamFilterEnabled(): Flow<Boolean?>

    suspend fun setBlockingEnabled(isOn: Boolean): Boolean
    suspend fun setVoipCallingState(voipCallingState: VoipCallingState): Boolean
    suspend fun setNotificationsEnabled(isOn: Boolean): Boolean

    fun isDeviceVerificationNeeded(): Flow<Boolean>
}
