package co.renmetor.conversation.conversartionv3.presentation.view

import android.content.Context
import androidx.fragment.app.FragmentActivity
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.view.mainscreens.findComponentActivity
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ChannelViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.DialogInfo
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.PhoneNumberAction
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.DirectReplyInfo
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Reaction
import com.garbeno.router.calling.CallingRouter

/**
 * Sealed, so a `when` over FeedAction can be exhaustive; adding a subtype makes every such
 * exhaustive `when` fail to compile until it handles the new case.
 */
sealed interface FeedAction {

    /**
     * Both gestures wrap the same Link kinds, so handlers branch on the gesture first and then on
     * the link type.
     */
    sealed class LinkAction : FeedAction {
        data class SingleClick(val data: Link) : LinkAction()
        data class LongClick(val data: Link) : LinkAction()

        sealed interface Link {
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

    sealed interface BaseAction : FeedAction {
        data class OnReactionClick(
            val feedKey: String,
            val reaction: Reaction?,
            val reactionCode: String,
        ) : BaseAction
        /**
         * The Context is part of the generated equals, hashCode and toString, like any other
         * property.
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
         * The lambda takes part in equals and hashCode by reference, so two instances built with
         * separate lambdas are never equal.
         */
        data class OnMeetingRequestAccessClick(val callId: Long, val onSuccess: () -> Unit) : BaseAction
    }

