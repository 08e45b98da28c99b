/*
 * Sealed hierarchy of per-kind conversation details, so a when over it covers all three variants.
 */
package co.renmetor.conversation.conversartionv3.data

import com.garbeno.core.domain.model.ContactType

sealed class ConversationDetails(open val contactType: ContactType) {
    data class RegularConversationDetails(
        val canMessage: Boolean,
        override val contactType: ContactType,
        val isDpConversation: Boolean,
        val originalLanguage: String? = null,
    ) : ConversationDetails(contactType)

    /**
     * Channel and thread variants always report ContactType.CHANNEL; only regular conversations
     * take their type from the caller.
     */
    data class ChannelDetails(val isChannelMember: Boolean) :
        ConversationDetails(ContactType.CHANNEL)

    data class ThreadDetails(val isChannelMember: Boolean, val isThreadMember: Boolean) :
        ConversationDetails(ContactType.CHANNEL)
}
