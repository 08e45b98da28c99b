/*
 * Maps the device-contacts view model's list into rows for HomeListPageFragment. Each row shows
 * the contact's first number in display form and calls its dial form on tap.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.renmetor.R
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.viewmodel.networkpresentation.DeviceContactsNetworkPresentationViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The phone page of the Contacts tab: the device's own contacts in alphabetical order, each with its first
 * number; a tap calls it (PhoneActivityRouter).
 */
class AlphabeticalPhoneContactFragment : HomeListPageFragment<DeviceContactsNetworkPresentationViewModel>() {

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    override val viewModel by viewModels<DeviceContactsNetworkPresentationViewModel> { viewModelFactory }

    /**
     * A null list maps to null rows and an empty list to empty rows.
     */
    override fun rows() = viewModel.contacts.map { contacts ->
        contacts?.map { contact ->
            val number = contact.phoneNumbers.firstOrNull()
            // The row is keyed by contact.id; with no number the subtitle is empty.
            HomeListAdapter.Row(contact.id, contact.name, number?.displayString.orEmpty(), {
                // A contact with no number does nothing on tap; otherwise the call runs in the
                // fragment's lifecycleScope with no target key.
                number?.let {
                    lifecycleScope.launch {
                        phoneActivityRouter.callWithPreferredMethod(requireActivity(), null, null, it.dialString, null, false, TRIGGER)
                    }
                }
            })
        }
    }

    /**
     * The same empty message as the directory page.
     */
    override fun emptyText(): String = getString(R.string.contacts_empty)

    companion object {
        private const val TRIGGER = "device_contacts"
    }
}
