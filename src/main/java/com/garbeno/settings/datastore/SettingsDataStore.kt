/*
 * Declares the settings store contract on top of DialpadDataStore: setting-wide observers
 * returning shared flows, setters, and per-number choice entries that can be set, removed and
 * observed. Suspending setters mostly return a Boolean. The plain setters and resetVoipOnly return
 * nothing, so callers get no result from them.
 */
package com.garbeno.settings.datastore

import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

abstract class SettingsDataStore(
    dataStoreCreator: DataStoreCreator
) : DialpadDataStore(dataStoreCreator) {
    abstract fun observeRemoteConfigSetting(): SharedFlow<Boolean>

    abstract fun observeSmartReply(): SharedFlow<Boolean>

    abstract fun observeWootricEnabled(): SharedFlow<Boolean>

    /**
     * Removes the Int choice stored for this number. removeKeyChoice does the same for the String
     * target key, which lives in separate entries.
     */
    abstract suspend fun removeChoice(number: String): Boolean

    abstract suspend fun removeKeyChoice(number: String): Boolean

    abstract fun resetVoipOnly()

    /**
     * Choices are keyed by number, so setting the same number again replaces the earlier value.
     */
    abstract suspend fun setChoice(number: String, value: Int): Boolean

    abstract suspend fun setKeyChoice(number: String, targetKey: String): Boolean

    abstract fun setHelpCenterUrl(url: String)

    abstract suspend fun setInAppNotification(isOn: Boolean): Boolean

    abstract suspend fun setInterceptValue(value: Int): Boolean

    abstract suspend fun setLastKnownBssid(bssid: String): Boolean

    abstract suspend fun setLiveTranslation(isOn: Boolean): Boolean

    abstract suspend fun setMigratedShadowMapping(didMigrate: Boolean): Boolean

    abstract suspend fun setNoAudioWarning(isOn: Boolean): Boolean

    abstract suspend fun setCallPreference(callPreference: Int): Boolean

    /**
     * Unlike the other suspending setters, this one returns no result.
     */
    abstract suspend fun setRemoteConfigSetting(shouldBeVisible: Boolean)

    abstract fun setVoipOnly(skipped: Boolean)

    abstract suspend fun setSmartReply(isOn: Boolean): Boolean

    abstract fun setDevicePhoneNumber(phoneNumber: String)

    abstract suspend fun setWootricEnabled(isOn: Boolean): Boolean

    /**
     * Each pair is a number with its stored value, and the list covers every entry of that kind at
     * once.
     */
    abstract fun observeAllChoiceKeys(): SharedFlow<List<Pair<String, String>>>

    abstract fun observeAllChoices(): SharedFlow<List<Pair<String, Int>>>

    abstract fun observeCallPreference(): SharedFlow<Int>

    /**
     * Per-number observers return a plain Flow, unlike the setting-wide observers, which return a
     * SharedFlow.
     */
    abstract fun observeChoice(number: String): Flow<Int>

    abstract fun observeChoiceKey(number: String): Flow<String>

    abstract fun observeHelpCenterUrl(): SharedFlow<String>

    abstract fun observeInterceptValue(): SharedFlow<Int>

    abstract fun observeLastKnownBssid(): SharedFlow<String>

    abstract fun observeMigratedShadowMapping(): SharedFlow<Boolean>

    abstract fun observeRingtone(): SharedFlow<String>

    abstract fun observeVoipOnly(): SharedFlow<Boolean>

    abstract fun observeDevicePhoneNumber(): SharedFlow<String>

    abstract fun observeInAppNotification(): SharedFlow<Boolean>

    abstract fun observeLiveTranslation(): SharedFlow<Boolean>

    abstract fun observeNoAudioWarning(): SharedFlow<Boolean>
}
