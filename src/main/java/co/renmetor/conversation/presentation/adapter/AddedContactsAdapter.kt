/*
 * Shows the picked contacts as chips followed by a search input, all in one RecyclerView driven by
 * a list of MultiContactSearchViewItem. getItemViewType maps chips to 1 and the search input to 2.
 * onCreateViewHolder then inflates the matching binding and passes the constructor callbacks to
 * that holder, and onBindViewHolder casts the holder back by the item's class. Lists given to the
 * ListAdapter are diffed with DIFFER, and refresh forces a full rebind.
 */
package co.renmetor.conversation.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.ContactChipBinding
import co.renmetor.conversation.databinding.MultiContactSearchInputBinding
import co.renmetor.conversation.presentation.view.ContactChipViewHolder
import co.renmetor.conversation.presentation.view.SearchInputViewHolder
import com.garbeno.core.domain.model.MultiContactSearchViewItem

internal class AddedContactsAdapter(
    private val chipClickListener: (MultiContactSearchViewItem.ContactChip) -> Unit,
    private val onQueryChangedListener: (String) -> Unit,
    private val removeChipClickListener: (MultiContactSearchViewItem.ContactChip) -> Unit,
) : ListAdapter<MultiContactSearchViewItem, RecyclerView.ViewHolder>(DIFFER) {

    companion object {
        /**
         * Two items count as the same row when their keys match, so a chip whose other fields
         * change is rebound in place rather than removed and reinserted; contents are compared
         * with equals.
         */
        private val DIFFER = object : DiffUtil.ItemCallback<MultiContactSearchViewItem>() {
            override fun areContentsTheSame(oldItem: MultiContactSearchViewItem, newItem: MultiContactSearchViewItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MultiContactSearchViewItem, newItem: MultiContactSearchViewItem): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from the same item class at
        // this position, so a new subtype needs a branch here, in getItemViewType and in
        // onCreateViewHolder, or error throws IllegalStateException.
        when (val item = getItem(position)) {
            is MultiContactSearchViewItem.ContactChip -> {
                val viewHolder = holder as ContactChipViewHolder
                viewHolder.bind(item)
            }
            is MultiContactSearchViewItem.SearchInput -> {
                val viewHolder = holder as SearchInputViewHolder
                // The search row binds no item data; it only sets up the text watcher on a holder
                // that was built with onQueryChangedListener.
                viewHolder.setupTextWatcher()
            }
            else -> error("wrong type!")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // These numbers must equal those returned by getItemViewType.
            1 -> { // chip holder
                ContactChipViewHolder(
                    ContactChipBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    chipClickListener,
                    removeChipClickListener,
                    )
            }
            2 -> { // searchInput
                SearchInputViewHolder(
                    MultiContactSearchInputBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onQueryChangedListener,
                )
            }
            else -> error("wrong type!")
        }
    }

    /**
     * Rebinds every row without going through DIFFER, so the search holder's setupTextWatcher also
     * runs again.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)) {
            is MultiContactSearchViewItem.ContactChip -> 1 // chip types
            is MultiContactSearchViewItem.SearchInput -> 2 // searchInput types
            else -> error("wrong type!")
        }
    }
}
