/*
 * Persists the color theme as an integer under one preferences key, using getValueOrDefault and
 * setValue from the DialpadDataStore base. Stored integers are converted back to
 * ColorThemePreference, deduplicated, and shared in the injected scope.
 */
package com.garbeno.theme.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

class ThemeDataStoreImpl(
    private val appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    private val externalScope: CoroutineScope
) : ThemeDataStore(dataStoreCreator) {

    override val log: AppLog get() = appLog

    override val scope: CoroutineScope get() = externalScope

    override val storeName: String = ThemeDataStoreImpl::class.java.name

    companion object {
        private val COLOR_THEME_KEY: Preferences.Key<Int> = intPreferencesKey("color_theme_preference")
    }

    /**
     * The default -1 maps to UNSET. Eagerly with replay 1 starts collecting when the object is
     * built and hands each new collector the latest value.
     */
    override val colorThemePreference: Flow<ColorThemePreference> =
        getValueOrDefault(COLOR_THEME_KEY, -1)
            .mapLatest { ColorThemePreference.fromValue(it) }
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.Eagerly, 1)

    override suspend fun setColorThemePreference(preference: ColorThemePreference): Boolean =
        setValue(COLOR_THEME_KEY, preference.value)

}
