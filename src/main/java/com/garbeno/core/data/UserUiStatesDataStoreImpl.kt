/*
 * Preferences-backed implementation of UserUiStatesDataStore: the sort order is stored as the enum
 * constant's name and parsed back on read, the app version is kept as a raw string, and both
 * writes go through the base class's setValueAsync.
 */
package com.garbeno.core.data

import androidx.datastore.preferences.core.stringPreferencesKey
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class UserUiStatesDataStoreImpl(
    private val appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    private val externalScope: CoroutineScope
) : UserUiStatesDataStore(dataStoreCreator) {
    companion object {
        private val CHANNELS_SORT_ORDER_KEY = stringPreferencesKey("channels_sort_order")
        private val LAST_SEEN_APP_VERSION_KEY = stringPreferencesKey("last_seen_app_version")
    }

    /**
     * Named after the abstract base type rather than this class, and exposed as storeName.
     */
    private val className = UserUiStatesDataStore::class.java.name

    override val log: AppLog
        get() = appLog

    override val storeName: String
        get() = className

    override val scope: CoroutineScope
        get() = externalScope

    // Unknown or missing stored values fall back to alphabetical order.
    override val sortOrder = getValue(CHANNELS_SORT_ORDER_KEY).map {
        try {
            // A missing key makes !! throw, and a string that matches no constant makes valueOf
            // throw; both cases land in the catch.
            ChannelSortOrder.valueOf(it!!)
        } catch (e: Exception) {
            ChannelSortOrder.Alphabetically
        }
    }

    /**
     * Reads only the current value; returns false when the key is unset or the flow completes
     * without emitting.
     */
    override suspend fun hasChannelsSortOrderValue() = getValue(CHANNELS_SORT_ORDER_KEY).firstOrNull() != null

    override val lastSeenAppVersion = getValue(LAST_SEEN_APP_VERSION_KEY)

    /**
     * Stores the enum name so that valueOf in sortOrder can map it back.
     */
    override fun setSortOrder(value: ChannelSortOrder) = setValueAsync(CHANNELS_SORT_ORDER_KEY, value.name)

    override fun setLastSeenAppVersion(value: String) = setValueAsync(LAST_SEEN_APP_VERSION_KEY, value)
}
