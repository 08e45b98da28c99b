/*
 * Shows one clickable search-bar row at the top of a list. The adapter inflates the search-bar
 * layout and gives each holder the constructor callback, and binding attaches that callback to the
 * row's root view. The item count is fixed at one, so the row is always present.
 */
package co.renmetor.calling.contacts.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.calling.databinding.ContactsSearchBarBinding

class ContactsHeaderAdapter(private val headerSelected: () -> Unit) :
    RecyclerView.Adapter<ContactsHeaderAdapter.SearchBarViewHolder>() {

    companion object {
        private const val SINGLE_HEADER = 1
    }

    class SearchBarViewHolder(
        private val binding: ContactsSearchBarBinding,
        private val selected: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Setting the listener again on rebind replaces the old one, so callbacks don't stack
            // on recycled holders.
            binding.root.setOnClickListener { selected() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContactsSearchBarBinding.inflate(inflater, parent, false)
        return SearchBarViewHolder(binding, headerSelected)
    }

    override fun onBindViewHolder(holder: SearchBarViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = SINGLE_HEADER
}
