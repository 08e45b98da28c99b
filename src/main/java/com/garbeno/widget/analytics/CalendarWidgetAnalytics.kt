/*
 * Adds default calendar widget tracking methods. Each one sends the same event name with an action
 * attribute of add, resize, join or remove through the inherited trackEvent.
 */
package com.garbeno.widget.analytics

import com.garbeno.analytics.Analytics

interface CalendarWidgetAnalytics : Analytics {
    fun trackAdd() {
        trackEvent(eventName = "calendar widget", mapOf("action" to "add"))
    }

    fun trackResize() {
        trackEvent(eventName = "calendar widget", mapOf("action" to "resize"))
    }

    fun trackJoin() {
        trackEvent(eventName = "calendar widget", mapOf("action" to "join"))
    }

    fun trackRemove() {
        trackEvent(eventName = "calendar widget", mapOf("action" to "remove"))
    }
}
