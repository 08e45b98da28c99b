/*
 * Defines the actions a conversation feed can raise, as one sealed hierarchy grouped by scope:
 * taps and long presses on links in message text, actions on a single feed item, channel actions,
 * conversation-level actions and opening a thread. Because every level is sealed, a `when` over
 * FeedAction or any of its groups can be exhaustive without an else branch. Actions that carry
 * data are data classes compared by value, and actions with no data are singleton objects.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.content.Context
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.PhoneNumberAction
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Reaction

// The FeedAction hierarchy; its handlers (handleFeedAction and the view model extensions in
// FeedAction.kt) are compiled with the conversartionv3 view models they call.

sealed interface FeedAction {

    /**
     * A tap and a long press wrap the same Link payload, so each Link kind is defined once and
     * serves both gestures.
     */
    sealed class LinkAction : FeedAction {
        data class SingleClick(val data: Link) : LinkAction()
        data class LongClick(val data: Link) : LinkAction()

        sealed interface Link {
            /**
             * parentFeedKey is nullable, while the other two keys are always required.
             */
            data class ChannelInviteMention(
                val channelKey: String,
                val feedKey: String,
                val parentFeedKey: String?,
            ) : Link
            data class DirectReply(
                val contactKey: String,
                val feedKey: String,
                val targetKey: String,
            ) : Link
            data class MessageLink(val key: String) : Link
            data class Mention(val displayName: String, val targetKey: String) : Link
            data class PhoneNumber(val phoneNumber: String) : Link
            data class Channel(val channelKey: String, val channelName: String) : Link
            data class ExternalLink(val link: String) : Link
        }
    }

    /**
     * BaseAction covers actions on one feed item or its content, such as reactions, numbers,
     * meetings, recaps and vCards.
     */
    sealed interface BaseAction : FeedAction {
        data class OnReactionClick(
            val feedKey: String,
            val reaction: Reaction?,
            val reactionCode: String,
        ) : BaseAction
        /**
         * The Context is a data-class property, so it takes part in equals, hashCode and toString;
         * two clicks compare equal only if their contexts are equal too.
         */
        data class OnNumberActionClick(
            val context: Context,
            val phoneNumber: String,
            val action: PhoneNumberAction,
        ) : BaseAction

        data class OnItemLongClick(val feedKey: String, val position: Int) : BaseAction
        data class OnItemSwipe(
            val item: ConversationTextMessageViewItem,
            val position: Int,
        ) : BaseAction
        data class OnMarkUnreadClick(val item: FeedItemForActions) : BaseAction
        data class OnDeleteItem(val feedKey: String) : BaseAction
        data class OnCopyTextClick(val text: String) : BaseAction
        data class OnDirectReplyClick(
            val item: FeedItemForActions
        ) : BaseAction

        data class OnMeetingControlClick(
            val context: Context,
            val model: DialpadMeetings,
            val url: String,
            val inviteId: Long?,
        ) : BaseAction

        data class OnRecapClick(val context: Context, val info: AiRecapInfo) : BaseAction
        data class OnDeleteAiData(val feedKey: String) : BaseAction
        /**
         * Every vCard field is non-null, so an absent value must be passed as an empty string or
         * an empty list.
         */
        data class OnVcardAddContactClick(
            val avatarUrl: String,
            val context: Context,
            val emails: List<String>,
            val name: String,
            val org: String,
            val orgTitle: String,
            val phoneNumbers: List<PhoneNumberTypePair>,
            val urls: List<String>
        ) : BaseAction
        /**
         * onSuccess is part of equals, so two requests holding different lambda instances are
         * unequal even when their callIds match.
         */
        data class OnMeetingRequestAccessClick(val callId: Long, val onSuccess: () -> Unit) : BaseAction
    }

    sealed interface ChannelAction : FeedAction {
        /**
         * Parameterless actions are objects, so each has exactly one instance and matches by
         * identity.
         */
        object OnEditDetailsClick : ChannelAction
        data class OnChannelInviteActionClick(
            val action: ChannelInviteAction,
            val contactKeys: List<String>,
            val feedKey: String,
        ) : ChannelAction
        object OnAddMembersClick : ChannelAction
    }

    sealed interface ConversationAction : FeedAction {
        data class OnMissedCallClick(val context: Context) : ConversationAction
        data class OnStarClick(val feedKey: String) : ConversationAction
        object OnBlockNumberClick : ConversationAction
        object OnAddContactClick : ConversationAction
    }

    sealed interface NavigationAction : FeedAction {
        /**
         * Only targetKey, trigger and parentFeedKey have no defaults. Because they follow
         * defaulted parameters, callers that skip the defaults must use named arguments.
         */
        data class OnThreadClick(
            val navigateToFeedKey: String? = null,
            val openKeyboard: Boolean = false,
            val targetKey: String,
            val trigger: String,
            val parentFeedKey: String,
            val startNewThread: Boolean = false,
            val startThreadFromTop: Boolean = true
        ) : NavigationAction
    }
}
