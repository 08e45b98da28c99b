/*
 * Defines the fixed set of conversation-related screens as enum constants, with no data attached.
 */
package com.garbeno.navigation.presentation.viewmodel

enum class ConversationScreen {
    CONVERSATION,
    CHANNEL,
    THREAD,
    THREADS,
    CHANNEL_PROFILE,
    CHANNEL_MEMBERS,
    CREATE_CHANNEL,
    EDIT_CHANNEL,
    ADD_CHANNEL_MEMBERS,
    BROWSE_CHANNELS;
}
