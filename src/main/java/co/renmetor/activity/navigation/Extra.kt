/*
 * The types are Parcelable through @Parcelize, so an Intent extra can carry them.
 * OpenConversation's three data objects carry nothing. Channel, Conversation and Thread carry the
 * keys of what to open.
 */
package co.renmetor.activity.navigation

import android.os.Parcelable
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import kotlinx.parcelize.Parcelize

/**
 * What NavigationActivity's intents carry: the "OPEN_CONVERSATION" extra (a conversation, channel,
 * thread or list to open once the activity is up) and the "PLACE_CALL" extra.
 */
sealed interface Extra : Parcelable {

    sealed interface OpenConversation : Extra {

        @Parcelize
        data object AddChannel : OpenConversation

        @Parcelize
        data object BrowseChannels : OpenConversation

        @Parcelize
        data object ThreadsList : OpenConversation

        @Parcelize
        data class Channel(
            val targetKey: String,
            val feedKey: String?,
            val trigger: ConversationRouter.Trigger,
        ) : OpenConversation

        /**
         * Unlike Channel and Thread, trigger here is a plain String; feedKey, searchQuery and
         * callId may be null.
         */
        @Parcelize
        data class Conversation(
            val contactKey: String,
            val targetKey: String,
            val feedKey: String?,
            val searchQuery: String?,
            val trigger: String,
            val callId: String?,
        ) : OpenConversation

        /**
         * A thread needs its parent feed's key; feedKey, the entry within it, is optional.
         */
        @Parcelize
        data class Thread(
            val targetKey: String,
            val parentFeedKey: String,
            val feedKey: String?,
            val trigger: ConversationRouter.Trigger,
        ) : OpenConversation
    }

    @Parcelize
    data class PlaceCall(
        val contactKey: String,
        val targetKey: String,
        val trigger: CallingRouter.Trigger,
    ) : Extra
}
