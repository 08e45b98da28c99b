/*
 * Shows a paged, searchable list of a channel's members, using a ProfileViewModel shared with the
 * host activity. onViewCreated builds the paging adapter and feeds the trimmed search text into
 * the view model. While the view is STARTED, three coroutines collect from it: paging data goes
 * into the adapter, load states drive the loading/retry row and helper text, and non-empty queries
 * go to the adapter. Tapping a member opens a call screen, and its options button asks for
 * confirmation before removing it. An add-members menu item exists only inside
 * ConversationActivity and is visible only while the query is empty.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ProfileAnalytics
import co.renmetor.conversation.databinding.FragmentChannelMembersBinding
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.presentation.adapter.SimpleContactPagingAdapter
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.presentation.viewmodel.ProfileViewModel
import co.renmetor.conversation.util.styleMenu
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelMembersFragment : BaseFragment() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var analytics: ProfileAnalytics

    /**
     * Scoped to the activity, so the channel keys and last query are shared with other fragments
     * of that activity; the injected factory must be set before first access.
     */
    private val viewModel: ProfileViewModel
            by activityViewModels { viewModelProviderFactory }
    private lateinit var simpleContactAdapter: SimpleContactPagingAdapter
    private var _binding: FragmentChannelMembersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentChannelMembersBinding get() = _binding!!

    private fun navigate(directions: NavDirections) {
        navigateSafely(findNavController(), directions, appLog, TAG)
    }

    /**
     * Called from the add-members menu item; opens the conversation screen in EXISTING_CHANNEL
     * mode for the channel the view model currently holds.
     */
    fun navigateToAddMembers() {
        val directions = ChannelMembersFragmentDirections.toConversationMode(
            targetKey = viewModel.getChannelKey(),
            shortKey = viewModel.getChannelShortKey(),
            mode = Mode.EXISTING_CHANNEL,
        )
        navigate(directions)
    }

    private fun showRemoveMemberDialog(member: SimpleContactViewItem.MemberViewItem) {
        // A null template means no dialog appears at all. Removal happens only through the
        // positive button, and cancelling or dismissing does nothing.
        val message = viewModel.getRemoveMemberMessageTemplate(member.displayName) ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.l4, member.displayName))
            .setMessage(message)
            .setPositiveButton(R.string.Q) { _, _ ->
                viewModel.removeMember(member.id)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.h, menu)
        val context = requireContext()

        menu.styleMenu(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View = FragmentChannelMembersBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not retained while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.e) {
            navigateToAddMembers()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is shown only when searchText is null or empty.
        menu.findItem(R.id.e).isVisible = viewModel.getLastQuery().isNullOrEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enable option in action bar but only if hosted by ConversationActivity.
        if (requireActivity() is ConversationActivity) {
            // Without this call the menu callbacks never run, so the add-members item appears only
            // under ConversationActivity.
            setHasOptionsMenu(true)
        }

        // hide the host activity's ComposeView
        activity?.findViewById<ComposeView>(com.garbeno.coreui.R.id.compose_view)?.isGone = true

        val context = this.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        simpleContactAdapter = SimpleContactPagingAdapter(
            itemClickListener = { contact, _ ->
                if (contact is SimpleContactViewItem.MemberViewItem) {
                    navigate(
                        ChannelMembersFragmentDirections.toCallFromContact(
                            contactKey = contact.key,
                            targetKey = contact.targetKey,
                        )
                    )
                }
            },
            itemOptionsClickListener = { showRemoveMemberDialog(it as SimpleContactViewItem.MemberViewItem) },
        )

        // Each new view resets the query to empty after initializing, so the list starts
        // unfiltered and the add-members item starts visible.
        viewModel.initialize()
        viewModel.setSearchQuery(newQuery = "")

        binding.membersList.layoutManager = layoutManager
        binding.membersList.adapter = simpleContactAdapter

        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // track a search only when it starts from a blank query
                viewModel.getLastQuery()?.takeIf {
                    it.isBlank()
                }?.let {
                    analytics.trackSearchMembers()
                }

                // Trimmed, so " bob " searches "bob" and a whitespace-only entry becomes an empty
                // query.
                viewModel.setSearchQuery(newQuery = s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.loadState.bindRetryButton(simpleContactAdapter::retry)

        // Bound to the view lifecycle, so the collectors stop at onDestroyView before the binding
        // is cleared, and restart each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels this block when newer PagingData arrives, so
                    // onPagingDataSubmitted runs only after a submitData call that completes.
                    viewModel.membersFlow.collectLatest { pagingData ->
                        simpleContactAdapter.submitData(pagingData)
                        viewModel.onPagingDataSubmitted()
                    }
                }

                launch {
                    simpleContactAdapter.loadStateFlow.collectLatest { loadStates ->
                        val (state, isReachedEnd) = with(loadStates.source) {
                            // Uses source states only. Loading outranks error, and end-of-list is
                            // reported only when idle. For example, refresh NotLoading with append
                            // NotLoading(endOfPaginationReached = true) gives IDLE to true.
                            when {
                                refresh is LoadState.Loading ||
                                        append is LoadState.Loading ->
                                    LoadStateItemState.LOADING to null

                                refresh is LoadState.Error ||
                                        append is LoadState.Error ->
                                    LoadStateItemState.ERROR to null

                                else -> LoadStateItemState.IDLE to append.endOfPaginationReached
                            }
                        }
                        binding.loadState.bindState(state)
                        // The end-of-list text appears only when idle at the end with at least one
                        // item. Loading, errors, further pages or an empty list all clear it.
                        binding.inputLayout.helperText =
                            if (isReachedEnd == true && !simpleContactAdapter.isEmpty()) getString(
                                R.string.X
                            ) else ""
                    }
                }
                launch {
                    viewModel.searchQueryFlow.collect { query ->
                        if (query.isNotEmpty())
                            simpleContactAdapter.setQuery(query = query)
                    }
                }
            }
        }

        // Observed with the view lifecycle, so no toast is shown after the view is gone; a false
        // value shows nothing.
        viewModel.getMemberRemovalCall().observe(viewLifecycleOwner) { showMembersLimitToast ->
            if (showMembersLimitToast) {
                toastManager.showViewToast(
                    view = binding.root,
                    text = getString(com.garbeno.coreui.R.string.z2),
                )
            }
        }
    }

    companion object {
        /**
         * Passed with every navigation call so log entries name this fragment.
         */
        private val TAG: String = ChannelMembersFragment::class.java.simpleName
    }
}
