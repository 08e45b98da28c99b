/*
 * Configures the thread version of the feed-item action sheet. It gives the base sheet a thread
 * conversation type, the channel contact type, and the item key and adapter position taken from
 * navigation arguments. It then sets which action rows are visible once the base sheet reports
 * that the item is ready.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.presentation.viewmodel.ThreadViewModel
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ThreadActionSheetDialogFragment : FeedItemActionSheetDialogFragment() {

    private val args: ThreadActionSheetDialogFragmentArgs by navArgs()
    override val conversationType: ConversationType.Thread = ConversationType.Thread
    override val contactType: ContactType = ContactType.CHANNEL
    /**
     * Read on first use, so the navigation arguments are only resolved when the base class first
     * asks for the key or position.
     */
    override val itemKey: String by lazy { args.feedKey }
    override val itemPosition: Int by lazy { args.positionInAdapter }
    /**
     * Scoped to the activity, so this sheet shares one ThreadViewModel instance with other
     * fragments in the same activity.
     */
    override val conversationViewModel: ThreadViewModel by activityViewModels { viewModelFactory }

    override fun afterItemReady(item: FeedItemForActions, isTractorSupply: Boolean) {
        binding.toggleStar.visibility = View.GONE

        // Edit and direct reply are both hidden whenever the swipe state is true, even if the item
        // allows them. The state value is read once here, so later changes do not update these
        // rows.
        binding.editFeedItem.isVisible =
            item.canEdit && conversationViewModel.shouldAllowFeedItemSwipeState.value.not()

        binding.directReply.run {
            isVisible = item.canDirectReply && conversationViewModel.shouldAllowFeedItemSwipeState.value.not()
        }

        binding.markAsUnread.run {
            // Starts hidden and becomes visible only after threadMemberState emits a non-null
            // value while the view is resumed. Collection stops when the view leaves RESUMED and
            // restarts when it returns.
            visibility = View.GONE
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        conversationViewModel.threadMemberState.filterNotNull().collect {
                            isVisible = item.canMarkAsUnread
                        }
                    }
                }
            }
        }
    }
}
