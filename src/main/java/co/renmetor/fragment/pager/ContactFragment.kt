/*
 * Maps the view model's contact list into rows for the shared list page, which collects [rows]
 * while started and shows [emptyText] when the list is empty. A null list stays null, so the page
 * keeps waiting instead of showing the empty text. Each row's tap opens a chat through the
 * injected conversation router.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import co.renmetor.R
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.search.domain.model.QueriedSearchContact
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * The contacts page of the Contacts tab: the server's contacts, each with its number or e-mail; a tap opens
 * the contact (ConversationRouter.routeToContactChat, the contact's screen).
 */
class ContactFragment : HomeListPageFragment<ContactNetworkPresentationViewModel>() {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    override val viewModel by viewModels<ContactNetworkPresentationViewModel> { viewModelFactory }

    /**
     * A null list means the contacts have not loaded yet; mapping it through unchanged lets the
     * base page skip it.
     */
    override fun rows() = viewModel.contacts.map { contacts -> contacts?.map { it.toRow() } }

    override fun emptyText(): String = getString(R.string.contacts_empty)

    /**
     * Builds one row. The subtitle is the dial string when there is a primary phone, otherwise the
     * primary e-mail, otherwise empty; an empty subtitle hides the second line in the adapter.
     */
    private fun QueriedSearchContact.toRow(): HomeListAdapter.Row {
        val contact = contactWithDetails.contact
        // The contact's affinity target key is passed to the router with the contact key, so the
        // chat opens for that target.
        val targetKey = contactWithDetails.affinity.targetKey
        return HomeListAdapter.Row(
            contact.key,
            contact.displayName.orEmpty(),
            contact.primaryPhoneNumber?.dialString ?: contact.primaryEmail.orEmpty(),
            { conversationRouter.routeToContactChat(requireActivity(), contact.key, targetKey) },
        )
    }
}
