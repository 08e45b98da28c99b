/*
 * Lists the conversation kinds, each carrying a lowercase text label.
 */
package com.garbeno.dialtrack.conversation.values

enum class ConversationType(val value: String) {
    Channel("channel"),
    Conversation("conversation"),
    Thread("thread")
}
