package com.garbeno.settings.datastore.creator

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

/**
 * Supplies the settings DataStore stored under the name "settings_pref".
 */
class SettingsDataStoreCreator(private val application: Application) : DataStoreCreator {

    /**
     * The delegate caches the DataStore it builds, so repeated create() calls return the same
     * instance. Migrations run before the first read: the listed "UberPref" keys, plus every key
     * of "co.renmetor.Intercept_prefs", since no key set is given there.
     */
    val Context.settingsDataStore by preferencesDataStore(
        "settings_pref",
        produceMigrations = { context ->
            // Migrate existing settings from previous shared preferences named "UberPref"
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "UberPref",
                    keysToMigrate = setOf(
                        "call_preference_3",
                        "help_center_url",
                        "in_app_notification",
                        "ringtone",
                        "smart_reply",
                        "voip_only",
                        "devicePhoneNumber"
                    )
                ),
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "co.renmetor.Intercept_prefs"
                )
            )
        }
    )

    override fun create(): DataStore<Preferences> {
        return application.settingsDataStore
    }
}
