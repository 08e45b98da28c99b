package com.garbeno.navigation.domain.model

import com.garbeno.router.conversation.ConversationRouter

/**
 * Opens a thread screen on a given entry.
 */
data class NavigateToThreadAction(
    val feedKey: String? = null,
    val parentFeedKey: String,
    val targetKey: String,
    val trigger: ConversationRouter.Trigger,
    override val type: NavigationDirectionType = NavigationDirectionType.THREAD
) : NavigationAction
