/*
 * Binds a media message row: a header, an image with an optional video overlay, a caption,
 * reactions, thread info and a footer that shows the send state. bind fills the header first so
 * the optional ThreadParentItemDecorator works on a header that is already set. It then sets the
 * media, click handlers and decorations from the item. It ends by choosing which footer texts to
 * show from item.sendState. Long-press handlers are installed only when longClickEnabled is true.
 * The learn-more link is hidden at the start, so only the ErrorFinalState branch can show it.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemFooterBinding
import co.renmetor.conversation.databinding.ConversationItemHeaderBinding
import co.renmetor.conversation.databinding.ConversationMediaItemBinding
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.SendViewState
import co.renmetor.conversation.presentation.adapter.FeedItemSource
import co.renmetor.conversation.presentation.view.decoration.ThreadParentItemDecorator
import co.renmetor.conversation.reactions.ReactionsDecorator
import co.renmetor.conversation.richmedia.RichMediaDecorator
import com.garbeno.coreui.util.loadAvatar
import com.garbeno.theme.ThemeProvider
import sdk.pendo.io.Rh.a

class ConversationMediaItemViewHolder(
    private val binding: ConversationMediaItemBinding,
    private val clickListener: BaseConversationItemClickListener,
    private val footerBinding: ConversationItemFooterBinding,
    private val feedItemSource: FeedItemSource,
    private val headerBinding: ConversationItemHeaderBinding,
    private val reactionsDecorator: ReactionsDecorator,
    private val richMediaDecorator: RichMediaDecorator,
    private val longClickEnabled: Boolean = true,
    private val threadParentDecorator: ThreadParentItemDecorator? = null,
    private val themeProvider: ThemeProvider
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        isSelected: Boolean,
        isReactionEnabled: Boolean,
        isLastInGroup: Boolean,
        item: ConversationMediaViewItem,
    ) {
        headerBinding.bindHeader(item, themeProvider)
        // A null text leaves the title that bindHeader set.
        item.text?.let {
            headerBinding.titleText.text = it
        }
        // Runs after the header and title are filled, so bind does not overwrite any changes the
        // decorator makes to headerBinding.
        threadParentDecorator?.decorateMediaItem(headerBinding, binding, item)

        item.apply {
            binding.root.bindItem(isSelected, item = item)
            if (isLastInGroup) {
                binding.root.applyPadding()
            }
            with(binding.media) {
                loadAvatar(imageUrl, false)
                setOnClickListener {
                    // The disabled check runs at click time against the item captured by this
                    // bind, so clicks on a disabled item do nothing.
                    if (!item.isDisabled) {
                        clickListener.onItemClick(item)
                    }
                }
                // Only when long clicks are enabled do the media view and, further down, the whole
                // row report long presses with the message id.
                if (longClickEnabled) {
                    setOnLongClickListener {
                        clickListener.onLongClick(item.messageId, this@ConversationMediaItemViewHolder.u())
                    }
                }
            }
            with(binding.videoMask) {
                // mmsDetails may be null; comparing with == true treats null as not a video, so
                // both the mask and the play icon are hidden.
                visibility = if (mmsDetails?.isVideo == true) View.VISIBLE else View.GONE
            }
            with(binding.playIcon) {
                visibility = if (mmsDetails?.isVideo == true) View.VISIBLE else View.GONE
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
                    // Keeping the flow in remember stops recomposition from creating and
                    // collecting a new theme flow each time.
                    val themeFlow = remember { themeProvider.themeFlow() }
                    val state = themeFlow.collectAsState()
                    val threadInfo = item.threadInfo
                    if (threadInfo != null) {
                        a(state.value) {
                            ThreadInfoView(threadInfo)
                        }
                    }
                    // Thread info is visible only when it exists and has both thread members and a
                    // thread title.
                    visibility =
                        if (threadInfo != null && threadInfo.hasThreadMembers && threadInfo.hasThreadTitle) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            val messageViewContainer: FrameLayout = binding.richMediaContainer
            // An empty caption skips the rich-media decorator and hides its container. For
            // example, a caption of "" gives hasCaption false and GONE, while any non-empty
            // caption is decorated and shown.
            val hasCaption = item.caption.isNotEmpty()
            if (hasCaption) {
                // The decorator gets the click listener for media downloads, a lambda that reports
                // a long press on this message, the item's richMediaItems and the caption as text.
                richMediaDecorator.decorate(
                    view = messageViewContainer,
                    mediaDownloadListener = clickListener,
                    longClickListener = {
                        clickListener.onLongClick(
                            item.messageId,
                            this@ConversationMediaItemViewHolder.u()
                        )
                    },
                    richMediaItems = richMediaItems,
                    text = item.caption
                )
            }
            messageViewContainer.visibility = if (hasCaption) View.VISIBLE else View.GONE

            if (longClickEnabled) {
                itemView.setOnLongClickListener {
                    clickListener.onLongClick(item.messageId, this@ConversationMediaItemViewHolder.u())
                }
            }
            // Item actions are bound after the row's own click and long-click listeners are set.
            item.bindItemActions(clickListener, feedItemSource, itemView)
        }
        footerBinding.learnMoreLink.visibility = View.GONE
        // Each branch sets the visibility of both the error and status texts, so a recycled footer
        // shows only what fits the current state. Any state other than the three handled types
        // hides both texts.
        when (val state = item.sendState) {
            is SendViewState.Error -> {
                with(footerBinding.errorMessage) {
                    text = state.errorText
                    visibility = View.VISIBLE
                }
                footerBinding.statusMessage.visibility = View.GONE
            }
            is SendViewState.ErrorFinalState -> {
                with(footerBinding.errorMessage) {
                    text = state.errorText
                    visibility = View.VISIBLE
                }
                footerBinding.statusMessage.visibility = View.GONE
                with(footerBinding.learnMoreLink) {
                    // A null or empty learnMoreText hides the link.
                    visibility = if (state.learnMoreText.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    setOnClickListener {
                        // The handler reads item.sendState again when clicked, casts it to
                        // ErrorFinalState and passes its learnMoreText to onRetry.
                        clickListener.onRetry(
                            (item.sendState as SendViewState.ErrorFinalState).learnMoreText
                        )
                    }
                }
            }
            is SendViewState.State -> {
                with(footerBinding.statusMessage) {
                    text = state.statusText
                    visibility = View.VISIBLE
                }
                footerBinding.errorMessage.visibility = View.GONE
            }
            else -> {
                footerBinding.errorMessage.visibility = View.GONE
                footerBinding.statusMessage.visibility = View.GONE
            }
        }
    }
}
