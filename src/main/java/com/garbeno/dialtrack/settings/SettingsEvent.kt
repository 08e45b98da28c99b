/*
 * Defines the settings events; currently only the carrier number screen.
 */
package com.garbeno.dialtrack.settings

import com.garbeno.dialtrack.core.Event

sealed class SettingsEvent(name: String) : Event(name) {
    object CarrierNumber : SettingsEvent("carrier number")

    private companion object
}
