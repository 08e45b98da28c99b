/*
 * Reports app lifecycle events through the shared callback. Each name is prefixed with "lifecycle:
 * ", so app open arrives as "lifecycle: app open" with null properties.
 */
package com.garbeno.dialtrack.lifecycle

import com.garbeno.dialtrack.core.Analytics
import com.garbeno.dialtrack.core.BaseTracker
import com.garbeno.dialtrack.core.TrackerFactory

/**
 * The private constructor forces construction through create, so the tracker always gets the
 * factory's callback.
 */
class LifecycleTracker private constructor(analyticsCallback: (Analytics) -> Unit): BaseTracker(
    analyticsCallback = analyticsCallback,
    eventPrefix = "lifecycle: "
) {
    companion object {
        /**
         * This throws if TrackerFactory.initialize has not run yet.
         */
        fun create() = TrackerFactory.create { analyticsCallback ->
            LifecycleTracker(analyticsCallback = analyticsCallback)
        }
    }

    fun trackAppOpen() {
        track(LifecycleEvent.AppOpen, null)
    }
}
