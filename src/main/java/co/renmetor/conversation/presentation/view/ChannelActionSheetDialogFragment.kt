/*
 * Provides the channel version of the feed-item action sheet. It reads the item key and adapter
 * position from its navigation arguments and shares the activity-scoped ChannelViewModel. In
 * afterItemReady it decides which actions appear: the star toggle is always hidden, and
 * mark-as-unread follows the channel state flow. Edit and direct reply also need the view model to
 * allow sending. Reply-in-thread closes the sheet, navigates to the thread and logs the action.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.FeedItemAction
import co.renmetor.conversation.presentation.viewmodel.ChannelViewModel
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.navigationutil.navigateSafely
import kotlinx.coroutines.launch

class ChannelActionSheetDialogFragment : FeedItemActionSheetDialogFragment() {

    override val contactType = ContactType.CHANNEL

    private val navArgs by navArgs<ChannelActionSheetDialogFragmentArgs>()
    /**
     * Lazy, so the arguments are only read on first use, after the fragment has its arguments
     * bundle.
     */
    override val itemKey by lazy { navArgs.feedKey }
    override val itemPosition by lazy { navArgs.positionInAdapter }
    override val conversationViewModel: ChannelViewModel by activityViewModels { defaultFactory }

    /** The activity's factory: the channel's view model is the one ChannelFragment made in the activity's store. */
    private val defaultFactory get() = requireActivity().defaultViewModelProviderFactory
    override val conversationType = ConversationType.Channel

    override fun afterItemReady(item: FeedItemForActions, isTractorSupply: Boolean) {

        binding.toggleStar.visibility = View.GONE

        // Collection runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle, so a closed sheet stops writing to its binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Mark as unread is only offered once the channel is known
                    conversationViewModel.channelState.collect { channel ->
                        binding.markAsUnread.visibility =
                            if (channel != null && feedItem?.canMarkAsUnread == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            }
        }

        // Checked once, when the item is ready, unlike mark-as-unread, which follows the flow.
        binding.editFeedItem.visibility =
            if (item.canEdit && conversationViewModel.canSendMessages()) View.VISIBLE else View.GONE

        binding.replyInThread.visibility =
            if (item.canStartThread) View.VISIBLE else View.GONE
        // If hasThread is true, the label is "view thread" and isCreatingMessage is false, so the
        // existing thread opens. If it is false, the label is "reply in thread" and a new message
        // is started.
        binding.replyInThread.text = resources.getString(
            if (item.hasThread) R.string.view_thread else R.string.reply_in_thread
        )
        binding.replyInThread.setOnClickListener {
            val action = ChannelFragmentDirections.toChannel(
                updateChannelLastReadMessage = true,
                targetKey = item.feedKey,
                isCreatingMessage = item.hasThread.not(),
                screenName = conversationViewModel.screenName(),
                moveKeyboardFocusTitle = "reply in thread from action sheet",
                channelKey = conversationViewModel.targetKey,
            )
            // The sheet is dismissed first, then navigation runs, and the analytics event is
            // logged last.
            dismiss()
            findNavController().navigateSafely(action, appLog, TAG)
            analytics.logAction(
                FeedItemAction.REPLY_IN_THREAD,
                conversationType
            )
        }

        binding.directReply.visibility =
            if (item.canDirectReply && conversationViewModel.canSendMessages()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Passed with appLog to navigateSafely to tag its log output.
         */
        private val TAG = ChannelActionSheetDialogFragment::class.java.simpleName
    }
}
