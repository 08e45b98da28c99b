/*
 * Supplies the Preferences DataStore backed by the file user_ui_states_pref; the
 * preferencesDataStore delegate builds it from the application context on first access and returns
 * that same instance on later create calls.
 */
package com.garbeno.core.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

internal class UserUiStatesDataStoreCreator(private val application: Application) : DataStoreCreator {
    private val Context.userUiStatesDataStore: DataStore<Preferences>
            by preferencesDataStore(name = "user_ui_states_pref")

    override fun create(): DataStore<Preferences> {
        return application.userUiStatesDataStore
    }
}
