/*
 * Shows the remote contacts tab as a plain list. Once the view exists, the host's search text is
 * fed into the view model, and each State it emits is drawn as list rows plus one message line.
 * Both collections run only while the view is at least STARTED and stop when it is stopped. The
 * injected fields must be set before onViewCreated, because the view model is built from the
 * injected factory the first time it is read there.
 */
package co.renmetor.searchv2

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
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.ThemeProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search screen's tab of the server's contacts (and channels) that match the host's search field
 * (RemoteDialpadContactsViewModel).
 */
class RemoteDialpadContactsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchHost: SearchHost

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var browser: Browser

    /**
     * The delegate builds the view model on first read, through the injected factory, and keeps it
     * for the fragment's life, so a rebuilt view gets the same state.
     */
    private val viewModel: RemoteDialpadContactsViewModel by viewModels { viewModelProviderFactory }

    /**
     * The adapter belongs to the fragment, not the view, so a recreated view reuses it and the
     * rows it was last given.
     */
    private val adapter = HomeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so a layout without a home_list fails
        // here at once.
        view.requireViewById<RecyclerView>(R.id.home_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RemoteDialpadContactsFragment.adapter
        }
        val message = view.requireViewById<TextView>(R.id.home_list_empty)
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each time the view is started again, both collections are restarted from scratch.
            // This is harmless: the view model keeps its query in a StateFlow, which ignores a
            // value equal to the one it holds.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The text collection runs in its own child coroutine because collect never
                // returns, and the state collection below must run beside it.
                launch { searchHost.fieldHost.text.collect(viewModel::onQueryChanged) }
                viewModel.state.collect { state ->
                    val items = (state as? RemoteDialpadContactsViewModel.State.Results)?.items.orEmpty()
                    adapter.submit(items.map { it.toListRow() })
                    message.text = when (state) {
                        is RemoteDialpadContactsViewModel.State.Empty -> getString(R.string.contact_search_empty_message, state.query)
                        // Error shows a fixed message with no query in it.
                        RemoteDialpadContactsViewModel.State.Error -> getString(R.string.contacts_search_error)
                        else -> ""
                    }
                    // Visibility follows the text, so Loading and Results, which set it to "",
                    // hide the message line.
                    message.visibility = if (message.text.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /** A row of the mapper's (SearchItemsViewModelMapper): its title and line, its tap and long press. */
    private fun SearchItemViewModel.toListRow(): HomeListAdapter.Row = HomeListAdapter.Row(
        when (this) {
            is PersonSearchContactViewModel -> key + targetKey
            is DepartmentSearchContactViewModel -> key + targetKey
            is ChannelViewModel -> channelKey
            is PlaceholderViewModel -> type.name
        },
        title, subtitle, targetClickListener,
        when (this) {
            is PersonSearchContactViewModel -> { { rowLongClickListener() } }
            is DepartmentSearchContactViewModel -> { { rowLongClickListener() } }
            else -> null
        }
    )
}
