/*
 * Holds the app-wide analytics callback and gives it to each tracker built through create.
 * initialize must run first.
 */
package com.garbeno.dialtrack.core

object TrackerFactory {

    /**
     * If this is read before initialize is called, an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var analyticsCallback: (Analytics) -> Unit

    fun initialize(callback: (String, Map<String, String>?) -> Unit) {
        // Adapts the two-argument external callback to the Analytics form trackers use. Calling it
        // again replaces the callback only for trackers created afterward.
        analyticsCallback = {
            callback(it.eventName, it.properties)
        }
    }

    /**
     * The tracker argument is usually a private constructor reference, so trackers can only be
     * made here, with the shared callback.
     */
    fun <T : BaseTracker> create(tracker: ((Analytics) -> Unit) -> T): T {
        return tracker(analyticsCallback)
    }
}
