/*
 * Builds an Analytics record from an event and its properties, adds the subclass prefix to the
 * event name, and passes the record to the injected callback.
 */
package com.garbeno.dialtrack.core

abstract class BaseTracker(
    private val analyticsCallback: (Analytics) -> Unit,
    private val eventPrefix: String
) {
    /**
     * Example: prefix "settings: " and event "carrier number" give "settings: carrier number". A
     * null list gives null properties and an empty list gives an empty map. Because associate
     * keeps the last pair for a key, a repeated property name keeps only its last value.
     */
    fun track(event: Event, properties: List<Property>?) =
        analyticsCallback(
            Analytics(
                eventName = event.let { "$eventPrefix${it.name}" },
                properties = properties?.associate { it.name to it.value }
            )
        )
}
