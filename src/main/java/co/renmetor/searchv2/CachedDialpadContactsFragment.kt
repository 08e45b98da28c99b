/*
 * Lists the contacts that match the search host's field text, followed by one row that opens the
 * query's other results. While the view is at least started, onViewCreated sends each field text
 * to both the view model and the alternative-results adapter, and maps the view model's rows into
 * HomeListAdapter rows. Row taps and long taps go back to the view model. The other-results row
 * goes to the search host's SharedSearchViewModel, and dialNumber hands the keypad's number to the
 * view model.
 */
package co.renmetor.searchv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.R
import co.renmetor.databinding.AlternativeResultsSearchItemBinding
import co.renmetor.fragment.pager.HomeListAdapter
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.ThemeProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The contacts that match the dialer's search field (the host's SearchFieldHost): under the keypad, and as
 * the destination a search typed with the keyboard opens (DialerFragmentDirections.actionDialer).
 */
class CachedDialpadContactsFragment : DaggerFragment() {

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

    private val viewModel: CachedDialpadContactsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Both adapters are fields, so they live as long as the fragment and outlast any single view
     * it creates.
     */
    private val adapter = HomeListAdapter()

    /** The row under the contacts that opens the query's other results (messages, calls, AI recaps). */
    private val alternativeResultsAdapter = AlternativeResultsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.home_list).apply {
            layoutManager = LinearLayoutManager(context)
            // ConcatAdapter shows every contact row first and the single other-results row after
            // them.
            adapter = ConcatAdapter(this@CachedDialpadContactsFragment.adapter, alternativeResultsAdapter)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view stops and runs again when it starts, so the
            // collectors below only run while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two launches subscribe separately to the same text, so the query and the
                // other-results row each follow every field change; the final collect suspends the
                // block itself.
                launch { searchHost.fieldHost.text.collect(viewModel::onQueryChanged) }
                launch { searchHost.fieldHost.text.collect(alternativeResultsAdapter::submit) }
                viewModel.rows.collect { rows -> adapter.submit(rows.map { it.toListRow() }) }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view; detaching them here keeps the old RecyclerView from
        // holding on to them once its view is gone.
        view?.findViewById<RecyclerView>(R.id.home_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * The host's SharedSearchViewModel (the search host's own, as DialerSearchFragment reads it), which publishes
     * AlternativeResultsSelected for the host to open the other results.
     */
    private fun onAlternativeResultsClick() {
        (searchHost as? ViewModelStoreOwner)?.let { host ->
            ViewModelProvider(host, viewModelProviderFactory)[SharedSearchViewModel::class.java].onAlternativeResultsSelected()
        }
    }

    /** One AlternativeResultsSearchItemBinding row while a query is typed. */
    private inner class AlternativeResultsAdapter : RecyclerView.Adapter<AlternativeResultsHolder>() {
        private var query = ""

        fun submit(text: String) {
            val shown = itemCount
            query = text.trim()
            // Compares the row count before and after the change. "" to "ab" goes from 0 to 1 rows
            // and notifies a full change. "ab" to "abc" keeps 1 row and rebinds it so the subtitle
            // shows the new query. "" to "  " trims to empty and notifies nothing.
            if (shown != itemCount) notifyDataSetChanged() else if (shown > 0) notifyItemChanged(0)
        }

        override fun getItemCount() = if (query.isEmpty()) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AlternativeResultsHolder(AlternativeResultsSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AlternativeResultsHolder, position: Int) {
            holder.binding.titleText.setText(R.string.search_alternative_results_title)
            holder.binding.subtitleText.text = getString(R.string.search_alternative_results_subtitle, query)
            holder.binding.root.setOnClickListener { onAlternativeResultsClick() }
        }
    }

    /** Dials [number] as the typed-number row does (the keypad's call key). */
    fun dialNumber(number: String) = viewModel.dialNumber(number)

    /**
     * A typed number keys its row by the number and shows it in the dialer_dial_number text. A
     * contact is keyed by its key and shows its display name (empty if null) over its primary dial
     * string, else its first phone, else nothing. Taps and long taps pass this same view model row
     * back.
     */
    private fun CachedDialpadContactsViewModel.Row.toListRow(): HomeListAdapter.Row = when (this) {
        is CachedDialpadContactsViewModel.Row.DialNumber ->
            HomeListAdapter.Row(number, getString(R.string.dialer_dial_number, number), "", { viewModel.onRowClick(this) }, { viewModel.onRowLongClick(this) })
        is CachedDialpadContactsViewModel.Row.Contact -> contact.contactWithDetails.contact.let { c ->
            HomeListAdapter.Row(c.key, c.displayName.orEmpty(), c.primaryPhoneNumber?.dialString ?: c.phones.firstOrNull().orEmpty(),
                { viewModel.onRowClick(this) }, { viewModel.onRowLongClick(this) })
        }
    }
}

/**
 * Keeps the inflated binding so onBindViewHolder sets the texts and click listener directly on it.
 */
internal class AlternativeResultsHolder(val binding: AlternativeResultsSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
