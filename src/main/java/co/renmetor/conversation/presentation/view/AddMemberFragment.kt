/*
 * Lets the user search contacts in a paged list, gather chosen ones as removable chips, and submit
 * them through AddMemberViewModel. Text typed into the chip list feeds the view model's search
 * query; the filtered PagingData comes back into SimpleContactPagingAdapter, and clicks on results
 * toggle contacts in the view model. The view model's items, state and menuState LiveData drive,
 * in turn, the chip list, navigation or an error toast, and the action menu item. The binding is
 * only valid between onCreateView and onDestroyView, and both adapters must be built in
 * onViewCreated before onDestroyView runs.
 */
package co.renmetor.conversation.presentation.view

import com.garbeno.coreui.R.attr as ColorRes
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.FragmentAddMemberBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.presentation.adapter.AddedContactsAdapter
import co.renmetor.conversation.presentation.adapter.SimpleContactPagingAdapter
import co.renmetor.conversation.presentation.viewmodel.AddMemberState
import co.renmetor.conversation.presentation.viewmodel.AddMemberViewModel
import co.renmetor.conversation.presentation.viewmodel.MenuState
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.util.findConversationHostFragment
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.domain.model.MultiContactSearchViewItem
import com.garbeno.core.domain.model.MultiContactSearchViewItem.ContactChip
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.toast.ToastManager
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddMemberFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentAddMemberBinding? = null
    private lateinit var addedContactsAdapter: AddedContactsAdapter
    private lateinit var contactsAdapter: SimpleContactPagingAdapter

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var viewModelProviderFactory: AddMemberViewModel.Factory

    /**
     * Set in onCreateOptionsMenu; until then updateMenuItem returns without changing anything.
     */
    private var optionsMenu: Menu? = null
    private val navArgs: AddMemberFragmentArgs by navArgs()

    private fun getBinding() = binding!!

    /**
     * The extras carry targetKey and mode from the navigation arguments into the factory, so the
     * arguments are read when the view model is first accessed.
     */
    private val viewModel: AddMemberViewModel by viewModels(
        extrasProducer = {
            AddMemberViewModel.Factory.withTargetAndMode(
                defaultViewModelCreationExtras,
                navArgs.targetKey,
                navArgs.mode
            )
        },
        factoryProducer = { viewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment's own menu exists only under ConversationActivity; handleMenuState also
        // forwards each menu state to the conversation host fragment, if one is found.
        if (requireActivity() is ConversationActivity) setHasOptionsMenu(true)
        // If the activity or the view is missing, nothing happens here.
        activity?.findViewById<ComposeView>(CoreUiR.id.compose_view).let { composeView -> composeView?.visibility = View.GONE }
        // Bound to the view lifecycle, so the callback is removed with the view and back presses
        // go to handleBack only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner
        ) {
            handleBack()
        }

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val flexboxLayoutManager = FlexboxLayoutManager(context).also {
            it.flexWrap = 1
            it.flexDirection = 0
        }
        // This local reference is the one the lambdas and collectors below capture.
        val binding = getBinding()
        // The callbacks are, in order: chip removal, search text change and chip selection.
        addedContactsAdapter = AddedContactsAdapter(
            ::onChipRemoved,
            { text -> onSearchTextChanged(binding, text) },
            ::onChipSelected
        )
        binding.memberList.run {
            layoutManager = flexboxLayoutManager
            adapter = addedContactsAdapter
        }
        contactsAdapter = SimpleContactPagingAdapter(::onContactClicked)

        binding.searchResults.run {
            layoutManager = linearLayoutManager
            adapter = contactsAdapter
        }

        binding.loadState.bindRetryButton(contactsAdapter::retry)

        // collectLatest cancels a pending submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredContactsFlow.collectLatest {
                contactsAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            contactsAdapter.loadStateFlow.collectLatest { loadStates: CombinedLoadStates ->
                val refreshState: LoadState = loadStates.source.refresh
                val appendState: LoadState = loadStates.source.append
                val pagerState = when {
                    refreshState is LoadState.Loading ||
                            appendState is LoadState.Loading -> LoadStateItemState.LOADING

                    refreshState is LoadState.Error ||
                            appendState is LoadState.Error -> LoadStateItemState.ERROR

                    else -> LoadStateItemState.IDLE
                }

                binding.loadState.bindState(pagerState)
                // Shown only when paging is idle and the adapter holds no items.
                binding.errorText.isVisible = pagerState == LoadStateItemState.IDLE &&
                        contactsAdapter.isEmpty()

                // Outcomes: an empty adapter gives UNSET; a non-empty adapter with a refresh error
                // also gives UNSET; any other non-empty case pins the load-state view to the
                // parent top.
                when {
                    !!contactsAdapter.isEmpty() -> setTopToTopConstraint(ConstraintLayout.LayoutParams.UNSET)

                    refreshState is LoadState.Error && !contactsAdapter.isEmpty() ->
                        setTopToTopConstraint(ConstraintLayout.LayoutParams.UNSET)

                    !contactsAdapter.isEmpty() -> {
                        setTopToTopConstraint(ConstraintLayout.LayoutParams.PARENT_ID)
                    }
                }
            }
        }

        // These observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, ::updateAddedContacts)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.menuState.observe(viewLifecycleOwner, ::handleMenuState)

        // On each insertion the chip list scrolls to the position after the first inserted one;
        // for example, inserting at 2 scrolls to 3. If the item at positionStart has view type 1,
        // the chip adapter is refreshed.
        addedContactsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.memberList.scrollToPosition(positionStart + 1)

                when (addedContactsAdapter.getItemViewType(positionStart)) {
                    1 -> addedContactsAdapter.refresh()
                }
            }
        })
    }

    /**
     * UNSET drops the top-to-top link of the load-state view, and PARENT_ID attaches it to the
     * parent's top.
     */
    private fun setTopToTopConstraint(offset: Int) {
        getBinding().loadState.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = offset
        }
    }

    private fun updateAddedContacts(addedContacts: List<MultiContactSearchViewItem>) {
        addedContactsAdapter.submitList(addedContacts)
    }

    /**
     * Both New states navigate to the conversation for the state's own targetKey, Existing pops
     * back, and Idle does nothing.
     */
    private fun handleState(state: AddMemberState) {
        when (state) {
            is AddMemberState.Added.Existing -> findNavController().popBackStack()
            is AddMemberState.Added.New -> navigateToDirections(state.targetKey)
            is AddMemberState.Failed ->
                toastManager.showViewToast(
                    getBinding().root,
                    getString(CoreUiR.string.generic_error)
                )

            is AddMemberState.Skipped.New -> navigateToDirections(state.targetKey)
            is AddMemberState.Idle -> Unit
        }
    }

    /**
     * A null menu state throws here; a non-null one is applied to this fragment's menu and to the
     * host fragment, when one is found.
     */
    private fun handleMenuState(menuState: MenuState?) {
        updateMenuItem(menuState!!)
        findConversationHostFragment()?.updateMenuState(menuState)
    }

    /**
     * Returns quietly while the menu is not yet created or lacks the action item.
     */
    private fun updateMenuItem(menuState: MenuState) {
        val menu = optionsMenu ?: return
        val addMemberMenuItem = menu.findItem(R.id.add_member_action) ?: return
        when (menuState) {
            is MenuState.Invisible -> addMemberMenuItem.isVisible = false
            is MenuState.Add -> {
                val text = getString(R.string.add)
                addMemberMenuItem.title = createAccentText(text)
                addMemberMenuItem.isVisible = true
            }

            is MenuState.Skip -> {
                val text = getString(R.string.skip)
                addMemberMenuItem.title = createAccentText(text)
                addMemberMenuItem.isVisible = true
            }
        }
    }

    private fun onChipRemoved(chip: ContactChip) {
        viewModel.toggleChipSelection(chip)
    }

    /**
     * Whitespace-only text counts as blank, so it shows emptyText while still being sent as the
     * query.
     */
    private fun onSearchTextChanged(binding: FragmentAddMemberBinding, text: String) {
        binding.emptyText.isVisible = text.isBlank()
        viewModel.setSearchQuery(text)
    }

    /**
     * consumePosition is called before removeChip, so the list position is taken while the chip is
     * still present in the view model.
     */
    private fun onChipSelected(chip: ContactChip) {
        contactsAdapter.clearSelection(
            position = viewModel.consumePosition(chip)
        )
        viewModel.removeChip(contact = chip)
    }

    private fun onContactClicked(contact: SimpleContactViewItem, position: Int) {
        // Only UserContactViewItem is accepted; any other subtype throws ClassCastException.
        viewModel.toggleContact(contact as SimpleContactViewItem.UserContactViewItem, position)
    }

    /**
     * A new channel goes on to its conversation, while an existing channel simply returns to the
     * previous screen.
     */
    private fun handleBack() {
        when (viewModel.mode) {
            Mode.NEW_CHANNEL -> navigateToDirections(navArgs.targetKey)
            Mode.EXISTING_CHANNEL -> findNavController().popBackStack()
        }
    }

    /**
     * Sends the navigation targetKey and shortKey to the view model, which reports the result
     * through state.
     */
    fun submitMembers() {
        viewModel.performMenuAction(
            targetKey = navArgs.targetKey,
            shortKey = navArgs.shortKey
        )
    }

    /**
     * The menu is kept so later menu states can update it through updateMenuItem.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.add_member_menu, menu)
    }

    /**
     * This sets the starting look of the action item: Skip for a new channel and hidden for an
     * existing one. Later menu states change it through updateMenuItem.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.add_member_action)
        when (viewModel.mode) {
            Mode.NEW_CHANNEL -> menuItem.title = createAccentText(text = getString(R.string.skip))
            Mode.EXISTING_CHANNEL -> menuItem.isVisible = false
        }
    }

    /**
     * Home navigates only in NEW_CHANNEL mode; in both cases the result comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> if (viewModel.mode == Mode.NEW_CHANNEL) navigateToDirections(navArgs.targetKey)
            R.id.add_member_action -> submitMembers()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMemberBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // contactsAdapter must already be initialised here, which holds only if onViewCreated ran.
        contactsAdapter.refresh()
        binding = null
        super.onDestroyView()
    }

    /**
     * Failed navigation is handled by navigateSafely, using appLog and TAG.
     */
    private fun navigateToDirections(targetKey: String) {
        navigateSafely(findNavController(), AddMemberFragmentDirections.toConversationDirections(
            targetKey = targetKey
        ), appLog, TAG)
    }

    /**
     * The foreground span covers the whole text, from 0 to length, in the theme's colorAccent.
     */
    private fun createAccentText(text: String) = SpannableString(text).apply {
        val accentColor = requireContext().theme.getColorFromAttr(ColorRes.colorAccent)
        setSpan(ForegroundColorSpan(accentColor), 0, length, 0)
    }

    companion object {
        /**
         * Passed to navigateSafely as the log tag.
         */
        private val TAG = AddMemberFragment::class.java.simpleName
    }
}
