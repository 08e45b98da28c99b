/*
 * Defines the home-screen analytics events as default methods on top of Analytics.trackEvent. Each
 * method sends a fixed event name plus a string property map built from its arguments, so an
 * implementer only has to supply trackEvent.
 */
package com.garbeno.navigation.analytics

import com.garbeno.analytics.Analytics

interface HomeScreenAnalytics : Analytics {
    fun trackUnreadPill(direction: UnreadPillDirection) {
        trackEvent("unread pill", mapOf("direction" to direction.label))
    }

    fun trackSectionToggle(section: Section, isExpanded: Boolean) {
        trackEvent("section toggle", mapOf(
            "state" to if (isExpanded) "expanded" else "collapsed",
            "section" to section.label,
        ))
    }

    fun trackViewAllRecents() {
        trackEvent("view all recents")
    }

    enum class UnreadPillDirection(val label: String) {
        UP("up"),
        DOWN("down")
    }

    enum class Section(val label: String) {
        DEPARTMENT("department"),
        /**
         * The sent label differs from the constant name, so events carry "contact center" rather
         * than "call center".
         */
        CALL_CENTER("contact center"),
        CHANNELS("channels"),
        FAVORITES("favorites"),
        RECENT("recent"),
        TEAMS("teams")
    }
}
