/*
 * Shows a paged list of channel members or user contacts, both inflated from
 * SimpleContactItemBinding, with getItemViewType picking the holder by item class. Each bind wires
 * a row click that reports the item and the holder's position at click time to itemClickListener,
 * then highlights the current query in the title. Contact rows toggle their own isSelected on
 * click. setQuery, clearSelection and setMemberSelectedById change state and notify so the
 * affected rows bind again. Diffing treats equal keys as the same row and equal items as
 * unchanged.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.SimpleContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.presentation.view.ChannelMemberViewHolder
import co.renmetor.conversation.presentation.view.UserContactViewHolder
import com.garbeno.coreui.util.DPViewUtil
import androidx.paging.PagingDataAdapter

/**
 * Adapter which displays a list of either
 * Channel Members - [ChannelMemberViewHolder] or
 * User contacts - [UserContactViewHolder]
 */
class SimpleContactPagingAdapter(
    private val itemClickListener: (item: SimpleContactViewItem, position: Int) -> Unit,
    private val itemOptionsClickListener: ((item: SimpleContactViewItem) -> Unit)? = null
) : PagingDataAdapter<SimpleContactViewItem, RecyclerView.ViewHolder>(differCallback) {

    /** The search text the rows' names are highlighted with; null shows them plain. */
    private var query: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is SimpleContactViewItem.MemberViewItem -> {
                holder as ChannelMemberViewHolder
                // The click lambda reads the holder's current position at click time.
                holder.binding.root.setOnClickListener {
                    val currentPosition = holder.bindingAdapterPosition
                    // A holder no longer bound to an adapter position reports NO_POSITION, and the
                    // click is ignored.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener(item, currentPosition)
                    }
                }
                holder.bind(item)
                // Applied on every bind because query can change after the row was first bound.
                DPViewUtil.highlightText(holder.binding.titleText, item.displayName, query)
            }
            is SimpleContactViewItem.UserContactViewItem -> {
                holder as UserContactViewHolder
                holder.binding.root.setOnClickListener {
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Selection is stored on the item itself. It is flipped before the callback so
                    // the listener sees the new value, and the row is rebound directly with no
                    // adapter notification.
                    item.isSelected = !item.isSelected
                    itemClickListener(item, currentPosition)
                    holder.bind(item)
                    DPViewUtil.highlightText(holder.binding.titleText, item.displayName, query)
                }
                holder.bind(item)
                DPViewUtil.highlightText(holder.binding.titleText, item.displayName, query)
            }
            // A null item leaves the holder as it was last bound.
            null -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SimpleContactItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent,
            false
        )

        // viewType comes from getItemViewType, so only the two constants below are expected here;
        // any other value throws.
        return when (viewType) {
            VIEW_TYPE_MEMBER -> ChannelMemberViewHolder(binding, itemOptionsClickListener)
            VIEW_TYPE_USER_CONTACT -> UserContactViewHolder(binding)
            else -> throw IllegalStateException("wrong type!")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any other item, null included, throws.
        return when (getItem(position)) {
            is SimpleContactViewItem.MemberViewItem -> VIEW_TYPE_MEMBER
            is SimpleContactViewItem.UserContactViewItem -> VIEW_TYPE_USER_CONTACT
            else -> throw IllegalStateException("wrong type!")
        }
    }

    fun clearSelection(position: Int) {
        // The item at position must be a UserContactViewItem. Only a selected user is cleared and
        // notified, so an unselected row is not redrawn.
        val user = getItem(position) as SimpleContactViewItem.UserContactViewItem
        if (user.isSelected) {
            user.isSelected = false
            notifyItemChanged(position)
        }
    }

    fun isEmpty(): Boolean = itemCount == 0

    /** Highlights the search text in the names of the rows shown. */
    fun setQuery(query: String) {
        this.query = query
        // Binds every row in the current range again so each reapplies the highlight; the items
        // themselves are unchanged.
        notifyItemRangeChanged(0, itemCount)
    }

    fun setMemberSelectedById(memberId: String) {
        // Every snapshot item is cast to MemberViewItem, so this applies to member lists. Every
        // member whose id matches is flagged isBeingRemoved and redrawn.
        snapshot().forEachIndexed { index, simpleContactViewItem ->
            val item = simpleContactViewItem as SimpleContactViewItem.MemberViewItem
            if (memberId == item.id) {
                item.isBeingRemoved = true
                notifyItemChanged(index)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_MEMBER = 1
        private const val VIEW_TYPE_USER_CONTACT = 2

        /**
         * Rows with the same key are treated as the same contact, and equals then decides whether
         * that row binds again.
         */
        private val differCallback = object : DiffUtil.ItemCallback<SimpleContactViewItem>() {
            override fun areContentsTheSame(oldItem: SimpleContactViewItem, newItem: SimpleContactViewItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SimpleContactViewItem,
                newItem: SimpleContactViewItem
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }
}
