package com.garbeno.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Abstract implementation of a data store that uses Jetpack DataStore Preferences.
 *
 * The [DataStore] gets created using the [DataStoreCreator] that is passed in when creating a class
 * that implements [DialpadDataStore].
 */
abstract class DialpadDataStore(
    dataStoreCreator: DataStoreCreator
) {

    /**
     * Created once at construction and shared by every read and write of this store.
     */
    private val dataStore: DataStore<Preferences> = dataStoreCreator.create()

    protected abstract val log: AppLog

    protected abstract val scope: CoroutineScope

    /**
     * The name of this data store. Used for logging purposes.
     */
    abstract val storeName: String

    /**
     * Clears all values stored in this data store.
     */
    suspend fun clear(): Boolean {
        return try {
            dataStore.edit { it.clear() }
            true
        } catch (e: IOException) {
            log.logError(storeName, "Failed to clear preferences", e)
            false
        }
    }

    /**
     * Gets all [Preferences]s stored by this data store.
     */
    protected fun getAll(): Flow<Map<Preferences.Key<*>, Any>> {
        return dataStore.data
            .catch { cause ->
                // dataStore.data throws an IOException if it is unable to read the data. Emit an empty preference object
                // so we don't throw an exception.
                if (cause is IOException) {
                    log.logError(storeName, "Failed to get all preferences. Emitting empty prefs", cause)
                    // After catch, the upstream flow has completed, so this single empty emission
                    // is the last value and later writes are not observed by this collector.
                    emit(emptyPreferences())
                } else {
                    // Non-IO errors, including cancellation, are rethrown to the collector rather
                    // than hidden behind empty preferences.
                    throw cause
                }
            }
            .map { preferences -> preferences.asMap() }
            .distinctUntilChanged()
    }

    /**
     * Gets a single [Preferences] value by its [key].
     */
    protected fun <T> getValue(key: Preferences.Key<T>): Flow<T?> {
        // The data flow emits on a change to any key. Mapping to this key before
        // distinctUntilChanged means collectors see only changes to this key.
        return dataStore.data
            .catch { cause ->
                // dataStore.data throws an IOException if it is unable to read the data. Emit an empty preference object
                // so we don't throw an exception.
                if (cause is IOException) {
                    log.logError(storeName, "Failed to get preferences. Emitting empty pref for ${key.name}", cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { preferences ->
                preferences[key]
            }
            .distinctUntilChanged()
    }

    /**
     * Get the [Preferences] value by its [key]. If no value exists, then the [defaultValue] will be returned.
     */
    protected fun <T> getValueOrDefault(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        // The default is substituted before distinctUntilChanged, so an absent key and a stored
        // value equal to the default produce one emission. A read failure yields the default.
        return dataStore.data
            .catch { cause ->
                // dataStore.data throws an IOException if it is unable to read the data. Emit an empty preference object
                // so we don't throw an exception.
                if (cause is IOException) {
                    log.logError(storeName, "Failed to get preferences. Emitting empty pref for ${key.name}", cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
            .distinctUntilChanged()
    }

    /**
     * Removes a single [Preferences] value [key], if it exists.
     */
    protected suspend fun <T> removeValue(key: Preferences.Key<T>): Boolean {
        return try {
            dataStore.edit { it.remove(key) }
            true
        } catch (ex: IOException) {
            log.logError(storeName, "Failed to remove preference ${key.name}", ex)
            false
        }
    }

    /**
     * Asynchronously removes a value by its [key], if it exists.
     */
    protected fun <T> removeValueAsync(key: Preferences.Key<T>): Job {
        // The returned Job lets the caller join or cancel the removal. Its outcome is only logged.
        return scope.launch {
            removeValue(key)
        }
    }

    /**
     * Sets a [Preferences] [key] with the associated value of [value].
     * Overrides any existing value with the [key].
     */
    protected suspend fun <T> setValue(key: Preferences.Key<T>, value: T): Boolean {
        // DataStore applies the edit as one transaction, so false means the value was not written.
        // Only IOException maps to false; other exceptions propagate.
        return try {
            dataStore.edit {
                it[key] = value
            }
            true
        } catch (e: IOException) {
            log.logError(storeName, "Failed to update preference value for ${key.name}", e)
            false
        }
    }

    /**
     * Asynchronously sets a [Preferences] [key] with associated value [value].
     * Overrides any existing value with the [key].
     */
    protected fun <T> setValueAsync(key: Preferences.Key<T>, value: T) {
        // Fire-and-forget: the Boolean result is dropped, so a failure is only logged. The write
        // is cancelled if scope is cancelled first.
        scope.launch {
            setValue(key, value)
        }
    }
}
