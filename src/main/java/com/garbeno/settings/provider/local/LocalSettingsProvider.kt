/*
 * Declares the settings contract that callers observe and update: stored values come out as
 * SharedFlow or Flow streams, most writes are suspend functions that return the store's Boolean
 * result, and a few plain properties and functions answer from device state or write without
 * suspending. The @JvmSuppressWildcards on each type argument keeps Java signatures free of
 * wildcard types such as ? extends String, so Java code sees the exact element type.
 */
package com.garbeno.settings.provider.local

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.provider.model.NotificationsImportance
import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface LocalSettingsProvider {
    

    val dialpadNumber: SharedFlow<@JvmSuppressWildcards String>
    

    val defaultNumber: SharedFlow<@JvmSuppressWildcards String?>
    

    val interception: SharedFlow<@JvmSuppressWildcards Interception>

    
    val dialpadDefault: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val voicemailEnabled: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val callScreeningEnabled: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val doNotDisturb: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val notificationsEnabled: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val storedNumber: SharedFlow<@JvmSuppressWildcards String?>

    
    val mobileCallerId: Flow<@JvmSuppressWildcards CallerId>

    
    val outboundVoipState: SharedFlow<@JvmSuppressWildcards VoipCallingState>
    val ringtonePath: SharedFlow<@JvmSuppressWildcards String>

    
    val autoAnswer: SharedFlow<@JvmSuppressWildcards Boolean>

    
    val recordingEnabled: SharedFlow<@JvmSuppressWildcards Boolean>

    
    /**
     * A new flow is built per call for the given number, and the implementation emits a Choice
     * only when it differs from the previous one.
     */
    fun getChoiceForNumber(originalNumber: String): Flow<@JvmSuppressWildcards Choice>

    
    fun clearSettings()

    
    /**
     * In the implementation this passes the BSSID to setLastKnownBssid and returns that call's
     * result; storedNumber observes the same last-known BSSID entry.
     */
    suspend fun isTrustedBssid(bssid: String): Boolean

    
    val interceptEntries: Flow<@JvmSuppressWildcards List<InterceptEntry>>

    
    suspend fun setShouldBeVisible(shouldBeVisible: Boolean)

    
    fun canNotify(): Boolean

    
    suspend fun saveInterception(interception: Interception): Boolean

    
    suspend fun saveOutboundVoipState(voipCallingState: VoipCallingState): Boolean

    
    suspend fun removeChoiceForNumber(originalNumber: String): Boolean

    
    suspend fun setFeatureEnabled(isOn: Boolean): Boolean

    
    val isTelephonyReady: Boolean

    
    val notificationsImportance: NotificationsImportance

    
    suspend fun isFirstRunCompleted(): Boolean

    
    suspend fun setFirstRunCompleted(isOn: Boolean): Boolean

    
    val carrierName: String?

    val isDefaultSmsApp: Boolean

    
    suspend fun setCallRecordingEnabled(isOn: Boolean): Boolean

    fun setSkipped(skipped: Boolean)
    val isBatteryOptimized: Boolean

    fun setSupportUrl(url: String)

    suspend fun setVoipEnabled(isOn: Boolean): Boolean

    /**
     * Writes two entries for the number, the choice and its key, and the Boolean is true only when
     * both writes report success.
     */
    suspend fun rememberChoiceForNumber(
        originalNumber: String,
        useDialpad: Boolean,
        targetKey: String?,
    ): Boolean

    suspend fun setVoicemailEnabled(isOn: Boolean): Boolean

    fun setPrimaryNumber(phoneNumber: String)

    fun getCallerIdForNumber(originalNumber: String): Flow<@JvmSuppressWildcards String?>
    val isSimPresent: Boolean
}
