/*
 * Turns settings snapshots into analytics events. Each trackSettings call replaces the stored map,
 * and the observer on that map sends one "settings" event for the first key whose value changed.
 * HD call events are sent directly, with both enum strings as properties.
 */
package com.garbeno.settings.analytics

import com.garbeno.analytics.Analytics
import com.garbeno.analytics.trackEvent
import kotlin.properties.Delegates

class SettingsAnalyticsImpl(
    private val analytics: Analytics
): SettingsAnalytics, Analytics by analytics {

    // The first assignment only records the settings; later ones track the first setting that changed.
    private var appSettings: Map<String, Any> by Delegates.observable(mapOf()) {
            _, old, new ->
        if (old.isEmpty().not()) {
            // Only keys in the new map are scanned, in its order, so a key dropped from the new
            // map is never compared. For example, old {a=1,b=2} and new {a=1,b=3} track b=3 only.
            val settingChanged = new.entries.firstOrNull { entry ->
                old[entry.key] != entry.value
            }
            settingChanged?.let {
                trackEvent("settings") {
                    this[it.key] = it.value.toString()
                }
            }
        }
    }

    private fun updateAppSettings(settings: Map<String, Any>) {
        appSettings = settings
    }

    override fun trackSettings(settings: Array<Pair<String, Any>>) {
        // Later pairs overwrite earlier ones that have the same key.
        updateAppSettings(mutableMapOf(*settings))
    }

    override fun trackHdCall(
        direction: SettingsAnalytics.HdCallDirection,
        option: SettingsAnalytics.HdCallPreference
    ) {
        trackEvent(eventName = "settings: hd calls", propertiesBuilder = {
            fillHdCallEvent(direction, option, this)
        }
        )
    }

    private fun fillHdCallEvent(
        direction: SettingsAnalytics.HdCallDirection,
        preference: SettingsAnalytics.HdCallPreference,
        parameters: MutableMap<String, String>
    ) {
        parameters["direction"] = direction.value
        parameters["option"] = preference.value
    }

    companion object
}
