/*
 * Keeps a typed, in-memory copy of stored remote config overrides and lets callers read and write
 * them by key name. A coroutine started at construction collects getAll(), parses each stored
 * value into the type listed in configTypes and caches it in overrideValues; the typed getters
 * read only that cache. The setters write or remove typed preference keys through setValue and
 * removeValue and never touch the cache themselves. A separate flow exposes the same stored
 * entries as plain name-to-string maps.
 */
package com.garbeno.remoteconfigimpl.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.remoteconfig.RemoteConfigTypes
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Logger and scope arrive as constructor values and reach the base class through the log and scope
 * overrides; the DataStoreCreator goes straight to the base constructor.
 */
class RemoteConfigDataStoreImpl(
  private val appLog: AppLog,
  dataStoreCreator: DataStoreCreator,
  private val externalScope: CoroutineScope,
) : RemoteConfigDataStore(dataStoreCreator) {

  /**
   * Declares the value type of each known key; it drives parsing in the init collector, answers
   * getValueType and supplies getKeys. Keys absent from this map are handled as strings.
   */
  private val configTypes = mapOf(
    // Threshold Parameters
    RemoteConfigKeys.THRESHOLD_DATE_FIRST_LOGIN.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.THRESHOLD_CONSECUTIVE_GOOD_CALL_COUNT.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.THRESHOLD_PREVIOUS_REVIEW_REQUEST.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.THRESHOLD_GOOD_CALL_RATING.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.THRESHOLD_TELECOM_CREATION_SECONDS.configKey to RemoteConfigTypes.DOUBLE,

    // Toggleable Feature Flags
    RemoteConfigKeys.TELECOM_CONNECTION_HACK_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.TELECOM_JETPACK.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.ENABLE_AI_RECAP_V1.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.CALL_DISPOSITIONS.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.REMOTE_CONFIG_UI.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.NEW_INFORMATION_ARCHITECTURE_REFRESH_ON_RESUME.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_HW_AEC.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_HW_NC.configKey to RemoteConfigTypes.BOOLEAN,

    // Configurable Settings
    RemoteConfigKeys.PUSHER_API_KEY.configKey to RemoteConfigTypes.STRING,
    RemoteConfigKeys.PUSHER_CLUSTER.configKey to RemoteConfigTypes.STRING,
    RemoteConfigKeys.OKHTTP_TIMEOUT_SECONDS.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.SEND_FAX.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.SKIP_TELECOM_DIALING_STATE.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.ENABLE_TRANSFERRED_FROM.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.IGNORE_TELECOM_ANSWER_REJECT.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.FORCE_DISABLE_NO_AUDIO_WARNING.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.GROUP_PAGING_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.CHANNEL_MENTION_BADGE_COUNTER.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.NEW_INFORMATION_ARCHITECTURE_FAST_SCROLL_TO_UNREAD.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_ABLY.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_PUSHER.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_FCM.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_CHUCKER.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISPLAY_COACHING_TEAMS.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DEPRECATED_VERSION.configKey to RemoteConfigTypes.STRING,
    RemoteConfigKeys.EXPIRED_VERSION.configKey to RemoteConfigTypes.STRING,
    RemoteConfigKeys.SEND_FAX_DOCUMENT_SCANNER_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.CONTACT_CENTER_LOGIN_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.HIDE_LIST_PHONE_ICONS.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.TELECOM_BLUETOOTH_WORKAROUND.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.AUDIO_JITTER_BUFFER_SIZE.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.LOCAL_SEARCH_PERSONAL_ONLY.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.REMOTE_UPDATES_WORKER_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.SWITCHRTC_REGISTRATION.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.OUTGOING_TELECOM_ASYNC.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.DISABLE_PUSHER_USER_PATCH.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.LIVE_TRANSLATION.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.LIVE_TRANSLATION_WITH_RICH_MEDIA.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.ENABLE_CREATE_REMINDERS.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.STALE_CONTACT_AGE_THRESHOLD_IN_DAYS.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.STALE_CONTACT_REPEAT_INTERVAL_IN_DAYS.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.SETTINGS_PASSWORD.configKey to RemoteConfigTypes.STRING,
    RemoteConfigKeys.DEVICE_CONTACT_LOAD_SIZE.configKey to RemoteConfigTypes.LONG,
    RemoteConfigKeys.CONVERSATION_V3.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.STARTED_NOTIFICATION_FOREGROUND_SERVICE.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.COMBINED_SEARCH_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.NEW_KEYPAD_SCREEN.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.WHATS_NEW_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.TRACTOR_SUPPLY_CALL_PARK_CONTROL_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.GEN_AI_REWRITE.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.OPEN_TELEMETRY_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.BREAKOUT_ROOM_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.NEW_SETTINGS_ENABLED.configKey to RemoteConfigTypes.BOOLEAN,
    RemoteConfigKeys.ENABLE_DEV_SETTINGS.configKey to RemoteConfigTypes.BOOLEAN,
  )

  /**
   * Parsed values keyed by preference name, written only by the init collector and read by the
   * typed getters.
   */
  private val overrideValues = mutableMapOf<String, Any>()

  init {
    // Runs on externalScope, so the collector lives as long as that scope; it relies on
    // configTypes and overrideValues being declared, and so initialised, above this block.
    scope.launch {
      getAll().collect { map ->

        if (map.size < overrideValues.size) {
          // Entries are only added or replaced below, so a removed key would otherwise linger;
          // when an emission has fewer entries than the cache, the cache is emptied and rebuilt
          // from it. For example, a 3-entry cache and a 2-entry emission after one removal:
          // cleared, then the 2 re-added.
          overrideValues.clear()
        }

        // Each value goes to text and is parsed back into the declared type, so the cached
        // object's class matches what the getters test for: stored true becomes "true" then
        // Boolean true, 30 becomes "30" then Long 30L, and an unlisted key stays a String.
        map.entries.forEach { (key, value) ->
          overrideValues[key.name] = when (configTypes[key.name]) {
            RemoteConfigTypes.BOOLEAN -> value.toString().toBoolean()
            RemoteConfigTypes.LONG -> value.toString().toLong()
            RemoteConfigTypes.DOUBLE -> value.toString().toDouble()
            else -> value.toString()
          }
        }
      }
    }
  }

  override val log: AppLog
    get() = appLog
  /**
   * The same scope the init collector runs on.
   */
  override val scope: CoroutineScope
    get() = externalScope
  /**
   * Uses the base class's simple name, "RemoteConfigDataStore", not this subclass's name.
   */
  override val storeName: String = RemoteConfigDataStore::class.java.simpleName
  override fun getKeys(): Set<String> = configTypes.keys

  /**
   * Returns the cached value only when it is a Boolean; a missing key or one cached as another
   * type, such as a Long, gives null. The other three getters follow this pattern for their own
   * types.
   */
  override fun getBooleanValue(key: String): Boolean? = when (val type = overrideValues[key]) {
    is Boolean -> type
    else -> null
  }

  override fun getDoubleValue(key: String): Double? = when (val type = overrideValues[key]) {
    is Double -> type
    else -> null
  }

  override fun getLongValue(key: String): Long? = when (val type = overrideValues[key]) {
    is Long -> type
    else -> null
  }

  override fun getStringValue(key: String): String? = when (val type = overrideValues[key]) {
    is String -> type
    else -> null
  }

  /**
   * Falls back to STRING for unlisted keys, matching the else branch the collector uses to parse
   * them.
   */
  override fun getValueType(key: String): RemoteConfigTypes = configTypes[key] ?: RemoteConfigTypes.STRING

  /**
   * Independent of the cache: each emission of getAll() maps key names to the raw value's
   * toString, so a Long 30 arrives as "30"; mapLatest drops work on an older map when a newer one
   * arrives.
   */
  private val overridesFlow: Flow<Map<String, String>> = getAll().mapLatest { map ->
    map.mapKeys { (key, _) ->
      key.name
    }.mapValues { (_, value) ->
      value.toString()
    }
  }

  override fun getOverridesFlow(): Flow<Map<String, String>> = overridesFlow

  /**
   * A null value removes the key instead of writing it; otherwise the value is stored under a
   * Boolean-typed preference key. overrideValues changes only when the init collector sees the
   * store emit. The double, long and string setters below work the same way with their own key
   * types.
   */
  override suspend fun setBooleanValue(key: String, value: Boolean?) {
    val prefKey = booleanPreferencesKey(key)
    value?.let {
      setValue(prefKey, it)
    } ?: removeValue(prefKey)
  }

  override suspend fun setDoubleValue(key: String, value: Double?) {
    val prefKey = doublePreferencesKey(key)
    value?.let {
      setValue(prefKey, it)
    } ?: removeValue(prefKey)
  }

  override suspend fun setLongValue(key: String, value: Long?) {
    val prefKey = longPreferencesKey(key)
    value?.let {
      setValue(prefKey, it)
    } ?: removeValue(prefKey)
  }

  override suspend fun setStringValue(key: String, value: String?) {
    val prefKey = stringPreferencesKey(key)
    value?.let {
      setValue(prefKey, it)
    } ?: removeValue(prefKey)
  }
}
