/*
 * Profile-screen analytics as default methods that build an event name and a property map, then
 * call trackEvent.
 */
package com.garbeno.navigation.analytics

import com.garbeno.analytics.Analytics

interface ProfileAnalytics : Analytics {
    fun trackDndToggle(isDnd: Boolean) {
        trackEvent("do not disturb", mapOf("toggle action" to if (isDnd) "on" else "off"))
    }

    fun trackPhoneNumbersToggle(isExpanded: Boolean) {
        // This shares the "user profile" event with trackSetAvatar, and only the action value
        // tells them apart.
        trackEvent("user profile", mapOf("action" to if (isExpanded) "expand phone numbers" else "collapse phone numbers"))
    }

    fun trackSetAvatar() {
        trackEvent("user profile", mapOf("action" to "set avatar"))
    }

    fun trackDndTimer() {
        trackEvent("do not disturb timer")
    }
}
