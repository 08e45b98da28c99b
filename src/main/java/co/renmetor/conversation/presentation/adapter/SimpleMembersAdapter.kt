/*
 * Displays a list of member view items in a RecyclerView. Every row is inflated from the same
 * contact item layout and bound by a ChannelMemberViewHolder. Changes are applied through
 * ListAdapter's diffing, which uses the item key for identity and full equality for content.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.SimpleContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.presentation.view.ChannelMemberViewHolder

class SimpleMembersAdapter :
    ListAdapter<SimpleContactViewItem.MemberViewItem, RecyclerView.ViewHolder>(DIFFER) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val sc = SimpleContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only one view type exists, so every holder is this type and the cast in onBindViewHolder
        // always matches.
        return ChannelMemberViewHolder(sc, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChannelMemberViewHolder).bind(getItem(position))
    }

    companion object {
        private val DIFFER =
            object : DiffUtil.ItemCallback<SimpleContactViewItem.MemberViewItem>() {
                override fun areContentsTheSame(
                    oldItem: SimpleContactViewItem.MemberViewItem,
                    newItem: SimpleContactViewItem.MemberViewItem,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: SimpleContactViewItem.MemberViewItem,
                    newItem: SimpleContactViewItem.MemberViewItem,
                ): Boolean {
                    // Rows with the same key count as the same row. A member whose key is
                    // unchanged but whose other fields differ is updated in place rather than
                    // removed and re-inserted.
                    return oldItem.key == newItem.key
                }
            }
    }
}
