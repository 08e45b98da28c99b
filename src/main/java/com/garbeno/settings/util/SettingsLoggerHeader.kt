/*
 * Builds an ordered map of settings values as text for log headers, reading each value from an
 * injected SettingsProvider. injectSettingsProvider must run before getHeaderMap, or the lateinit
 * field throws. Flow-backed values come from replayCache, so only a value already emitted is used,
 * with false or NONE when nothing has been emitted yet.
 */
package com.garbeno.settings.util

import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.NotificationsImportance
import com.garbeno.settings.provider.model.VoipCallingState

object SettingsLoggerHeader {

    private lateinit var settingsProvider: SettingsProvider

    fun injectSettingsProvider(settingsProvider: SettingsProvider) {
        this.settingsProvider = settingsProvider
    }

    fun getHeaderMap(): LinkedHashMap<String, String> {
        // LinkedHashMap keeps insertion order, so the headers appear in the order they are put
        // here.
        val headers = LinkedHashMap<String, String>()
        headers["isAlwaysUseVoip"] =
            getLastRecordedIsAlwaysUseVoip().toString()
        headers["outboundVoIPSetting"] = getOutboundVoipSettingLog()
        headers["inboundVoIPSetting"] = getInboundVoipSettingLog()
        headers["batteryOptimized"] =
            settingsProvider.isIgnoringBatteryOptimizations().toString()
        headers["areNotificationsEnabled"] =
            settingsProvider.getAreNotificationsEnabled().toString()
        // The importance entry is added only when it isn't UNSPECIFIED, so the map may lack that
        // key; when added, it holds the enum constant's name.
        settingsProvider.getNotificationsImportance()
            .takeIf { it != NotificationsImportance.UNSPECIFIED }
            ?.let { headers["importanceOfAllNotifications"] = it.name }
        headers["ringThisDevice"] =
            getLastRecordedRingNotification().toString()
        return headers
    }

    private fun getLastRecordedRingNotification(): Boolean {
        // Reads replayCache without suspending or collecting, and an empty cache gives false.
        return settingsProvider.isRingNotificationEnabled().replayCache.lastOrNull() ?: false
    }

    private fun getLastRecordedIsAlwaysUseVoip(): Boolean {
        return settingsProvider.getAlwaysUseVoip().replayCache.lastOrNull() ?: false
    }

    private fun getInboundVoipSettingLog(): String {
        return when (getLastRecordedInboundVoipCallingState()) {
            VoipCallingState.ENABLED -> "Enabled"
            VoipCallingState.DISABLED -> "Disabled"
            VoipCallingState.ASK -> ""
            VoipCallingState.NONE -> "None"
        }
    }

    /**
     * For example, an empty replay cache yields NONE, which logs "None" for inbound and "VoIP Not
     * yet set" for outbound.
     */
    private fun getLastRecordedInboundVoipCallingState(): VoipCallingState {
        return settingsProvider.getInboundVoipCallingState().replayCache.lastOrNull()
            ?: VoipCallingState.NONE
    }

    private fun getOutboundVoipSettingLog(): String {
        return when (getLastRecordedOutboundVoipCallingState()) {
            VoipCallingState.ENABLED -> "VoIP Enabled"
            VoipCallingState.DISABLED -> "VoIP Disabled"
            VoipCallingState.ASK -> "VoIP Ask Every time"
            VoipCallingState.NONE -> "VoIP Not yet set"
        }
    }

    private fun getLastRecordedOutboundVoipCallingState(): VoipCallingState {
        return settingsProvider.getOutboundVoipCallingState().replayCache.lastOrNull()
            ?: VoipCallingState.NONE
    }
}
