/*
 * Contract for producing a Preferences DataStore; implementations decide how it is built.
 */
package com.garbeno.datastore.creator

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface DataStoreCreator {
    fun create(): DataStore<Preferences>
}
