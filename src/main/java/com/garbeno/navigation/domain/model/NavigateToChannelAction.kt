package com.garbeno.navigation.domain.model

import com.garbeno.router.conversation.ConversationRouter

/**
 * Opens a channel screen on a given entry.
 */
data class NavigateToChannelAction(
    val feedKey: String? = null,
    val targetKey: String,
    val trigger: ConversationRouter.Trigger,
    override val type: NavigationDirectionType = NavigationDirectionType.CHANNEL
) : NavigationAction
