/*
 * Abstract contract for the theme choice: a Flow to read it and a suspend setter that reports
 * success as a Boolean.
 */
package com.garbeno.theme.datastore

import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

abstract class ThemeDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(dataStoreCreator) {

    abstract suspend fun setColorThemePreference(preference: ColorThemePreference): Boolean

    abstract val colorThemePreference: Flow<ColorThemePreference>
}
