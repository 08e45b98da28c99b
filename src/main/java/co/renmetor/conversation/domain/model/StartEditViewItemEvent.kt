package co.renmetor.conversation.domain.model

/** Editing of a message starts: [originalText] is the message's text before the edit. */
data class StartEditViewItemEvent(
    val originalText: String
) : EditConversationItemEvent()
