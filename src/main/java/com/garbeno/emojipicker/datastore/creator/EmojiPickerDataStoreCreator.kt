package com.garbeno.emojipicker.datastore.creator

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garbeno.datastore.creator.DataStoreCreator

/**
 * The implementation of [DataStoreCreator] for creating the datastore used by the emoji picker.
 *
 * @param application The application context
 */
internal class EmojiPickerDataStoreCreator(private val application: Application) : DataStoreCreator {
    override fun create(): DataStore<Preferences> {
        // Repeated create() calls return that shared instance, so the file is never opened twice.
        return application.createEmojisDataStore()
    }
}
