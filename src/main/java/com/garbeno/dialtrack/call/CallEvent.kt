/*
 * Closed set of call events; each object passes its fixed name string to Event.
 */
package com.garbeno.dialtrack.call

import com.garbeno.dialtrack.core.Event

sealed class CallEvent(event: String) : Event(event) {
    data object CallerIdSelected : CallEvent("caller id selected")
    data object Dialer : CallEvent("dialer")
    data object ShowModal : CallEvent("show modal")
    data object TargetSelected : CallEvent("target selected")

    private companion object
}
