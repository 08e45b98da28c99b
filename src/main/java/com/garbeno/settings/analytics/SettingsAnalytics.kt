/*
 * Declares the settings analytics contract: tracking a batch of named setting values, and HD call
 * events labelled by direction and preference, where each enum carries its event string.
 */
package com.garbeno.settings.analytics

import com.garbeno.analytics.Analytics

interface SettingsAnalytics : Analytics {

    fun trackSettings(settings: Array<Pair<String, Any>>)

    fun trackHdCall(direction: HdCallDirection, option: HdCallPreference)

    enum class HdCallPreference(val value: String) {
        ON("on"),
        OFF("off"),
        ASK("ask");
    }

    enum class HdCallDirection(val value: String) {
        INBOUND("inbound"),
        OUTBOUND("outbound");
    }
}
