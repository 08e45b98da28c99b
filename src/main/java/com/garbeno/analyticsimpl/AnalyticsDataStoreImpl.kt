/*
 * Counts realtime events by name in a preferences data store, storing each count under a prefixed
 * int key. It also keeps a string set holding every key name it has written, so the counts can
 * later be listed or cleared. Increments run as coroutines launched on the given scope, and a
 * mutex makes their read-then-write steps run one at a time. Clearing is also launched, but
 * without the mutex, while reading all counts suspends the caller.
 */
package com.garbeno.analyticsimpl

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AnalyticsDataStoreImpl(
    override val log: AppLog,
    dataStoreCreator: DataStoreCreator,
    override val scope: CoroutineScope
) : DialpadDataStore(dataStoreCreator) {

    override val storeName: String = AnalyticsDataStoreImpl::class.java.name

    /**
     * Without this lock, two launches could read the same count and each write count + 1, losing
     * one event.
     */
    private val incrementMutex = Mutex()

    fun trackPusherEvent(event: String) {
        // The prefix keeps a pusher event and an ably event with the same name in separate
        // counters.
        val ablyEvent = "pusher_events_prefix_$event"
        incrementEventCount(ablyEvent)
    }

    fun trackAblyEvent(event: String) {
        val ablyEvent = "ably_events_prefix_$event"
        incrementEventCount(ablyEvent)
    }

    private fun incrementEventCount(event: String) {
        scope.launch { incrementMutex.withLock {
            val preferencesKey = intPreferencesKey(event)
            // A key with no stored count starts at 0, so the first event stores 1.
            val count = getValue(preferencesKey).firstOrNull() ?: 0
            setValue(preferencesKey, count + 1)

            // Record the key name so the event can later be read back or cleared
            val existingAblyEvents = getValue(allRealtimeEventKeys).firstOrNull() ?: emptySet()
            // Set union, so a repeated event adds no duplicate name.
            val updatedSet = existingAblyEvents + preferencesKey.name
            setValue(allRealtimeEventKeys, updatedSet)
        } }
    }

    fun clearAllEvents() {
        scope.launch {
            val ablyEvents = getValue(allRealtimeEventKeys).firstOrNull() ?: emptySet()
            ablyEvents.forEach { event ->
                val ablyEventKey = intPreferencesKey(event)
                removeValue(ablyEventKey)
            }
            // The index is removed only after the counters it names.
            removeValue(allRealtimeEventKeys)
        }
    }

    suspend fun getAllEvents(): Map<String, Int> {
        val ablyEvents = getValue(allRealtimeEventKeys).firstOrNull() ?: emptySet()
        // Keys are the full prefixed names, for example "ably_events_prefix_x" to 3, and an
        // indexed name with no stored count reports 0.
        return buildMap {
            ablyEvents.forEach { event ->
                val ablyEventKey = intPreferencesKey(event)
                val count = getValue(ablyEventKey).firstOrNull() ?: 0
                this[event] = count
            }
        }
    }

    companion object {
        private val allRealtimeEventKeys = stringSetPreferencesKey("all_realtime_event_keys")
    }
}
