/*
 * Binds a deleted-message row in the conversation list. It marks the row unselected, adjusts its
 * padding and top margin, and hands the reactions to ReactionsDecorator. It then renders thread
 * info with Compose under the theme from ThemeProvider, and attaches the item's actions last.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemDeletedBinding
import co.renmetor.conversation.domain.model.ConversationDeletedMessageViewItem
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.reactions.ReactionsDecorator
import com.garbeno.coreui.R
import com.garbeno.theme.ThemeProvider
import sdk.pendo.io.Rh.a

class ConversationItemDeletedViewHolder(
    private val binding: ConversationItemDeletedBinding,
    private val clickListener: BaseConversationItemClickListener,
    private val feedItemSource: FeedItemSource,
    private val reactionsDecorator: ReactionsDecorator,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        isReactionEnabled: Boolean,
        isFirstInGroup: Boolean,
        item: ConversationDeletedMessageViewItem,
    ) {
        // Deleted messages are always bound as unselected, whatever the list's selection state.
        binding.root.bindItem(false, item = item)
        if (isFirstInGroup) {
            binding.root.applyPadding()
        }
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            // The margin is set back to 0 when hasTopSpacing is false, so a recycled row does not
            // keep the previous item's spacing. getDimension returns pixels as a float and toInt
            // truncates it; for example, 16dp at density 2.625 gives 42.0, which becomes 42.
            topMargin =
                if (item.hasTopSpacing) binding.root.resources.getDimension(R.dimen.dp_16).toInt() else 0
            // Assigning layoutParams again makes the view request a layout with the changed
            // margin.
            binding.root.layoutParams = this
        }

        reactionsDecorator.decorate(
            isEnabled = isReactionEnabled,
            container = binding.reactionRow,
            messageId = item.messageId,
            layoutParams = binding.reactionRow.reactionLayoutParams(),
            clickListener = clickListener,
            items = item.reactions
        )

        binding.threadInfoView.apply {
            setContent {
                // remember keeps one flow instance across recompositions, so collectAsState does
                // not resubscribe on each pass.
                val themeFlow = remember { themeProvider.themeFlow() }
                val state = themeFlow.collectAsState()
                val threadInfo = item.threadInfo
                if (threadInfo != null) {
                    a(state.value) {
                        ThreadInfoView(threadInfo)
                    }
                }
                // The view is shown only when thread info exists and has both members and a title;
                // otherwise it is GONE.
                visibility = if (threadInfo != null && threadInfo.hasThreadMembers && threadInfo.hasThreadTitle) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // Item actions are attached after all content has been bound.
        item.bindItemActions(clickListener, feedItemSource, itemView)
    }
}
