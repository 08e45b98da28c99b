/*
 * A minimal event-tracking contract: an event name plus an optional map of string properties.
 */
package com.garbeno.analytics

interface Analytics {
    fun trackEvent(eventName: String, properties: Map<String, String>? = null)
}
