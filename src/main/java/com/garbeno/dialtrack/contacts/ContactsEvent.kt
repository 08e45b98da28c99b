/*
 * Contact-editing events: each singleton gives Event its name, and ContactsTracker passes them to
 * track.
 */
package com.garbeno.dialtrack.contacts

import com.garbeno.dialtrack.core.Event

sealed class ContactsEvent(name: String) : Event(name) {
    data object FinishEditContact : ContactsEvent("finish edit contact")
    data object ShowEditContact : ContactsEvent("show edit contact")
}
