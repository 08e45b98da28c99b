/*
 * Conversation events as singletons; Reminders and Translate each serve several
 * ConversationTracker methods, told apart by their EventType or Action property.
 */
package com.garbeno.dialtrack.conversation

import com.garbeno.dialtrack.core.Event

sealed class ConversationEvent(name: String) : Event(name) {
    object Open : ConversationEvent("open")
    object QuickReply : ConversationEvent("quick reply")
    object Reminders : ConversationEvent("reminders")
    object Translate : ConversationEvent("translate")
}
