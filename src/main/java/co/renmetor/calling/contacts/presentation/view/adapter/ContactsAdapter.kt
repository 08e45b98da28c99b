/*
 * Feeds ContactListComponent items into a RecyclerView, mapping each item to a view type,
 * inflating the matching view holder for that type and binding the item to it. Contact holders get
 * the selection callback passed in, so clicks on contact rows reach the adapter's owner.
 */
package co.renmetor.calling.contacts.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.renmetor.calling.databinding.ContactsItemBinding
import co.renmetor.search.databinding.SearchItemHeaderBinding
import co.renmetor.search.domain.model.ContactSelection

internal class ContactsAdapter(
    private val contactSelected: (ContactSelection) -> Unit
) : ListAdapter<ContactListComponent, ContactItemViewHolder>(
    ContactItemDiffer()
) {
    object ViewType {
        const val SECTION_TITLE = 0
        const val CONTACT = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactItemViewHolder {
        // Each view type comes from getItemViewType; any other value throws with error.
        return when (viewType) {
            ViewType.SECTION_TITLE -> ContactItemViewHolder.SectionTitleViewHolder(
                binding = SearchItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                resources = parent.resources,
            )
            ViewType.CONTACT -> ContactItemViewHolder.ContactViewHolder(
                binding = ContactsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                contactSelected = contactSelected
            )

            else -> {
                error("The item is not a contact item view type!")
            }
        }
    }

    override fun onBindViewHolder(
        holder: ContactItemViewHolder,
        position: Int
    ) {
        // The casts rely on getItemViewType having given a section holder only to Section items
        // and a contact holder only to Contact items.
        when (holder) {
            is ContactItemViewHolder.SectionTitleViewHolder -> holder.bind(
                getItem(position) as ContactListComponent.Section
            )
            is ContactItemViewHolder.ContactViewHolder -> holder.bind(
                getItem(position) as ContactListComponent.Contact
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed class, so a new component subtype will not compile until it
        // gets a view type here.
        return when (getItem(position)) {
            is ContactListComponent.Section -> ViewType.SECTION_TITLE
            is ContactListComponent.Contact -> ViewType.CONTACT
        }
    }

}
