/*
 * Lets callers fill the event properties inside a lambda, then forwards the built map to
 * trackEvent.
 */
@file:JvmName("AnalyticsKt")

package com.garbeno.analytics

inline fun Analytics.trackEvent(
    eventName: String,
    propertiesBuilder: MutableMap<String, String>.() -> Unit
) {
    val properties = buildMap(propertiesBuilder)

    trackEvent(eventName, properties)
}
