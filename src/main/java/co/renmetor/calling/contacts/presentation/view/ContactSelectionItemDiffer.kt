package co.renmetor.calling.contacts.presentation.view

import androidx.recyclerview.widget.DiffUtil
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionItemViewModel

/**
 * The contact picker's rows (ContactSelectionItemAdapter): a contact row is the same row while it is the same contact,
 * a header while it says the same; the rows' contents are compared as values.
 */
internal class ContactSelectionItemDiffer : DiffUtil.ItemCallback<ContactSelectionItemViewModel>() {
    override fun areItemsTheSame(oldItem: ContactSelectionItemViewModel, newItem: ContactSelectionItemViewModel): Boolean =
        when {
            oldItem is ContactSelectionItemViewModel.Contact && newItem is ContactSelectionItemViewModel.Contact ->
                oldItem.contactKey == newItem.contactKey
            oldItem is ContactSelectionItemViewModel.ContactCompose && newItem is ContactSelectionItemViewModel.ContactCompose ->
                oldItem.contact.contact.key == newItem.contact.contact.key
            oldItem is ContactSelectionItemViewModel.AddNumberToCall && newItem is ContactSelectionItemViewModel.AddNumberToCall -> true
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ContactSelectionItemViewModel, newItem: ContactSelectionItemViewModel): Boolean =
        oldItem == newItem
}
