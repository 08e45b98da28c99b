/*
 * Shows a paged list of channels in a RecyclerView. Each channel row uses a single
 * ChannelViewHolder. Tapping a row passes that row's ChannelViewItem to the lambda given to the
 * constructor.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ChannelItemBinding
import co.renmetor.conversation.presentation.view.ChannelViewHolder
import com.garbeno.core.domain.model.ChannelViewItem

class ChannelsPagingAdapter(
    private val clickListener: (ChannelViewItem) -> Unit
) :
    PagingDataAdapter<ChannelViewItem, RecyclerView.ViewHolder>(differCallback) {

    /**
     * Paging diffs treat two channels as the same row when their ids match, and as unchanged
     * content when they are equal under equals().
     */
    companion object {
        private const val CHANNEL_VIEW_TYPE = 1

        private val differCallback = object : DiffUtil.ItemCallback<ChannelViewItem>() {
            override fun areContentsTheSame(
                oldItem: ChannelViewItem,
                newItem: ChannelViewItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ChannelViewItem,
                newItem: ChannelViewItem
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only CHANNEL_VIEW_TYPE is accepted; any other type throws IllegalStateException.
        return when (viewType) {
            CHANNEL_VIEW_TYPE -> {
                ChannelViewHolder(
                    binding = ChannelItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalStateException("wrong type!")
        }
    }

    /**
     * getItem returns null for a placeholder. Anything that is not a ChannelViewItem, null
     * included, throws rather than getting a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChannelViewItem -> CHANNEL_VIEW_TYPE
            else -> throw IllegalStateException("wrong type!")
        }
    }

    /**
     * Counts all presented items, including placeholders.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * A null item binds nothing and leaves the holder's previous listener in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channelViewItem = getItem(position)
        when (channelViewItem) {
            is ChannelViewItem -> {
                // The listener is set again on each bind, so a recycled holder always reports the
                // channel it currently shows.
                holder.itemView.setOnClickListener { clickListener(channelViewItem) }
                (holder as ChannelViewHolder).bind(channelViewItem)
            }

            else -> {
            }
        }
    }
}
