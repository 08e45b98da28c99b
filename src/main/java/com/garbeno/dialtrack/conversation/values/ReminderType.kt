/*
 * Lists reminder kinds, each paired with its lowercase text label.
 */
package com.garbeno.dialtrack.conversation.values

enum class ReminderType(val value: String) {
    Message("message"),
    Self("self")
}
