/*
 * Stores the current photo's file path and URI as strings in a preferences DataStore named
 * "composer", through suspending Context extension functions. Each getter reads one snapshot of
 * the stored preferences and returns null when the key is absent. Each setter writes the given
 * string or, given null, removes the key, so a later getter returns null.
 */
package com.garbeno.composer

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The preferencesDataStore delegate keeps a single DataStore for the "composer" file, shared by
 * every access through any Context.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("composer")

val currentPhotoPathKey = stringPreferencesKey("currentPhotoPath")
val currentPhotoUriKey = stringPreferencesKey("currentPhotoUri")

suspend fun Context.getCurrentPhotoPath(): String? {
    // first() takes the current snapshot and stops collecting, so the call does not keep observing
    // later changes.
    val preferences = dataStore.data.first()
    return preferences[currentPhotoPathKey]
}

suspend fun Context.getCurrentPhotoUri(): String? {
    val preferences = dataStore.data.first()
    return preferences[currentPhotoUriKey]
}

/**
 * Returns the preferences as they stand after this edit has been applied.
 */
suspend fun Context.setCurrentPhotoPath(path: String?): Preferences {
    return dataStore.edit {
        if (path != null) {
            it[currentPhotoPathKey] = path
        } else {
            it.remove(currentPhotoPathKey)
        }
    }
}

suspend fun Context.setCurrentPhotoUri(uri: String?): Preferences {
    return dataStore.edit {
        if (uri != null) {
            it[currentPhotoUriKey] = uri
        } else {
            it.remove(currentPhotoUriKey)
        }
    }
}
