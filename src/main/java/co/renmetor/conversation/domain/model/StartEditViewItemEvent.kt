package co.renmetor.conversation.domain.model

/**
 * Editing of a message starts: [originalText] is the message's text before the edit. Written from
 * its callers (BaseConversationViewModel.selectConversationItem, bannersState) beside the other
 * EditConversationItemEvents.
 */
data class StartEditViewItemEvent(
    val originalText: String
) : EditConversationItemEvent()
