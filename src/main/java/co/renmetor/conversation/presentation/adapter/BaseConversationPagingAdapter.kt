/*
 * Renders a paged conversation feed in a RecyclerView, with subclasses supplying only the feed
 * source. getItemViewType maps each item's class to a view-type constant, and onCreateViewHolder
 * turns that constant into a holder. onBindViewHolder then casts the holder back to the type that
 * constant implies, so the three mappings must stay in step. Highlight and header animation are
 * requested by position through highlightItem, startAnimatingItem and clearAnimatingItem. Those
 * calls send notifyItemChanged payloads, and the binding code reads the payloads together with the
 * shared animatingItemId field.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemBinding
import co.renmetor.conversation.domain.model.ConversationDateViewItem
import co.renmetor.conversation.domain.model.ConversationDeletedMessageViewItem
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationNewItemIndicatorViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationThreadParentSeparatorViewItem
import co.renmetor.conversation.domain.model.ConversationThreadShowMoreViewItem
import co.renmetor.conversation.domain.model.ConversationTypingPlaceholderViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.InitialItemViewItem
import co.renmetor.conversation.domain.model.ThreadsListViewItem
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationDateItemViewHolder
import co.renmetor.conversation.presentation.view.ConversationItemViewHolder
import co.renmetor.conversation.presentation.view.ConversationNewIndicatorItemViewHolder
import co.renmetor.conversation.presentation.view.ConversationSmartReplyViewHolder
import co.renmetor.conversation.presentation.view.EmptyViewHolder
import co.renmetor.conversation.presentation.view.InitialItemViewHolder
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

/**
 * Paging adapter shared by conversation feeds; subclasses supply the [feedItemSource].
 */
