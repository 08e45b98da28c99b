/*
 * Supplies the preferences DataStore stored under the name "remote_config", built on the
 * Application context and handed out through the creator interface.
 */
package com.garbeno.remoteconfigimpl.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class RemoteConfigDataStoreCreator(private val application: Application) : DataStoreCreator {
    /**
     * The delegate builds the DataStore on first access and returns that same instance on later
     * create() calls.
     */
    private val Context.remoteConfigDataStore by preferencesDataStore(name = "remote_config")

    override fun create(): DataStore<Preferences> = application.remoteConfigDataStore
}
