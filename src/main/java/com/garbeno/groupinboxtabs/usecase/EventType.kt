package com.garbeno.groupinboxtabs.usecase

/**
 * The contact-event lists of a group inbox: unread events, all recent events and messages.
 */
enum class EventType {
    UNREAD,
    ALL,
    MESSAGES,
}
