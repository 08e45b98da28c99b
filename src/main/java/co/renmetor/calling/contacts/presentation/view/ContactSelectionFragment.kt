/*
 * Shows a searchable contact list for choosing a call target, driven by a
 * ContactSelectionViewModel built from this screen's navigation arguments. Search text goes to the
 * view model on every edit, and list taps go through the adapter's callbacks. The view model's
 * result, add-number error, interruption and navigation flows are collected only while the view is
 * started. Their values become list updates, empty or error views, dialogs and navigation. The
 * binding exists only between onCreateView and onDestroyView, and the adapter must be assigned
 * before the collectors start because observeListItems submits to it.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.renmetor.calling.R
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionNavInstructions
import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionViewModel
import co.renmetor.calling.databinding.FragmentContactSelectionBinding
import com.garbeno.common.ViewUtil
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactSelectionFragment : BaseFragment() {
    /**
     * Handed to viewModels through factoryProducer, so it must be injected before viewModel is
     * first read.
     */
    @Inject internal lateinit var contactSelectionViewModelFactory: ContactSelectionViewModel.Factory

    @Inject lateinit var appLog: AppLog

    @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject lateinit var themeProvider: ThemeProvider

    private val navArgs: ContactSelectionFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; read it through requireBinding.
     */
    private var binding: FragmentContactSelectionBinding? = null
    /**
     * Created lazily on first access, which here is the toolbar title in onViewCreated. The
     * creation extras carry callContactKey, uuid and template from navArgs into the factory.
     */
    private val viewModel: ContactSelectionViewModel by viewModels(
        extrasProducer = {
            ContactSelectionViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                navArgs.callContactKey,
                navArgs.uuid,
                navArgs.template,
            )
        },
        factoryProducer = { contactSelectionViewModelFactory },
    )
    /**
     * Assigned in onViewCreated before the collectors are launched; observeListItems would throw
     * if it ran earlier.
     */
    private lateinit var contactSelectionItemAdapter: ContactSelectionItemAdapter

    /**
     * Every navigation on this screen goes through here, so each call passes the same logger and
     * tag to navigateSafely.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigateSafely(directions, appLog, TAG)
    }

    /**
     * Each Error value opens an OK dialog and then calls clearAddNumberState. If the fragment has
     * no activity, no dialog is shown and the state is left uncleared.
     */
    private suspend fun observeAddNumberError() {
        viewModel.addNumberState
            .collect { state ->
                if (state is ContactSelectionViewModel.AddNumberState.Error) {
                    activity?.let {
                        MaterialAlertDialogBuilder(it).run {
                            setTitle(state.title)
                            setMessage(state.description)
                            setPositiveButton(R.string.ok, null)
                            show()
                        }
                        viewModel.clearAddNumberState()
                    }
                }
            }
    }

    /**
     * A true value sends the user to the default destination; false values are ignored.
     */
    private suspend fun observeDoneEvent() {
        viewModel.interruptionState
            .collect { shouldGoBack ->
                if (shouldGoBack) {
                    navigate(ContactSelectionFragmentDirections.actionToDefault())
                }
            }
    }

    /**
     * Every result is submitted to the adapter, whatever its type. For Empty with query "" the
     * title reads noContactsFound and the subtitle is hidden. For Empty with query "ann" the title
     * is noResultsFor formatted with "ann" and the subtitle shows. For Error the count text and
     * retry button appear; for any other type the empty view, count text and button are hidden.
     */
    private suspend fun observeListItems() {
        viewModel.contactResults
            .collect {
                contactSelectionItemAdapter.submitList(it.list)
                with(requireBinding) {
                    val shouldShowEmptyState = it is ContactSelectionViewModel.ContactResults.Empty
                    if (it is ContactSelectionViewModel.ContactResults.Empty) {
                        noResults.messageTitle.text = if (it.query.isEmpty()) {
                            getString(R.string.noContactsFound)
                        } else {
                            getString(CoreUiR.string.noResultsFor, it.query)
                        }
                        noResults.messageSubtitle.isVisible = it.query.isNotEmpty()
                    }
                    noResults.root.isVisible = shouldShowEmptyState
                    val shouldShowError = it is ContactSelectionViewModel.ContactResults.Error
                    countText.isVisible = shouldShowError
                    actionButton.isVisible = shouldShowError
                }
            }
    }

    private suspend fun observeNavigationEvent() {
        viewModel
            .navigationEvents
            .collect { navEvent ->
                ViewUtil.hideKeyboard(activity)
                when (val navInstructions = navEvent.instructions) {
                    is ContactSelectionNavInstructions.NavigateToTransferScreen -> navigate(
                        ContactSelectionFragmentDirections.actionToPark(
                            navInstructions.parameters.transferInfo,
                            navInstructions.parameters.type,
                        ),
                    )

                    is ContactSelectionNavInstructions.NavigateToTransferTypeSelectionScreen -> navigate(
                        ContactSelectionFragmentDirections.actionToTransfer(
                            navInstructions.parameters.transferInfo,
                        ),
                    )

                    is ContactSelectionNavInstructions.NavigateToAddCallerConfirmationScreen -> navigate(
                        ContactSelectionFragmentDirections.actionToAddCaller(
                            navInstructions.callUUID,
                            navInstructions.contactKey,
                            navInstructions.phoneNumber,
                        ),
                    )

                    is ContactSelectionNavInstructions.ShowDenialDialog -> {
                        // The denial dialog is shown only while the fragment is attached to an
                        // activity; otherwise the event is dropped.
                        activity?.let {
                            MaterialAlertDialogBuilder(it).run {
                                setTitle(getString(navInstructions.denialReason.titleRes))
                                setMessage(getString(navInstructions.denialReason.descriptionRes))
                                setPositiveButton(R.string.ok, null)
                                show()
                            }
                        }
                    }

                    is ContactSelectionNavInstructions.StandBy -> Unit

                    null -> Unit
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentContactSelectionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side and top system bar insets pad the root, the bottom inset pads the list.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding.root) { _, windowInsets ->
            val insets = windowInsets.systemBarInsets()
            requireBinding.root.updatePadding(left = insets.left, top = insets.top, right = insets.right)
            requireBinding.recyclerView.updatePadding(bottom = insets.bottom)
            // The insets are returned as received, not consumed.
            windowInsets
        }

        requireBinding.toolbar.apply {
            // Reading viewModel here is its first access, so this line creates the view model.
            title = viewModel.title
            setNavigationOnClickListener {
                ViewUtil.hideKeyboard(activity)
                navigate(ContactSelectionFragmentDirections.actionToDefault())
            }
        }

        // Row selection and typed-number adding are bound straight to view model methods, so the
        // adapter holds no selection logic itself.
        contactSelectionItemAdapter = ContactSelectionItemAdapter(
            viewModel::selectContact,
            viewModel::startAddingTypedNumber,
            dialpadThemeProvider,
            themeProvider,
        )

        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactSelectionItemAdapter
        }

        // If the layout has no EditText, no watcher is attached and search never updates. The
        // whole current text is sent after each change, and a null Editable becomes "".
        requireBinding.searchLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setSearchText(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            },
        )

        // The button is visible only while the last result was Error.
        requireBinding.actionButton.setOnClickListener {
            viewModel.retrySearch()
        }
        // Each collect suspends for as long as its flow runs, so each collector needs its own
        // launch. repeatOnLifecycle cancels all four when the view stops and starts them again on
        // the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeListItems() }
                launch { observeAddNumberError() }
                launch { observeDoneEvent() }
                launch { observeNavigationEvent() }
            }
        }
    }

    companion object {
        /**
         * The "ActiveCall: " prefix groups this screen's navigation log lines with the call tag.
         */
        private val TAG = "ActiveCall: " + ContactSelectionFragment::class.java.simpleName
    }
}
