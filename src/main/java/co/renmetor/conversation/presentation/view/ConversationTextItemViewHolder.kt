/*
 * Binds a text message row. It sets the header, thread title and thread-parent decoration, then
 * the grouped state, rich media with the text, reactions, and a Compose thread summary, and
 * finally long-press handling, item listeners and the send-state footer. Media, reaction,
 * long-press and footer actions go to clickListener, and feedItemSource is passed to
 * bindItemListeners. longClickEnabled and the optional threadParentDecorator let one holder serve
 * several list variants. Each footer branch sets the visibility of all three footer views, so a
 * recycled holder shows only the current message's send state.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemFooterBinding
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding
import co.renmetor.conversation.databinding.ConversationTextItemBinding
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.presentation.view.decoration.ThreadParentItemDecorator
import co.renmetor.conversation.reactions.ReactionsDecorator
import co.renmetor.conversation.richmedia.RichMediaDecorator
import com.garbeno.theme.ThemeProvider

internal class ConversationTextItemViewHolder(
    private val binding: ConversationTextItemBinding,
    val clickListener: BaseConversationItemClickListener,
    private val headerBinding: ConversationItemHeaderBinding,
    private val feedItemSource: FeedItemSource,
    private val footerBinding: ConversationItemFooterBinding,
    private val reactionsDecorator: ReactionsDecorator,
    private val richMediaDecorator: RichMediaDecorator,
    private val longClickEnabled: Boolean = true,
    private val threadParentDecorator: ThreadParentItemDecorator? = null,
    private val themeProvider: ThemeProvider,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * isGrouped goes to applyItemState, shouldAnimate decides whether the transition is reset, and
     * shouldShowReactions is passed to the reactions decorator.
     */
    fun bind(isGrouped: Boolean, shouldShowReactions: Boolean, shouldAnimate: Boolean, item: ConversationTextViewItem) {
        bindHeader(headerBinding, item, themeProvider)

        // The title view is changed only when the item has a thread title; otherwise it stays as
        // bindHeader left it.
        item.threadTitle()?.let { headerBinding.titleView.setText(it) }

        // This runs after the header steps above, so nothing it sets on headerBinding is
        // overwritten by them.
        threadParentDecorator?.decorateTextItem(
            headerBinding,
            binding,
            item,
        )
        binding.root.applyItemState(isGrouped, item = item)
        if (shouldAnimate) {
            binding.root.resetTransition()
        }

        // media
        richMediaDecorator.decorate(
            binding.messageContent,
            clickListener,
            { clickListener.onItemLongClick(item.id(), u()) },
            item.mediaItems(),
            item.text().trim()
        )

        // reactions
        reactionsDecorator.decorate(
            shouldShowReactions,
            binding.reactionRow,
            item.id(),
            binding.reactionRow.reactionLayoutParams(),
            clickListener,
            item.reactions()
        )

        // Conditional Thread View Compose
        binding.threadInfoView.setContent {
            // remember keeps the same flow across recompositions, so collectAsState keeps a single
            // subscription and recomposes when the theme changes.
            val themeState by remember { themeProvider.themeFlow() }.collectAsState()
            val threadInfo = item.threadInfo()
            if (threadInfo != null) {
                sdk.pendo.io.Rh.a(themeState) {
                    ThreadInfoView(threadInfo)
                }
            }
            // The view is shown only for collapsed threads that have replies. For example, thread
            // info with replies that is expanded, or thread info without replies, gives GONE, and
            // so does null thread info.
            binding.threadInfoView.visibility = if (threadInfo == null || !threadInfo.hasReplies || !threadInfo.isCollapsed()) View.GONE else View.VISIBLE
        }

        // When this is false, no long-press listener is set on the row here.
        if (longClickEnabled) {
            itemView.setOnLongClickListener {
                clickListener.onItemLongClick(item.id(), u())
            }
        }

        bindItemListeners(
            item = item,
            listener = clickListener,
            feedItemSource = feedItemSource,
            itemView = itemView
        )

        // footer
        val sendViewState = item.sendState()
        // For a retryable error, the footer shows its message and hides both the status line and
        // the learn-more link.
        if (sendViewState is SendViewState.Error) {
            footerBinding.errorMessage.apply {
                setText((item.sendState() as SendViewState.Error).message)
                visibility = View.VISIBLE
            }
            footerBinding.statusMessage.visibility = View.GONE
            footerBinding.learnMore.visibility = View.GONE
        } else if (sendViewState is SendViewState.ErrorFinalState) {
            // For a final error, the footer shows its message, and the learn-more link appears
            // only when there is link text.
            footerBinding.errorMessage.apply {
                setText((item.sendState() as SendViewState.ErrorFinalState).message)
                visibility = View.VISIBLE
            }
            footerBinding.statusMessage.visibility = View.GONE
            footerBinding.learnMore.apply {
                // only offer "learn more" when there is text to show
                visibility = if ((item.sendState() as SendViewState.ErrorFinalState).learnMoreText.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A GONE view receives no clicks, so this listener fires only when learnMoreText
                // is non-empty.
                setOnClickListener {
                    clickListener.onLearnMoreClick((item.sendState() as SendViewState.ErrorFinalState).learnMoreText)
                }
            }
        } else if (sendViewState is SendViewState.State) {
            // For a plain status, only the status line is shown, and both error views are hidden.
            footerBinding.statusMessage.apply {
                setText((item.sendState() as SendViewState.State).status)
                visibility = View.VISIBLE
            }
            footerBinding.errorMessage.visibility = View.GONE
            footerBinding.learnMore.visibility = View.GONE
        } else {
            // Any other send state shows no footer line at all.
            footerBinding.errorMessage.visibility = View.GONE
            footerBinding.statusMessage.visibility = View.GONE
            footerBinding.learnMore.visibility = View.GONE
        }
    }

}
