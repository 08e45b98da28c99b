/*
 * Lists contacts in a ListAdapter that treats rows with the same key as one contact and binds them
 * again only when the items are no longer equal. Each row is a ReactionContactViewHolder inflated
 * from ReactionContactItemBinding and styled with themeProvider.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ReactionContactItemBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.presentation.view.ReactionContactViewHolder
import com.garbeno.theme.ThemeProvider

/**
 * Adapter which displays a simple list of users who reacted with a given reaction
 */

class ReactionContactListAdapter(
    private val themeProvider: ThemeProvider
) : ListAdapter<SimpleContactViewItem.UserContactViewItem, RecyclerView.ViewHolder>(differCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever
        // viewType it is given.
        holder as ReactionContactViewHolder
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ReactionContactItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ReactionContactViewHolder(binding, themeProvider)
    }

    companion object {
        /**
         * Shared by all instances. areItemsTheSame decides identity by key, then
         * areContentsTheSame uses equals to decide whether the row is bound again.
         */
        private val differCallback = object :
            DiffUtil.ItemCallback<SimpleContactViewItem.UserContactViewItem>() {
            override fun areContentsTheSame(
                oldItem: SimpleContactViewItem.UserContactViewItem,
                newItem: SimpleContactViewItem.UserContactViewItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SimpleContactViewItem.UserContactViewItem,
                newItem: SimpleContactViewItem.UserContactViewItem
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }
}
