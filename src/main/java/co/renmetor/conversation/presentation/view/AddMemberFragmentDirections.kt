/*
 * Offers the add-member screen one navigation action. That action passes every argument unchanged
 * to ConversationNavGraphDirections.launchNewChannel. The constructor is private, so the action is
 * reached only through the companion object.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.ConversationNavGraphDirections

class AddMemberFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no arguments passes blank strings, false, a membersCount of -1 and null
         * feedKey and searchQuery. trigger is nullable but defaults to "" rather than null.
         */
        fun toConversationDirections(
            channelDescription: String = "",
            channelName: String? = null,
            channelOwnerKey: String = "",
            isPrivateChannel: Boolean = false,
            membersCount: Int = -1,
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            trigger: String? = ""
        ) =
            ConversationNavGraphDirections.launchNewChannel(
                channelDescription,
                channelName,
                channelOwnerKey,
                isPrivateChannel,
                membersCount,
                targetKey,
                feedKey,
                searchQuery,
                trigger
            )
    }
}
