/*
 * Builds a CredentialStore backed by a private SharedPreferences file, with Credentials turned to
 * and from JSON by a Moshi adapter.
 */
package com.garbeno.core.di

import android.app.Application
import android.content.Context
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.auth.Credentials
import com.garbeno.core.auth.SharedPreferencesCredentialStore
import com.squareup.moshi.Moshi

object CredentialStoreModule {
    fun provideCredentialStore(
        application: Application,
        moshi: Moshi,
    ): CredentialStore {
        // This exact string selects the preferences file. Renaming it makes the store start empty
        // and leaves saved credentials under the old name.
        val preferencesName =
            "com.garbeno.core.di.CredentialStoreModule.preferences"
        val preferences =
            application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val credentialAdapter = moshi.adapter(Credentials::class.java)
        return SharedPreferencesCredentialStore(preferences, credentialAdapter)
    }
}
