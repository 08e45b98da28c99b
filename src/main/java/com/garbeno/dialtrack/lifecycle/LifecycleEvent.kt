/*
 * Defines the app lifecycle events; currently only app open.
 */
package com.garbeno.dialtrack.lifecycle

import com.garbeno.dialtrack.core.Event

sealed class LifecycleEvent(name: String) : Event(name) {
    object AppOpen : LifecycleEvent("app open")

    private companion object
}
