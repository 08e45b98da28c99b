/*
 * Backs AppDataStore with two preference keys and supplies the base class with its coroutine
 * scope, logger and store name. Timestamps are kept as whole epoch seconds and turned back into
 * Instants when observed.
 */
package co.renmetor.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDataStoreImpl(
    private val externalScope: CoroutineScope,
    dataStoreCreator: DataStoreCreator,
    private val appLog: AppLog
): AppDataStore(dataStoreCreator)  {

    override val scope: CoroutineScope
        get() = externalScope

    override val log: AppLog
        get() = appLog

    private val tag = AppDataStoreImpl::class.java.simpleName

    override val storeName: String
        get() = tag

    override fun observeLastUserRefreshTimestamp(): Flow<Instant?> {
        // Emits null until a timestamp has been saved; a stored 90 maps to the Instant 90 seconds
        // after the epoch.
        return getValue(LAST_USER_REFRESH_TIMESTAMP_KEY).map { storeValue ->
            storeValue?.let { Instant.ofEpochSecond(it) }
        }
    }

    override fun markBluetoothPrompted() {
        setValueAsync(HAS_BEEN_PROMPTED_BLUETOOTH_KEY, true)
    }

    override fun setLastUserRefreshTimestamp(timestamp: Instant) {
        // epochSecond drops the fractional part, so an Instant 12.9 s after the epoch is saved as
        // 12.
        setValueAsync(LAST_USER_REFRESH_TIMESTAMP_KEY, timestamp.epochSecond)
    }

    companion object {

        /**
         * Renaming these key strings leaves values saved under the old names unread.
         */
        private val LAST_USER_REFRESH_TIMESTAMP_KEY = longPreferencesKey("last_user_refresh_timestamp")
        private val HAS_BEEN_PROMPTED_BLUETOOTH_KEY = booleanPreferencesKey("has_been_prompted_for_bluetooth")
    }
}
