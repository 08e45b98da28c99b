/*
 * Shows a paged list of channels, with a search bar that filters the list through an
 * activity-scoped view model. onViewCreated sets up click listeners and a text watcher that sends
 * each edit to filterChannels. While the view is at least STARTED, three coroutines run: the sort
 * state sets the add button's visibility, channel pages go to the paging adapter, and the
 * adapter's refresh state drives the error and empty-result views. Opening search hides the action
 * bar and host toolbar; the back button and onDestroyView show them again.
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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.FragmentBrowseChannelsBinding
import co.renmetor.conversation.presentation.adapter.ChannelsPagingAdapter
import co.renmetor.conversation.presentation.adapter.ConversationLoadStateAdapter
import co.renmetor.conversation.presentation.viewmodel.BrowseChannelsViewModel
import co.renmetor.conversation.util.findConversationHostFragment
import co.renmetor.conversation.util.styleMenu
import com.garbeno.common.ViewUtil
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import base.BaseFragment

class BrowseChannelFragment : BaseFragment() {
    /**
     * Must be assigned before viewModel is first read, because the delegate below reads it lazily
     * on first access.
     */
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so filter and sort state outlive this fragment's view; that is why
     * onViewCreated checks isFiltering.
     */
    private val viewModel: BrowseChannelsViewModel by activityViewModels { viewModelProviderFactory }
    private var binding: FragmentBrowseChannelsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only valid between those
     * two callbacks.
     */
    private val getBinding: FragmentBrowseChannelsBinding
        get() = binding!!

    lateinit var appLog: AppLog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrowseChannelsBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views. The action bar is shown again in case search
        // mode left it hidden.
        binding = null
        (activity as? ConversationActivity)?.supportActionBar?.show()
        super.onDestroyView()
    }

    private fun navigate(directions: NavDirections) {
        // Every navigation in this fragment goes through here, with the class-name tag for
        // logging.
        navigateSafely(findNavController(), directions, appLog, logTag)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_browse_channel, menu)
        menu.styleMenu(requireContext())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the whole activity rather than popping back. Both branches still fall
        // through to super, so the base class decides the return value.
        if (item.itemId == R.id.action_search) {
            showSearchBar()
        } else if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showSearchBar() {
        (activity as? ConversationActivity)?.supportActionBar?.hide()
        (findConversationHostFragment())?.setBrowseChannelToolbarVisible(false)
        getBinding.apply {
            searchContainer.visibility = View.VISIBLE
            etSearch.requestFocus()
            ViewUtil.showKeyboard(requireContext(), etSearch)
            // The add button stays hidden while searching; the back button restores it from the
            // sort state.
            fabAddChannel.isVisible = false
            viewModel.showEmptyFilter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The options menu is only added under ConversationActivity, the same activity whose
        // action bar search mode hides and shows.
        if (requireActivity() is ConversationActivity) {
            setHasOptionsMenu(true)
        }

        val adapter = ChannelsPagingAdapter {
            navigate(ChannelFragmentDirections.toChannel(it.description, it.channelName, it.ownerKey, it.isPrivate, it.membersCount, it.id))
        }

        with(getBinding) {
            // The footer's retry button retries the same adapter that feeds the list.
            channelList.adapter = adapter.withLoadStateFooter(ConversationLoadStateAdapter { adapter.retry() })

            backButton.setOnClickListener {
                fabAddChannel.isVisible = viewModel.getSortingState().value
                ViewUtil.hideKeyboard(requireActivity())
                (activity as? ConversationActivity)?.supportActionBar?.show()
                (findConversationHostFragment())?.setBrowseChannelToolbarVisible(true)
                getBinding.searchContainer.visibility = View.GONE
                // Clearing the text fires afterTextChanged, so filterChannels("") runs before
                // showAllChannels.
                getBinding.etSearch.setText("")
                viewModel.showAllChannels()
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    viewModel.filterChannels(etSearch.text.toString())
                }
            })

            actionButton.setOnClickListener {
                navigate(ChannelFragmentDirections.toCreate())
            }

            fabAddChannel.setOnClickListener {
                navigate(ChannelFragmentDirections.toCreate())
            }

            // When the view is recreated while the shared view model is still filtering, the
            // search bar opens again.
            if (viewModel.isFiltering()) {
                showSearchBar()
            }

            viewError.bindRetryButton(adapter::retry)

            // declare lifecycle function for updating adapter and views based flows
            viewLifecycleOwner.lifecycleScope.launch {
                // The collectors are cancelled when the view drops below STARTED and restarted
                // when it returns, so views are never updated while stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.getSortingState().collect { isSorting -> getBinding.fabAddChannel.isVisible = isSorting }
                    }

                    launch {
                        // collectLatest drops an unfinished submitData when a newer PagingData
                        // arrives, such as after a filter change.
                        viewModel.getChannels().collectLatest {
                            adapter.submitData(it)
                        }
                    }

                    launch {
                        adapter.loadStateFlow.collectLatest { state ->
                            viewError.bindLoadState(state.source.refresh)
                            val result = state.source.refresh
                            // The error view shows for both Loading and Error refresh states and
                            // hides only when NotLoading.
                            viewError.root.isVisible = result !is LoadState.NotLoading

                            // show the empty search result group if the loaded list
                            // is empty for a non-empty filter string
                            val filterText = etSearch.text.toString()
                            // For example, filter "abc" with zero loaded items shows the group
                            // with "abc" in the message. An empty filter with an empty list keeps
                            // the group hidden, though emptyText is still set.
                            val isEmptyResult = result is LoadState.NotLoading && adapter.isEmpty()
                            group.isVisible =
                                isEmptyResult && filterText.isNotEmpty()

                            // place filter text in empty state
                            if (isEmptyResult) {
                                emptyText.text = getString(R.string.no_search_results, filterText)
                            }
                        }
                    }
                }
            }

            // The safe calls do nothing when there is no activity or the compose view isn't found.
            activity?.findViewById<ComposeView>(com.garbeno.coreui.R.id.compose_view)?.visibility = View.GONE
        }
    }

    companion object {
        private val logTag: String = BrowseChannelFragment::class.java.simpleName
    }
}
