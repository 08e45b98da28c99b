/*
 * Declares the preference operations the app needs: observing and saving the last user refresh
 * time, and recording that the Bluetooth prompt was shown.
 */
package co.renmetor.datastore

import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import java.time.Instant
import kotlinx.coroutines.flow.Flow

abstract class AppDataStore(dataStoreCreator: DataStoreCreator): DialpadDataStore(dataStoreCreator) {
    abstract fun observeLastUserRefreshTimestamp(): Flow<Instant?>

    abstract fun markBluetoothPrompted()

    abstract fun setLastUserRefreshTimestamp(timestamp: Instant)
}
