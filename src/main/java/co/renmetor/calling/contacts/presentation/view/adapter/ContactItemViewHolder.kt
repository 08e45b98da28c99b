/*
 * Binds the two kinds of rows in the contacts list: a section header that shows a localized title,
 * and a contact row whose row clicks are turned into a ContactSelection for the callback the
 * adapter hands in.
 */
package co.renmetor.calling.contacts.presentation.view.adapter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.calling.databinding.ContactsItemBinding
import co.renmetor.search.databinding.SearchItemHeaderBinding
import co.renmetor.search.domain.model.ContactSelection

internal sealed class ContactItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class SectionTitleViewHolder(
        private val binding: SearchItemHeaderBinding,
        private val resources: Resources
    ) : ContactItemViewHolder(binding.root) {

        fun bind(item: ContactListComponent.Section) {
            binding.root.text = resources.getString(item.title.resource)
        }
    }

    class ContactViewHolder(
        private val binding: ContactsItemBinding,
        private val contactSelected: (ContactSelection) -> Unit
    ) : ContactItemViewHolder(binding.root) {
        fun bind(component: ContactListComponent.Contact) {
            binding.contact.apply {
                contactInfo = component.contactInfo
                // The listener receives a row index, which getPhoneNumber maps back to a dial
                // string; a row outside the list still sends a selection, with an empty phone
                // number.
                contentClickListener = {
                    contactSelected(
                        ContactSelection(
                            contactKey = component.contactKey,
                            phoneNumber = component.getPhoneNumber(it) ?: ""
                        )
                    )
                }
            }
        }
    }
}
