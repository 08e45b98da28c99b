/*
 * Supplies the preferences DataStore stored in the "navigation_pref" file and bound to the
 * application context.
 */
package com.garbeno.navigation.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class NavigationDataStoreCreator(private val application: Application) : DataStoreCreator {
    /**
     * The delegate builds the store lazily on first access and then reuses it for this creator
     * instance.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "navigation_pref")

    override fun create(): DataStore<Preferences> {
        return application.dataStore
    }
}
