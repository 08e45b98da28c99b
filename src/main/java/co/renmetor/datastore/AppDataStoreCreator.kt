/*
 * Hands out the preferences DataStore stored in the app_pref file, bound to the application
 * context.
 */
package co.renmetor.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class AppDataStoreCreator constructor(
    private val application: Application,
) : DataStoreCreator {

    /**
     * The delegate builds the DataStore on first access and returns that same instance afterwards.
     */
    private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "app_pref"
    )

    override fun create(): DataStore<Preferences> {
        return application.appDataStore
    }
}
