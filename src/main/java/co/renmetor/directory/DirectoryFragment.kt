/*
 * Shows the contact list from the contacts view model as rows of a HomeListAdapter inside the
 * home_list_page layout, with a tap on a row calling that contact's number. onViewCreated attaches
 * the adapter to the RecyclerView and sets the empty text. It then collects viewModel.contacts
 * while the view is at least STARTED. Each emission rebuilds every row and shows or hides the
 * empty text by the list's size. Each row's tap action holds its own dial string, and an empty one
 * shows a toast instead of placing a call.
 */
package co.renmetor.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R
import co.renmetor.fragment.pager.HomeListAdapter
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.util.toast.ToastManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The directory page of the Contacts tab: the company's users (its view-model module gives the contacts view
 * model a users-only search), each with its extension or number; a tap calls the user (PhoneActivityRouter).
 */
class DirectoryFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var createShadowMappingUseCase: CreateShadowMappingUseCase

    @Inject
    lateinit var createContactUseCase: CreateContactUseCase

    /**
     * Built lazily by the injected factory on first access, so viewModelFactory must already be
     * set; DaggerFragment injects on attach, which is before onViewCreated.
     */
    private val viewModel by viewModels<ContactNetworkPresentationViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter per view; it is captured by the collector below, so each new view gets a
        // fresh adapter and collection.
        val adapter = HomeListAdapter()
        view.requireViewById<RecyclerView>(R.id.home_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.requireViewById<TextView>(R.id.home_list_empty).apply { setText(R.string.contacts_empty) }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED,
            // and the view's scope ends it at onDestroyView, so rows are never submitted to a
            // stopped or destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null emission is skipped and leaves the current rows and empty text as they
                // were; an empty list is still submitted and shows the empty text.
                viewModel.contacts.collect { users ->
                    users ?: return@collect
                    adapter.submit(users.map { user ->
                        val contact = user.contactWithDetails.contact
                        // With no primary number the dial string is empty; the tap handler below
                        // checks for that.
                        val number = contact.primaryPhoneNumber?.dialString.orEmpty()
                        // The contact's key comes first and a null display name becomes an empty
                        // string.
                        HomeListAdapter.Row(contact.key, contact.displayName.orEmpty(), number, {
                            if (number.isEmpty()) toastManager.showViewToast(view, getString(R.string.dialer_enter_number))
                            else lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope rather than the view's,
                                // with TRIGGER as the last argument.
                                phoneActivityRouter.callWithPreferredMethod(requireActivity(), null, null, number, null, false, TRIGGER)
                            }
                        })
                    })
                    // Set after each submit, so the empty text always matches the latest non-null
                    // list.
                    empty.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {
        private const val TRIGGER = "directory"
    }
}
