package co.renmetor.conversation.conversartionv3.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface ConversationNavRoute : Parcelable {

    /**
     * toConversationNavRoute reads this to pick which subclass to decode, so each subclass fixes
     * it to its own Route constant.
     */
    val type: Route

    @Serializable
    @Parcelize
    data class Conversation(
        val contactKey: String,
        val targetKey: String,
    ) : ConversationNavRoute {
        // Serialized with a default, but not parcelled and not part of equality
        @IgnoredOnParcel
        override val type: Route = Route.Conversation
    }

    @Serializable
    @Parcelize
    data class Channel(
        val targetKey: String,
    ) : ConversationNavRoute {
        // Serialized with a default, but not parcelled and not part of equality
        @IgnoredOnParcel
        override val type: Route = Route.Channel
    }

    @Serializable
    @Parcelize
    data class Thread(
        val parentFeedKey: String,
        val targetKey: String,
        val startThreadFromTop: Boolean,
    ) : ConversationNavRoute {
        // Serialized with a default, but not parcelled and not part of equality
        @IgnoredOnParcel
        override val type: Route = Route.Thread
    }
}
