package com.garbeno.remoteconfig.datastore

import kotlinx.coroutines.flow.Flow
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.remoteconfig.RemoteConfigTypes

/**
 * DataStore to hold the RemoteConfig values.
 */
abstract class RemoteConfigDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(dataStoreCreator) {

    /**
     * Returns the Keys present in this DataStore
     */
    abstract fun getKeys(): Set<String>

    /**
     * Returns the remote config type for the given key
     */
    abstract fun getValueType(key: String): RemoteConfigTypes?

    /**
     * Returns the value associated with the given key as a Boolean, or null if the preference is
     * not set.
     */
    abstract fun getBooleanValue(key: String): Boolean?

    /**
     * Sets the value for the given key.
     */
    abstract suspend fun setBooleanValue(key: String, value: Boolean?)

    /**
     * Returns the value associated with the given key as a Long, or null if the preference is
     * not set.
     */
    abstract fun getLongValue(key: String): Long?

    /**
     * Sets the value for the given key.
     */
    abstract suspend fun setLongValue(key: String, value: Long?)

    /**
     * Returns the value associated with the given key as a double, or null if the preference is
     * not set.
     */
    abstract fun getDoubleValue(key: String): Double?

    /**
     * Sets the value for the given key.
     */
    abstract suspend fun setDoubleValue(key: String, value: Double?)

    /**
     * Returns the value associated with the given key as a String, or null if the preference is
     * not set.
     */
    abstract fun getStringValue(key: String): String?

    /**
     * Sets the value for the given key.
     */
    abstract suspend fun setStringValue(key: String, value: String?)

    /**
     * Returns a flow of the current overrides in the datastore.
     */
    abstract fun getOverridesFlow(): Flow<Map<String, String>>
}
