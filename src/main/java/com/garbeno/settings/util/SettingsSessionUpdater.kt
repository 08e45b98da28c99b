/*
 * Forwards a help-center address to the injected SettingsProvider. Injection must come before any
 * update, and a null address is ignored without calling the provider.
 */
package com.garbeno.settings.util

import com.garbeno.settings.provider.SettingsProvider

object SettingsSessionUpdater {

    private lateinit var settingsProvider: SettingsProvider

    fun injectSettingsProvider(settingsProvider: SettingsProvider) {
        this.settingsProvider = settingsProvider
    }

    fun updateHelpCenterUrl(helpCenterUrl: String?) {
        helpCenterUrl?.let { settingsProvider.setHelpCenterUrlAsync(it) }
    }
}
