/*
 * Holds one instance of each analytics tracker, all created when Dialtrack is constructed, after
 * the callback has been handed to TrackerFactory.
 */
package com.garbeno.dialtrack

import com.garbeno.dialtrack.call.CallTracker
import com.garbeno.dialtrack.contacts.ContactsTracker
import com.garbeno.dialtrack.conversation.ConversationTracker
import com.garbeno.dialtrack.core.TrackerFactory
import com.garbeno.dialtrack.lifecycle.LifecycleTracker
import com.garbeno.dialtrack.settings.SettingsTracker

class Dialtrack(private val analyticsCallback: (eventName: String, properties: Map<String, String>?) -> Unit) {
    /**
     * Kotlin runs init blocks and property initializers in source order, so this runs before every
     * create() below, and CallTracker.create goes through TrackerFactory.
     */
    init {
        TrackerFactory.initialize(analyticsCallback)
    }

    // Add new trackers here
    // General
    val lifecycleTracker: LifecycleTracker = LifecycleTracker.create()

    /**
     * Same instance that conversation returns.
     */
    val conversationTracker: ConversationTracker = ConversationTracker.create()

    /** The conversation's tracker as the translation dialog's observers read it. */
    val conversation: ConversationTracker get() = conversationTracker

    // Settings
    val settingsTracker: SettingsTracker = SettingsTracker.create()

    val contactsTracker: ContactsTracker = ContactsTracker.create()

    val callTracker: CallTracker = CallTracker.create()
}
