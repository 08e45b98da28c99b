/*
 * Lists reminder error kinds; currently only a server error.
 */
package com.garbeno.dialtrack.conversation.values

enum class ReminderErrorType(val value: String) {
    ServerError("server error")
}
