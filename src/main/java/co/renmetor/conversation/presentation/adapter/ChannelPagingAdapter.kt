/*
 * Extends the shared conversation paging adapter for a channel feed. It adds one view type for
 * system-message items and hands every other type, binding and holder creation back to the base
 * class. It also fixes the feed source to Channel, which every item holder it creates receives.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ConversationItemBinding
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSystemMessageViewItem
import co.renmetor.conversation.presentation.view.ChannelConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationItemViewHolder
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider

/**
 * The click listener and dialpad theme provider are kept again here because the base class holds
 * its copies privately.
 */
open class ChannelPagingAdapter(
    appLog: AppLog,
    private val clickListener: ChannelConversationItemClickListener,
    private val dialpadThemeProvider: DialpadThemeProvider,
    themeProvider: ThemeProvider
) : BaseConversationPagingAdapter(
    appLog,
    clickListener,
    dialpadThemeProvider,
    themeProvider
) {
    /**
     * Passed into each ConversationItemViewHolder so holders render for the channel feed.
     */
    override val feedItemSource: FeedItemSource = FeedItemSource.Channel

    companion object {
        /**
         * 200 is well above the base class types 0 to 6, so the two ranges cannot collide.
         */
        private const val SYSTEM_MESSAGE_VIEW_TYPE = 200
    }

    /**
     * System messages are matched before the base mapping is consulted, so they never reach the
     * base when.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is ConversationSystemMessageViewItem -> SYSTEM_MESSAGE_VIEW_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * System messages bind without payloads and skip the base headerShown sync, so highlight and
     * animate requests leave these rows unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val item = getItemAt(position) ?: return

        when (item) {
            is ConversationSystemMessageViewItem -> (holder as ConversationItemViewHolder).bind(
                item = item as ConversationServerViewItem
            )

            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * A system-message row uses the same ConversationItemViewHolder and layout as text rows, but
     * built with the channel click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SYSTEM_MESSAGE_VIEW_TYPE -> {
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

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
