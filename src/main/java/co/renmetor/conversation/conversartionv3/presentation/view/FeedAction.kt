/*
 * Routes feed events from the conversation UI to the object that handles them. handleFeedAction
 * splits an action by its family. Base actions go to any BaseConversationViewModel, and channel
 * and conversation actions reach the view model only when it is the matching subtype. Link and
 * navigation actions go to the LinkProcessingViewModel. Each extension below then maps one action
 * case to a single view model call, taking its arguments from the action.
 */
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

fun handleFeedAction(
    action: FeedAction,
    linkProcessingViewModel: LinkProcessingViewModel,
    viewModel: BaseConversationViewModel,
) {
    when (action) {
        is FeedAction.BaseAction -> viewModel.handleBaseAction(action)
        is FeedAction.ChannelAction -> (viewModel as? ChannelViewModel)?.handleChannelAction(action)
        is FeedAction.ConversationAction -> (viewModel as? ConversationViewModel)?.handleConversationAction(action)
        is FeedAction.LinkAction -> linkProcessingViewModel.processLinkAction(action)
        is FeedAction.NavigationAction -> linkProcessingViewModel.handleNavigationAction(action)
    }
}

/**
 * Handles the actions every conversation view model supports. Swipe clicks and direct-reply clicks
 * both open direct reply, but each builds the reply data from a different source.
 */
fun BaseConversationViewModel.handleBaseAction(action: FeedAction.BaseAction) {
    when (action) {
        is FeedAction.BaseAction.OnMarkUnreadClick -> handleFeedItemAction(action.item)

        is FeedAction.BaseAction.OnReactionClick -> {
            with(action) { handleReactionClicked(feedKey, reaction, reactionCode) }
        }

        is FeedAction.BaseAction.OnItemSwipe -> {
            // displayName, feedKey, senderKey and text come from the swiped item. isMeeting is
            // true if any rich media entry is a DialpadMeetings. isVideo and mmsUrl come only from
            // media items, so a plain text item gives false and null. The row position from the
            // swipe is kept with the reply.
            with(action.item) {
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
            // Inside with(action) the bare name action still refers to the parameter, so
            // this.action is needed to pass the click's own phone number action.
            with(action) { handlePhoneNumberAction(context, phoneNumber, this.action) }
        }

        is FeedAction.BaseAction.OnCopyTextClick -> copyText(action.text)

        is FeedAction.BaseAction.OnDirectReplyClick -> {
            // Unlike a swipe, this reply carries no row position, and a blank media URL is turned
            // into null so it counts as no media.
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
            // The item is deleted only on the positive button. Every way of leaving the dialog,
            // including dismissal, removes the dialog from the view model.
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
            // Uses the same confirmation text and flow as message deletion, but the positive
            // button deletes only the item's AI data.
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
            // The success callback is handed on unchanged, so the caller decides what happens
            // after a successful request.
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
            // Places a voice call, not a video call, tagged as coming from a missed call. The
            // context must lead to an activity that is a FragmentActivity, since the cast throws
            // otherwise.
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

/**
 * Link actions need no per-case dispatch here and are passed whole to handleLinkAction.
 */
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
