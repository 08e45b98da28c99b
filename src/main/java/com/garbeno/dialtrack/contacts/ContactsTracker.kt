package com.garbeno.dialtrack.contacts

import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.dialtrack.contacts.values.EditContactAction
import com.garbeno.dialtrack.contacts.values.EditContactType
import com.garbeno.dialtrack.core.Analytics
import com.garbeno.dialtrack.core.BaseTracker
import com.garbeno.dialtrack.core.Property
import com.garbeno.dialtrack.core.TrackerFactory

/**
 * The constructor is private, so instances come only from create(), which gets its analytics
 * callback from TrackerFactory.
 */
class ContactsTracker private constructor(analyticsCallback: (Analytics) -> Unit) :
    BaseTracker(analyticsCallback, "contacts: ") {
    companion object {
        fun create(): ContactsTracker = TrackerFactory.create { analyticsCallback ->
            ContactsTracker(analyticsCallback)
        }
    }

    /**
     * EventName: finish edit contact
     * EventDescription: Triggered when a user finishes editing a contact, with the action taken
     * (save, discard, delete or block).
     */
    fun trackFinishEditContact(
        action: EditContactAction,
        type: EditContactType,
        trigger: ContactsTrigger,
    ) {
        // Every argument is an enum, so only the listed strings reach this event, in the order
        // action, type, trigger.
        track(
            ContactsEvent.FinishEditContact, listOf(
                Property.Action(action.value),
                Property.Type(type.value),
                Property.Trigger(trigger.value),
            )
        )
    }

    /**
     * EventName: show edit contact
     * EventDescription: Triggered when the user sees the edit contact screen.
     */
    fun trackShowEditContact(
        type: EditContactType,
        trigger: ContactsTrigger,
    ) {
        // This has the same type and trigger as finish edit contact but no action, because the
        // user has not acted yet.
        track(
            ContactsEvent.ShowEditContact, listOf(
                Property.Type(type.value),
                Property.Trigger(trigger.value),
            )
        )
    }
}
