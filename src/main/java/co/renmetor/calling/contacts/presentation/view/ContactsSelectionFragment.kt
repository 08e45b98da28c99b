/*
 * Shows a list of contacts to pick from for the call given in the navigation args. A header row
 * with a search entry, the contacts and a loading row are stacked in one RecyclerView. The args
 * are handed to the view model first. The view model then drives the screen through three flows:
 * viewState fills the list, navigationEvents moves to the next screen, and interrupt leaves the
 * screen. A contact picked from the list or returned by the search activity goes through
 * onContactSelected to the view model, which answers with a navigation event.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import co.renmetor.calling.contacts.presentation.view.adapter.ContactsAdapter
import co.renmetor.calling.contacts.presentation.view.adapter.ContactsHeaderAdapter
import co.renmetor.calling.contacts.presentation.view.adapter.ContactsLoadingAdapter
import co.renmetor.calling.contacts.presentation.viewModel.ContactListViewState
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionNavInstructions
import co.renmetor.calling.contacts.presentation.viewModel.ContactsViewModel
import co.renmetor.calling.databinding.ContactsFragmentBinding
import co.renmetor.search.domain.model.ContactSelection
import co.renmetor.search.presentation.view.SearchActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactsSelectionFragment: DaggerFragment() {

    private val args: ContactsSelectionFragmentArgs by navArgs()

    private var _binding: ContactsFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * The lambda defers reading the injected factory until first access; that access happens in
     * onViewCreated, after DaggerFragment has injected in onAttach.
     */
    internal val viewModel: ContactsViewModel by viewModels {
        viewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContactsFragmentBinding.inflate(inflater, container, false);
        return binding.root
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; a cancelled search changes nothing.
     */
    private val search = registerForActivityResult(SearchActivity.SearchContract()) { output ->
        when (output) {
            is SearchActivity.SearchContract.Output.ContactSelected -> {
                onContactSelected(output.contactSelection)
            }

            SearchActivity.SearchContract.Output.Cancelled -> {}
        }
    }

    private lateinit var headerAdapter: ContactsHeaderAdapter

    lateinit var contactsAdapter: ContactsAdapter

    lateinit var loadingAdapter: ContactsLoadingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Template and call id are set before any collector below starts.
        viewModel.setTemplate(args.template)
        viewModel.setCall(args.uuid)
        // Tapping search in the header starts the search activity; its result comes back through
        // `search`.
        headerAdapter = ContactsHeaderAdapter(onSearchClick = {
            search.launch(Unit)
        })
        contactsAdapter = ContactsAdapter(onContactSelected = ::onContactSelected)
        loadingAdapter = ContactsLoadingAdapter()
        val contactsList = binding.contactsList
        contactsList.layoutManager = LinearLayoutManager(contactsList.context)
        // Order sets the layout: header first, then the contacts, then the loading row at the
        // bottom.
        contactsList.adapter = ConcatAdapter(headerAdapter, contactsAdapter, loadingAdapter)
        binding.toolbar.apply {
            title = getString(args.template.getTitleResource())
            setNavigationOnClickListener {
                // Back is routed through the view model rather than popping the stack here; any
                // resulting move arrives through navigationEvents.
                viewModel.backEvent()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs only while STARTED and restarts on each start. Empty hides the loader but
                // leaves whatever list contactsAdapter already holds, and Error changes nothing on
                // screen.
                viewModel.viewState.collect { state ->
                    when(state) {
                        is ContactListViewState.Filled -> {
                            loadingAdapter.hide()
                            contactsAdapter.submitList(state.components)
                        }
                        ContactListViewState.Loading -> {
                            loadingAdapter.show()
                        }
                        ContactListViewState.Empty -> {
                            loadingAdapter.hide()
                        }
                        ContactListViewState.Error -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while RESUMED, so navigation fires only when the screen is in the
            // foreground; an event whose content is null, and StandBy, do nothing.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationEvents.collect { event ->
                    when (val nav = event.contentIfNotHandled) {
                        is ContactSelectionNavInstructions.NavigateToTransferTypeSelectionScreen -> {
                            findNavController().navigate(ContactsSelectionFragmentDirections.contactSelectedForTransfer(nav.parameters.callUUID, nav.parameters.targetKey))
                        }

                        is ContactSelectionNavInstructions.NavigateBackToActiveCall -> {
                            findNavController().navigate(ContactsSelectionFragmentDirections.cancelContactSelection())
                        }

                        ContactSelectionNavInstructions.StandBy -> {}

                        is ContactSelectionNavInstructions.NavigateToAddCallerConfirmationScreen -> {
                            findNavController().navigate(ContactsSelectionFragmentDirections.contactSelectedForAddCaller(nav.callUUID, nav.contactKey, nav.phoneNumber))
                        }

                        null -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value leaves to the same destination as NavigateBackToActiveCall; false
                // is ignored.
                viewModel.interrupt.collect { interrupt ->
                    if (interrupt) {
                        findNavController().navigate(ContactsSelectionFragmentDirections.cancelContactSelection())
                    }
                }
            }
        }
    }

    /**
     * List taps and search results both end here, so the view model sees one path for a chosen key
     * and number.
     */
    private fun onContactSelected(selection: ContactSelection) {
        viewModel.setContactSelected(selection.contactKey, selection.dialNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to avoid holding the destroyed views.
        _binding = null
    }
}