abstract class BaseConversationPagingAdapter(
    private val appLog: AppLog,
    private val clickListener: BaseConversationItemClickListener,
    private val dialpadThemeProvider: DialpadThemeProvider,
    protected val themeProvider: ThemeProvider
) : PagingDataAdapter<ConversationViewItem, RecyclerView.ViewHolder>(differCallback) {

    /**
     * Passed to every ConversationItemViewHolder this adapter creates, so holders know which feed
     * they belong to.
     */
    abstract val feedItemSource: FeedItemSource

    /**
     * Null when the feed is empty, because getItemOrNull checks the range first.
     */
    open val firstItem: ConversationViewItem?
        get() = getItemOrNull(0)

    /**
     * The view item id of the view item that is currently animating (if any). It is set by
     * [startAnimatingItem] and cleared by [clearAnimatingItem].
     * [onBindViewHolder] sets the [ConversationServerViewItem.headerShown] parameter of item objects
     * whose view item id matches this value.
     */
    private var animatingItemId: String? = null

    /**
     * Full rebinds go through the payload overload with no payloads, so the animate and highlight
     * flags bind as false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Positions out of range bind nothing and leave the holder as it was.
        val item = getItemAt(position) ?: return

        // Recycled holders re-derive headerShown on every bind from animatingItemId, so only the
        // one tracked item keeps its header shown even after rebinding.
        if (item is ConversationServerViewItem) {
            item.headerShown = item.viewItemId == animatingItemId
        }

        // Each cast relies on getItemViewType having produced the matching holder in
        // onCreateViewHolder; a mismatch fails with ClassCastException.
        when (item) {
            is InitialItemViewItem -> (holder as InitialItemViewHolder).bind(item)
            is ConversationTextViewItem -> (holder as ConversationItemViewHolder).bind(
                payloads.contains("payload_animate"),
                payloads.contains("payload_highlight"),
                item as ConversationServerViewItem
            )

            is ConversationMediaViewItem -> (holder as ConversationItemViewHolder).bind(
                payloads.contains("payload_animate"),
                payloads.contains("payload_highlight"),
                item as ConversationServerViewItem
            )

            is ConversationDateViewItem -> (holder as ConversationDateItemViewHolder).bind(item)
            is ConversationNewItemIndicatorViewItem ->
                (holder as ConversationNewIndicatorItemViewHolder).bind()

            is ConversationSmartReplyViewItem -> (holder as ConversationSmartReplyViewHolder).bind(item)

            is ConversationDeletedMessageViewItem -> (holder as ConversationItemViewHolder).bind(
                highlight = payloads.contains("payload_highlight"),
                item = item as ConversationServerViewItem
            )

            else -> Unit
        }
    }

    /**
     * View types with no branch here, including the -1 returned for unsupported items, get an
     * EmptyViewHolder and so render as an empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Text, media and deleted-message types all build the same ConversationItemViewHolder
            // from ConversationItemBinding; they stay distinct view types, so RecyclerView pools
            // and reuses holders for each type separately.
            TEXT_VIEW_TYPE -> {
                val binding = ConversationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ConversationItemViewHolder(
                    binding,
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }

            MEDIA_VIEW_TYPE -> {
                ConversationItemViewHolder(
                    ConversationItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }

            DELETED_MESSAGE_VIEW_TYPE -> {
                ConversationItemViewHolder(
                    ConversationItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    clickListener,
                    dialpadThemeProvider,
                    feedItemSource,
                    themeProvider = themeProvider
                )
            }

            // Date, new-indicator, initial and smart-reply rows are drawn by a fresh ComposeView
            // rather than an inflated layout.
            DATE_VIEW_TYPE -> ConversationDateItemViewHolder(
                ComposeView(parent.context),
                themeProvider = themeProvider
            )

            NEW_INDICATOR_VIEW_TYPE -> {
                ConversationNewIndicatorItemViewHolder(
                    ComposeView(parent.context),
                    themeProvider = themeProvider
                )
            }

            INITIAL_VIEW_TYPE -> {
                InitialItemViewHolder(
                    clickListener = clickListener,
                    composeView = ComposeView(parent.context),
                    themeProvider = themeProvider
                )
            }

            SMART_REPLY_TYPE -> {
                ConversationSmartReplyViewHolder(
                    clickListener = clickListener,
                    composeView = ComposeView(parent.context),
                    themeProvider = themeProvider
                )
            }

            else -> EmptyViewHolder(parent)
        }
    }

    /**
     * Branches are tried top to bottom, so an item is given the first type it matches, and later
     * branches catch only what the earlier ones miss.
     */
    override fun getItemViewType(position: Int): Int {
        val viewItem = getItemAt(position)

        return when (viewItem) {
            is ConversationTextViewItem -> TEXT_VIEW_TYPE
            is ConversationMediaViewItem -> MEDIA_VIEW_TYPE
            is ConversationDateViewItem -> DATE_VIEW_TYPE
            is ConversationNewItemIndicatorViewItem -> NEW_INDICATOR_VIEW_TYPE
            is ConversationDeletedMessageViewItem -> DELETED_MESSAGE_VIEW_TYPE
            is InitialItemViewItem -> INITIAL_VIEW_TYPE
            is ConversationSmartReplyViewItem -> SMART_REPLY_TYPE
            is ConversationServerViewItem,
            is ConversationThreadParentSeparatorViewItem,
            is ConversationThreadShowMoreViewItem,
            is ConversationTypingPlaceholderViewItem,
            is ThreadsListViewItem,
            null ->
                (-1).also {
                    // The TAG is reached through its fully qualified companion path; it resolves
                    // to the simple class name, "BaseConversationPagingAdapter".
                    appLog.logError(
                        co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter.Companion.TAG,
                        "attempt to create view item of unsupported type: ${viewItem?.javaClass}"
                    )
                }
        }
    }

    /**
     * Out-of-range positions are ignored. Otherwise the "payload_highlight" payload makes
     * onBindViewHolder pass highlight = true for text, media and deleted-message rows.
     */
    fun highlightItem(position: Int) {
        if (position >= 0 && position < snapshot().size) {
            notifyItemChanged(position, "payload_highlight")
        }
    }

    /**
     * Only one item animates at a time. If the item at the position is not a
     * ConversationServerViewItem, nothing changes, and any earlier animating item stays as it is.
     */
    fun startAnimatingItem(position: Int) {
        if (position >= 0 && position < snapshot().size) {
            // snapshot() reads the loaded list directly, without the page-load access that getItem
            // records.
            val conversationTextViewItem = snapshot()[position] as? ConversationServerViewItem

            if (conversationTextViewItem != null) {
                // This must run before the new id is stored, because clearAnimatingItem resets
                // animatingItemId to null at its end.
                clearAnimatingItem()

                // headerShown is set here as well as in onBindViewHolder, so the item already
                // agrees with animatingItemId before the rebind.
                conversationTextViewItem.headerShown = true
                notifyItemChanged(position, "payload_animate")

                animatingItemId = conversationTextViewItem.viewItemId
            }
        }
    }

    /**
     * Every snapshot entry whose viewItemId matches the stored id is reset and rebound with
     * "payload_animate". Null placeholders are skipped by the safe call. When nothing is
     * animating, only the reset to null happens.
     */
    fun clearAnimatingItem() {
        animatingItemId?.let {
            snapshot().forEachIndexed { index, item ->
                if (item?.viewItemId == it) {
                    (item as ConversationServerViewItem).headerShown = false
                    // The rebind shows the header hidden because headerShown is now false and the
                    // id is cleared before binding runs.
                    notifyItemChanged(index, "payload_animate")
                }
            }
        }

        animatingItemId = null
    }

    /**
     * Only the upper bound is checked here; a negative position still returns null because
     * getItemAt checks the lower bound.
     */
    open fun getItemOrNull(position: Int): ConversationViewItem? {
        return if (position < itemCount) {
            getItemAt(position)
        } else {
            null
        }
    }

    /**
     * Counts the items the adapter currently presents, including null placeholders.
     */
    open fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Returns the item at [position], or `null` when the position is out of range.
     */
    open fun getItemAt(position: Int): ConversationViewItem? {
        // PagingDataAdapter.getItem records the access, which can prompt loading of nearby pages,
        // and may return null for a placeholder.
        return if (position >= 0 && position < itemCount) {
            getItem(position)
        } else {
            null
        }
    }

    companion object {
        /**
         * Used as the log tag for unsupported item types.
         */
        private val TAG = BaseConversationPagingAdapter::class.java.simpleName

        /**
         * The base types use 0 to 6; subclasses add their own types, such as 200, outside this
         * range to avoid clashes.
         */
        private const val TEXT_VIEW_TYPE = 0
        private const val MEDIA_VIEW_TYPE = 1
        private const val DATE_VIEW_TYPE = 2
        private const val NEW_INDICATOR_VIEW_TYPE = 3
        private const val SMART_REPLY_TYPE = 4
        private const val DELETED_MESSAGE_VIEW_TYPE = 5
        private const val INITIAL_VIEW_TYPE = 6

        /**
         * Items are the same entry when their viewItemId matches, and contents are unchanged when
         * the items are equal under equals().
         */
        private val differCallback = object : DiffUtil.ItemCallback<ConversationViewItem>() {
            override fun areContentsTheSame(oldItem: ConversationViewItem, newItem: ConversationViewItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ConversationViewItem, newItem: ConversationViewItem): Boolean {
                return oldItem.viewItemId == newItem.viewItemId
            }
        }
    }
}