    sealed interface ChannelAction : FeedAction {
        /**
         * These carry no data, so a single shared instance stands for every such click.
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
         * Required properties follow defaulted ones, so a call that leaves out any default must
         * name its arguments. By default it opens an existing thread from the top without the
         * keyboard.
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

fun handleFeedAction(
    action: FeedAction,
    linkProcessingViewModel: LinkProcessingViewModel,
    viewModel: BaseConversationViewModel,
) {
    // Channel and conversation actions are silently dropped when the view model is not of the
    // matching subtype, because the safe cast yields null.
    when (action) {
        is FeedAction.BaseAction -> viewModel.handleBaseAction(action)
        is FeedAction.ChannelAction -> (viewModel as? ChannelViewModel)?.handleChannelAction(action)
        is FeedAction.ConversationAction -> (viewModel as? ConversationViewModel)?.handleConversationAction(action)
        is FeedAction.LinkAction -> linkProcessingViewModel.processLinkAction(action)
        is FeedAction.NavigationAction -> linkProcessingViewModel.handleNavigationAction(action)
    }
}

fun BaseConversationViewModel.handleBaseAction(action: FeedAction.BaseAction) {
    when (action) {
        is FeedAction.BaseAction.OnMarkUnreadClick -> handleFeedItemAction(action.item)

        is FeedAction.BaseAction.OnReactionClick -> {
            with(action) { handleReactionClicked(feedKey, reaction, reactionCode) }
        }

        is FeedAction.BaseAction.OnItemSwipe -> {
            with(action.item) {
                // A swipe carries the list position. The reply counts as a meeting when any
                // rich-media entry is a DialpadMeetings, and as video only for media items whose
                // mmsDetails report video.
                showDirectReply(
                    DirectReplyInfo(
                        displayName = displayName,
                        feedKey = feedKey,
                        isMeeting = richMedia.filterIsInstance<DialpadMeetings>().isNotEmpty(),
                        isVideo = (action.item as? ConversationMediaViewItem)?.mmsDetails?.isVideo() == true,
                        mmsUrl = (action.item as? ConversationMediaViewItem)?.mmsUrl,
                        senderKey = senderKey,
                        text = text,
                    ),
                    position = action.position,
                )
            }
        }

        is FeedAction.BaseAction.OnMeetingControlClick ->
            launchDialpadMeetings(action.context, action.model, action.url, action.inviteId)

        is FeedAction.BaseAction.OnNumberActionClick -> {
            // this.action names the click's own action property; a bare action would resolve to
            // the enclosing function parameter instead.
            with(action) { handlePhoneNumberAction(context, phoneNumber, this.action) }
        }

        is FeedAction.BaseAction.OnCopyTextClick -> copyText(action.text)

        is FeedAction.BaseAction.OnDirectReplyClick -> {
            // Unlike a swipe, a direct-reply click passes no position. A blank MMS URL is turned
            // into null so it reads the same as no URL.
            with(action.item) {
                showDirectReply(
                    DirectReplyInfo(
                        displayName = senderDisplayName,
                        feedKey = feedKey,
                        isMeeting = isMeeting,
                        isVideo = isVideo,
                        mmsUrl = action.item.mmsUrl?.takeIf { it.isNotBlank() },
                        senderKey = senderKey,
                        text = text,
                    ),
                    position = null,
                )
            }
        }

        is FeedAction.BaseAction.OnItemLongClick -> selectItem(action.feedKey, action.position)

        is FeedAction.BaseAction.OnDeleteItem -> {
            // The item is deleted only from the positive button. Every way out of the dialog,
            // including dismissal, removes it, and the positive path deletes before removing.
            displayDialog(
                DialogInfo(
                    message = R.string.delete_message_dialog_message,
                    negativeButtonText = android.R.string.cancel,
                    onDismiss = { removeDialog() },
                    onNegativeClick = { removeDialog() },
                    onPositiveClick = {
                        with(action) { deleteFeedItem(feedKey) }
                        removeDialog()
                    },
                    positiveButtonText = android.R.string.ok,
                    title = R.string.delete_message_dialog_title,
                ),
            )
        }

        is FeedAction.BaseAction.OnDeleteAiData -> {
            // AI data deletion reuses the message-deletion title and text; as above, data is
            // deleted only on confirm.
            displayDialog(
                DialogInfo(
                    message = R.string.delete_message_dialog_message,
                    negativeButtonText = android.R.string.cancel,
                    onDismiss = { removeDialog() },
                    onNegativeClick = { removeDialog() },
                    onPositiveClick = {
                        with(action) { deleteAiData(feedKey) }
                        removeDialog()
                    },
                    positiveButtonText = android.R.string.ok,
                    title = R.string.delete_message_dialog_title,
                ),
            )
        }

        is FeedAction.BaseAction.OnRecapClick -> {
            with(action) { openAiRecap(context, info) }
        }

        is FeedAction.BaseAction.OnVcardAddContactClick -> {
            with(action) { addContact(avatarUrl, context, emails, name, org, orgTitle, phoneNumbers, urls) }
        }

        is FeedAction.BaseAction.OnMeetingRequestAccessClick -> {
            requestMeetingAccess(action.callId, action.onSuccess)
        }
    }
}

fun ChannelViewModel.handleChannelAction(action: FeedAction.ChannelAction) {
    when (action) {
        is FeedAction.ChannelAction.OnAddMembersClick -> TODO()
        is FeedAction.ChannelAction.OnEditDetailsClick -> TODO()
        is FeedAction.ChannelAction.OnChannelInviteActionClick -> TODO()
    }
}

fun ConversationViewModel.handleConversationAction(action: FeedAction.ConversationAction) {
    when (action) {
        is FeedAction.ConversationAction.OnMissedCallClick -> {
            // The context must resolve to a FragmentActivity; the non-null cast throws otherwise.
            // A missed-call tap always starts a call with video off.
            onCallClicked(
                from = action.context.findComponentActivity() as FragmentActivity,
                isVideo = false,
                trigger = CallingRouter.Trigger.MISSED_CALL,
            )
        }

        is FeedAction.ConversationAction.OnAddContactClick -> showSpamDialog()

        is FeedAction.ConversationAction.OnBlockNumberClick -> showBlockDialog()

        is FeedAction.ConversationAction.OnStarClick -> toggleStar(action.feedKey)
    }
}

fun LinkProcessingViewModel.processLinkAction(action: FeedAction.LinkAction) {
    handleLinkAction(action)
}

fun LinkProcessingViewModel.handleNavigationAction(action: FeedAction.NavigationAction) {
    when (action) {
        is FeedAction.NavigationAction.OnThreadClick -> handleOpenThread(
            parentFeedKey = action.parentFeedKey,
            targetKey = action.targetKey,
            startThreadFromTop = true,
        )
    }
}
