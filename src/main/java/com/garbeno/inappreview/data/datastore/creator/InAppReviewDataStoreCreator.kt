/*
 * Supplies the Preferences DataStore for in-app review state. It is backed by a file named
 * inappreview_pref and reached through the application context.
 */
package com.garbeno.inappreview.data.datastore.creator

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class InAppReviewDataStoreCreator(private val application: Application) : DataStoreCreator {
    /**
     * The delegate builds the store on first access and returns that same instance on later
     * accesses.
     */
    private val Context.inAppReviewDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "inappreview_pref"
    )

    override fun create(): DataStore<Preferences> = application.inAppReviewDataStore
}
