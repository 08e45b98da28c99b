/*
 * Supplies the theme preferences DataStore backed by the application context. The
 * preferencesDataStore delegate keeps the store once it is created, so repeated create calls on
 * this creator return the same instance.
 */
package com.garbeno.theme.datastore.creator

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class ThemeDataStoreCreator(private val application: Application) : DataStoreCreator {

    // region Theme Data Store
    private val Context.themeDataStore: DataStore<Preferences> by preferencesDataStore(name = "theme_preferences")
    // endregion

    override fun create(): DataStore<Preferences> = application.themeDataStore
}
