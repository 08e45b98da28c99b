package com.garbeno.navigation.domain.model

/**
 * Defines the conversation destination the app should open.
 */
data class NavigateToConversationAction(
    val feedKey: String? = null,
    val callId: String? = null,
    val contactKey: String,
    val targetKey: String,
    val searchQuery: String? = null,
    val trigger: String,
    override val type: NavigationDirectionType = NavigationDirectionType.CONVERSATION,
) : NavigationAction
