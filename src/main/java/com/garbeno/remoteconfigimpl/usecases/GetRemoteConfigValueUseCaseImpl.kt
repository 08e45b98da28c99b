/*
 * Reads typed Remote Config values and lets a value in the local data store override Firebase.
 * Each getter asks the data store first and falls back to the matching FirebaseRemoteConfig getter
 * only when the data store returns null, so a stored override always wins.
 */
package com.garbeno.remoteconfigimpl.usecases

import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class GetRemoteConfigValueUseCaseImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val remoteConfigDataStore: RemoteConfigDataStore
) :
    GetRemoteConfigValueUseCase {
    /**
     * Example: a stored false returns false even when Firebase holds true; with nothing stored,
     * Firebase's value is returned.
     */
    override fun getBooleanValue(key: RemoteConfigKeys): Boolean {
        return remoteConfigDataStore.getBooleanValue(key.configKey)
            ?: remoteConfig.getBoolean(key.configKey)
    }

    override fun getStringValue(key: RemoteConfigKeys): String {
        return remoteConfigDataStore.getStringValue(key.configKey)
            ?: remoteConfig.getString(key.configKey)
    }

    override fun getLongValue(key: RemoteConfigKeys): Long {
        return remoteConfigDataStore.getLongValue(key.configKey)
            ?: remoteConfig.getLong(key.configKey)
    }

    override fun getDoubleValue(key: RemoteConfigKeys): Double {
        return remoteConfigDataStore.getDoubleValue(key.configKey)
            ?: remoteConfig.getDouble(key.configKey)
    }
}
