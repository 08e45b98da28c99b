/*
 * Supplies the application's preferences DataStore named "mfa_store" to anything that consumes a
 * DataStoreCreator.
 */
package com.garbeno.login.data.local

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class MfaDataStoreCreator(
    private val application: Application
) : DataStoreCreator {

    override fun create(): DataStore<Preferences> {
        return application.mfaDataStore
    }

    /**
     * DataStore allows only one active instance per file in a process.
     */
    val Context.mfaDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "mfa_store"
    )
}
