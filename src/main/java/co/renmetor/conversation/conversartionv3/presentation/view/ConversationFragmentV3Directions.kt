/*
 * Static entry points that turn screen parameters into NavDirections by forwarding them to
 * ConversationNavGraphDirections. toConversationByTarget calls openProfile, toConversation calls
 * openChannel, and toConversationWithArgs calls openThreadV3. Each call passes its parameters in
 * declaration order. The private constructor leaves the companion functions as the only way to use
 * the class.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections

/**
 * The private constructor blocks instances, so callers use the companion functions only.
 */
class ConversationFragmentV3Directions private constructor() {
    companion object {
        /**
         * None of the five parameters has a default, so callers must supply each one.
         */
        fun toConversationByTarget(
            channelDescription: String,
            channelName: String?,
            channelOwnerKey: String,
            membersCount: Int,
            targetKey: String
        ): NavDirections =
            ConversationNavGraphDirections.openProfile(
                channelDescription,
                channelName,
                channelOwnerKey,
                membersCount,
                targetKey
            )

        /**
         * The defaults match ConversationFragmentV3Args. Only nine of its fields are passed here:
         * the thread flags, callId, contactKey and type are left out.
         */
        fun toConversation(
            channelDescription: String = "",
            channelName: String? = null,
            channelOwnerKey: String = "",
            isPrivateChannel: Boolean = false,
            membersCount: Int = -1,
            targetKey: String = "",
            feedKey: String? = null,
            searchQuery: String? = null,
            trigger: String? = ""
        ): NavDirections =
            ConversationNavGraphDirections.openChannel(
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

        /**
         * The parameter names, order and defaults match ConversationFragmentV3Args. Arguments are
         * forwarded by position, so the order must match openThreadV3's. Swapping two parameters
         * of the same type, such as channelDescription and channelOwnerKey, would still compile
         * but would exchange their values.
         */
        fun toConversationWithArgs(
            navigateToFeedKey: String? = null,
            openKeyboard: Boolean = false,
            parentFeedKey: String = "",
            peekFeedKey: String? = null,
            startNewThread: Boolean = false,
            startThreadFromTop: Boolean = true,
            callId: String? = null,
            channelDescription: String = "",
            channelName: String? = null,
            channelOwnerKey: String = "",
            contactKey: String = "",
            feedKey: String? = null,
            isPrivateChannel: Boolean = false,
            membersCount: Int = -1,
            searchQuery: String? = null,
            targetKey: String = "",
            trigger: String? = "",
            type: String = "conversation"
        ): NavDirections =
            ConversationNavGraphDirections.openThreadV3(
                navigateToFeedKey,
                openKeyboard,
                parentFeedKey,
                peekFeedKey,
                startNewThread,
                startThreadFromTop,
                callId,
                channelDescription,
                channelName,
                channelOwnerKey,
                contactKey,
                feedKey,
                isPrivateChannel,
                membersCount,
                searchQuery,
                targetKey,
                trigger,
                type
            )
    }
}
