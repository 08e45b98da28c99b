package com.garbeno.remoteconfigimpl.usecases

import com.garbeno.remoteconfig.DebugRemoteConfigState
import com.garbeno.remoteconfig.DebugRemoteConfigValue
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.remoteconfig.RemoteConfigTypes
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class GetDebugRemoteConfigStateUseCaseImpl(
    private val remoteConfigDataStore: RemoteConfigDataStore,
    private val remoteConfig: FirebaseRemoteConfig
) :
    GetDebugRemoteConfigStateUseCase {
    /**
     * Builds a snapshot for the debug screen. Every field except overrideValues is read once, at
     * the time of the call.
     */
    override fun invoke(): DebugRemoteConfigState {
        // Last Fetch Time
        val lastSuccessfulFetchTime =
            remoteConfig.info.fetchTimeMillis.let { lastFetchTimeMillis ->
                if (lastFetchTimeMillis < 0) {
                    "None"
                } else {
                    // Only reached for non-negative times. The time is shown in the device zone
                    // with its offset, e.g. 0 under UTC becomes 1970-01-01T00:00:00Z.
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                        .withZone(ZoneId.systemDefault())
                        .format(Instant.ofEpochMilli(lastFetchTimeMillis))
                }
            }

        // Last Fetch Status
        val lastFetchStatus = when (remoteConfig.info.lastFetchStatus) {
            // Any status code outside these four is labelled "Unknown".
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> "Success"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> "Failure"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> "Throttled"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> "No fetch yet"
            else -> "Unknown"
        }

        // Summary
        // Remote Config remote values
        // default value
        // source
        // override value -> note field appears when there is an override value
        val remoteConfigKeys =
            remoteConfig.all
                .filterKeys {
                    // Display only exposed keys from RemoteConfigKeys
                    remoteConfigDataStore.getKeys().contains(it)
                }
                .filterKeys { it != RemoteConfigKeys.REMOTE_CONFIG_UI.configKey }

        // Only keys present both in Firebase and in the data store are listed, minus the
        // REMOTE_CONFIG_UI key. They are sorted with overridden keys first, then by name, ignoring
        // case.
        val remoteConfigValues = remoteConfigKeys.map { (key, value) ->
            val source = when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "Static"
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "Default"
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "Remote"
                else -> "Unknown"
            }
            // A null result means the key has no override (as for a key with no declared type). This when covers every
            // RemoteConfigTypes value, so a new type will not compile until it gets a branch.
            val overrideValue = when (remoteConfigDataStore.getValueType(key)) {
                RemoteConfigTypes.BOOLEAN -> remoteConfigDataStore.getBooleanValue(key)
                RemoteConfigTypes.STRING -> remoteConfigDataStore.getStringValue(key)
                RemoteConfigTypes.LONG -> remoteConfigDataStore.getLongValue(key)
                RemoteConfigTypes.DOUBLE -> remoteConfigDataStore.getDoubleValue(key)
                null -> null
            }

            // This is Firebase's active value as text, whatever its source; the local override is
            // not applied to it.
            val defaultValue = value.asString()

            DebugRemoteConfigValue(
                name = key,
                overrideValue = overrideValue,
                value = defaultValue,
                source = source
            )
        }.sortedWith(
            compareByDescending<DebugRemoteConfigValue> { it.overrideValue != null }
                .thenBy { it.name.lowercase() }
        )

        // overrideValues is a flow and keeps reporting changes, unlike the other fields.
        return DebugRemoteConfigState(
            lastSuccessfulFetchTime = lastSuccessfulFetchTime,
            lastFetchStatus = lastFetchStatus,
            values = remoteConfigValues,
            overrideValues = remoteConfigDataStore.getOverridesFlow()
        )
    }
}
