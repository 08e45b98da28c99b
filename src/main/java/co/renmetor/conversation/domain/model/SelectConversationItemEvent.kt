package co.renmetor.conversation.domain.model

/** Represents a single conversation item getting selected. */
data class SelectConversationItemEvent(val feedKey: String, val position: Int) :
    ConversationItemSelectionEvent()
