/*
 * Implements the settings store over Preferences DataStore keys. Each setting is read through
 * getValueOrDefault, deduplicated with distinctUntilChanged and shared in the injected scope, so
 * every observer call returns the same flow. Setters write through the base class's setValue,
 * setValueAsync or removeValue. Choice entries are stored one key per number, named from a prefix
 * plus the number, and two aggregate flows rebuild the full lists from getAll by those prefixes.
 * Key names in the companion are the stored names, so renaming one leaves values saved under the
 * old name unread and the setting falls back to its default.
 */
package com.garbeno.settings.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garbeno.core.util.isRelease
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

class SettingsDataStoreImpl(
    private val appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    private val externalScope: CoroutineScope
): SettingsDataStore(dataStoreCreator) {

    private val tagName = SettingsDataStoreImpl::class.java.name

    override val log: AppLog = appLog

    /**
     * This is declared before the flow properties below, which call toStateFlow during
     * construction and read scope. Moving it after them would hand shareIn a scope that is not yet
     * set.
     */
    override val scope: CoroutineScope = externalScope

    override val storeName: String = tagName

    /**
     * Rebuilds the list of number-to-target-key pairs on every snapshot. Entries whose name starts
     * with key_choice are kept and the prefix is stripped, so key_choice42 holding "x" becomes
     * ("42", "x"). distinctUntilChanged compares whole lists, so a change to an unrelated setting
     * does not re-emit.
     */
    private val allChoiceKeys = getAll()
        .mapLatest { data ->
            data.filterKeys {
                it.name.startsWith(keyChoicePrefix)
            }.map {
                (it.key.name.substringAfter("${keyChoicePrefix}") to it.value as String)
            }
        }
        .distinctUntilChanged()
        .toStateFlow()

    /**
     * Same scheme for Int choices: choice7 holding 3 becomes ("7", 3). Names starting with
     * key_choice do not start with choice, so they are left out here. mapLatest drops work on a
     * snapshot once a newer one arrives.
     */
    private val allChoices = getAll()
        .mapLatest { data ->
            data.filterKeys {
                it.name.startsWith(choicePrefix)
            }.map {
                (it.key.name.substringAfter(choicePrefix) to it.value as Int)
            }
        }
        .distinctUntilChanged()
        .toStateFlow()

    /**
     * Every shared flow here is started Lazily with a replay of one. Reading from the store begins
     * with the first collector and then keeps running in scope even after all collectors leave.
     */
    private val callPreference = getValueOrDefault(callPreferenceKey, 99)
        .distinctUntilChanged()
        .toStateFlow()

    private val helpCenterUrl = getValueOrDefault(helpCenterUrlKey, "https://help.example")
        .distinctUntilChanged()
        .toStateFlow()

    private val interceptValue = getValueOrDefault(interceptValueKey, 99)
        .distinctUntilChanged()
        .toStateFlow()

    private val inAppNotification = getValueOrDefault(inAppNotificationKey, true)
        .distinctUntilChanged()
        .toStateFlow()

    private val noAudioWarning = getValueOrDefault(noAudioWarningKey, true)
        .distinctUntilChanged()
        .toStateFlow()

    private val remoteConfigSetting = getValueOrDefault(remoteConfigSettingKey, false)
        .distinctUntilChanged()
        .toStateFlow()

    private val smartReply = getValueOrDefault(smartReplyKey, true)
        .distinctUntilChanged()
        .toStateFlow()

    private val liveTranslation = getValueOrDefault(liveTranslationKey, true)
        .distinctUntilChanged()
        .toStateFlow()

    private val lastKnownBssid = getValueOrDefault(lastKnownBssidKey, "")
        .distinctUntilChanged()
        .toStateFlow()

    private val ringtone = getValueOrDefault(ringtoneKey, "")
        .distinctUntilChanged()
        .toStateFlow()

    private val voipOnly = getValueOrDefault(voipOnlyKey, false)
        .distinctUntilChanged()
        .toStateFlow()

    private val devicePhoneNumber = getValueOrDefault(devicePhoneNumberKey, "")
        .distinctUntilChanged()
        .toStateFlow()

    /**
     * isRelease is read once at construction, so release and other builds start with different
     * defaults until a value is stored.
     */
    private val wootricEnabled = getValueOrDefault(wootricEnabledKey, isRelease)
        .distinctUntilChanged()
        .toStateFlow()

    private val migratedShadowMapping = getValueOrDefault(migratedShadowMappingKey, false)
        .distinctUntilChanged()
        .toStateFlow()

    // Shares the flow in the store's scope, replaying the latest value to new collectors.
    private fun <T> Flow<T>.toStateFlow(): SharedFlow<T> =
        shareIn(scope, SharingStarted.Lazily, 1)

    override fun observeRemoteConfigSetting(): SharedFlow<Boolean> = remoteConfigSetting

    override fun observeSmartReply(): SharedFlow<Boolean> = smartReply

    override fun observeWootricEnabled(): SharedFlow<Boolean> = wootricEnabled

    /**
     * The key is built from choicePrefix plus the number exactly as in setChoice and
     * observeChoice, and it must stay an Int key to match them.
     */
    override suspend fun removeChoice(number: String): Boolean {
        return removeValue(intPreferencesKey("$choicePrefix$number"))
    }

    /**
     * Uses a String key, matching setKeyChoice and observeChoiceKey.
     */
    override suspend fun removeKeyChoice(number: String): Boolean {
        return removeValue(stringPreferencesKey("$keyChoicePrefix$number"))
    }

    /**
     * Removes the stored key rather than writing false, without suspending or returning a result.
     * Observers then see the default passed for voipOnly.
     */
    override fun resetVoipOnly() {
        removeValueAsync(voipOnlyKey)
    }

    override suspend fun setChoice(number: String, value: Int): Boolean {
        return setValue(intPreferencesKey("$choicePrefix$number"), value)
    }

    override suspend fun setKeyChoice(number: String, targetKey: String): Boolean {
        return setValue(stringPreferencesKey("$keyChoicePrefix$number"), targetKey)
    }

    /**
     * The Async setters return at once without reporting whether the write succeeded, unlike the
     * suspending setters, which return the Boolean from setValue.
     */
    override fun setHelpCenterUrl(url: String): Unit = setValueAsync(helpCenterUrlKey, url)

    override suspend fun setInAppNotification(isOn: Boolean): Boolean {
        return setValue(inAppNotificationKey, isOn)
    }

    override suspend fun setInterceptValue(value: Int): Boolean {
        return setValue(interceptValueKey, value)
    }

    override suspend fun setLastKnownBssid(bssid: String): Boolean {
        return setValue(lastKnownBssidKey, bssid)
    }

    override suspend fun setLiveTranslation(isOn: Boolean): Boolean {
        return setValue(liveTranslationKey, isOn)
    }

    override suspend fun setMigratedShadowMapping(didMigrate: Boolean): Boolean {
        return setValue(migratedShadowMappingKey, didMigrate)
    }

    override suspend fun setNoAudioWarning(isOn: Boolean): Boolean {
        return setValue(noAudioWarningKey, isOn)
    }

    override suspend fun setCallPreference(callPreference: Int): Boolean {
        return setValue(callPreferenceKey, callPreference)
    }

    /**
     * The Boolean from setValue is not passed on, and this method returns Unit.
     */
    override suspend fun setRemoteConfigSetting(shouldBeVisible: Boolean) {
        setValue(remoteConfigSettingKey, shouldBeVisible)
    }

    override fun setVoipOnly(skipped: Boolean): Unit = setValueAsync(voipOnlyKey, skipped)

    override suspend fun setSmartReply(isOn: Boolean): Boolean {
        return setValue(smartReplyKey, isOn)
    }

    override fun setDevicePhoneNumber(phoneNumber: String): Unit = setValueAsync(devicePhoneNumberKey, phoneNumber)

    override suspend fun setWootricEnabled(isOn: Boolean): Boolean {
        return setValue(wootricEnabledKey, isOn)
    }

    override fun observeAllChoiceKeys(): SharedFlow<List<Pair<String, String>>> = allChoiceKeys

    override fun observeAllChoices(): SharedFlow<List<Pair<String, Int>>> = allChoices

    override fun observeCallPreference(): SharedFlow<Int> = callPreference

    /**
     * Builds a fresh, unshared flow on each call instead of a cached shared one. 99 is the default
     * given when no choice is stored for this number.
     */
    override fun observeChoice(number: String): Flow<Int> {
        return getValueOrDefault(intPreferencesKey("$choicePrefix$number"), 99).distinctUntilChanged()
    }

    /**
     * Same per-call flow for the String target key, with "" as the default.
     */
    override fun observeChoiceKey(number: String): Flow<String> {
        return getValueOrDefault(stringPreferencesKey("$keyChoicePrefix$number"), "").distinctUntilChanged()
    }

    override fun observeHelpCenterUrl(): SharedFlow<String> = helpCenterUrl

    override fun observeInterceptValue(): SharedFlow<Int> = interceptValue

    override fun observeLastKnownBssid(): SharedFlow<String> = lastKnownBssid

    override fun observeMigratedShadowMapping(): SharedFlow<Boolean> = migratedShadowMapping

    override fun observeRingtone(): SharedFlow<String> = ringtone

    override fun observeVoipOnly(): SharedFlow<Boolean> = voipOnly

    /**
     * The return type is inferred from devicePhoneNumber as SharedFlow<String>, matching the base
     * declaration.
     */
    override fun observeDevicePhoneNumber() = devicePhoneNumber

    override fun observeInAppNotification(): SharedFlow<Boolean> = inAppNotification

    override fun observeLiveTranslation(): SharedFlow<Boolean> = liveTranslation

    override fun observeNoAudioWarning(): SharedFlow<Boolean> = noAudioWarning

    /**
     * The two prefixes are plain strings, not keys, because per-number keys are built on demand.
     * Any stored name starting with a prefix is read as a choice by the aggregate flows.
     */
    companion object {

        private val choicePrefix = "choice"

        private val keyChoicePrefix = "key_choice"

        private val helpCenterUrlKey = stringPreferencesKey("help_center_url")

        private val interceptValueKey = intPreferencesKey("intercept_value")

        private val callPreferenceKey = intPreferencesKey("call_preference_3")

        private val inAppNotificationKey = booleanPreferencesKey("in_app_notification")

        private val lastKnownBssidKey = stringPreferencesKey("last_known_bssid")

        private val noAudioWarningKey = booleanPreferencesKey("no_audio_warning")

        private val remoteConfigSettingKey = booleanPreferencesKey("remote_config_setting")

        private val smartReplyKey = booleanPreferencesKey("smart_reply")

        private val liveTranslationKey = booleanPreferencesKey("live_translation")

        private val ringtoneKey = stringPreferencesKey("ringtone")

        private val voipOnlyKey = booleanPreferencesKey("voip_only")

        private val devicePhoneNumberKey = stringPreferencesKey("devicePhoneNumber")

        private val wootricEnabledKey = booleanPreferencesKey("wootric_enabled")

        private val migratedShadowMappingKey = booleanPreferencesKey("migrated_shadow_mapping")
    }
}
