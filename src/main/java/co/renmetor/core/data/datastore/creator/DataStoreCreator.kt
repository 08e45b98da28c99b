package co.renmetor.core.data.datastore.creator

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Interface to hide [DataStore] creation details
 */
interface DataStoreCreator {
    /**
     * Implementations choose the backing file and context; callers only see the store.
     */
    fun create(): DataStore<Preferences>
}
