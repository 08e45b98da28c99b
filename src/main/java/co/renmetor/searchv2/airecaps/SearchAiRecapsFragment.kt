/*
 * Shows AI recap search results on a list page tied to the host's search field. While the view is
 * at least STARTED, the host's query text goes to the view model, each results list is mapped to
 * HomeListAdapter rows and submitted, and each request state sets the field's loading indicator
 * and the page's message. The list and the message read only the view model's results and state,
 * and the fragment keeps no query of its own.
 */
package co.renmetor.searchv2.airecaps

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
import co.renmetor.searchv2.RequestState
import co.renmetor.searchv2.SearchHost
import co.renmetor.util.RecordingPlayer
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DateUtil
import com.garbeno.searchui.R as SearchUiR
import dagger.android.support.DaggerFragment
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search screen's tab of AI recap moments that hold the host's query (SearchAiRecapsViewModel on
 * SearchAiRecapsUseCaseImpl): a call's or a meeting's recap, newest first; a tap opens the call's review
 * page (SearchClickAction.SearchAiRecapClickAction, which the host opens in the browser). Its rows are the
 * home lists' rows: SearchAiRecapsAdapter's binding (Searchv2AiRecapItemBinding) is another version.
 */
class SearchAiRecapsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var recordingPlayer: RecordingPlayer

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var searchHost: SearchHost

    /**
     * Created lazily by the injected factory when onViewCreated first uses it, which is after
     * injection has set viewModelFactory; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SearchAiRecapsViewModel by viewModels { viewModelFactory }

    /**
     * Lives as long as the fragment, not its view, so each new RecyclerView built in onViewCreated
     * is attached to the same adapter.
     */
    private val adapter = HomeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.home_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchAiRecapsFragment.adapter
        }
        val message = view.requireViewById<TextView>(R.id.home_list_empty)
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the view is STARTED and are cancelled below that
            // state; on return they subscribe again, and the final collect keeps the block
            // suspended.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { searchHost.fieldHost.text.collect { viewModel.onQueryTextChanged(it) } }
                launch { viewModel.results.collect { results -> adapter.submit(results.map { it.toListRow() }) } }
                viewModel.requestState.collect { state ->
                    searchHost.fieldHost.setLoading(state is RequestState.Loading)
                    // A SuccessEmpty for the query "cat" shows the empty-result string formatted
                    // with "cat", Failed shows the error string, and any other state gives an
                    // empty text.
                    message.text = when (state) {
                        is RequestState.SuccessEmpty -> getString(SearchUiR.string.search_ai_recaps_empty, state.query)
                        is RequestState.Failed -> getString(SearchUiR.string.search_ai_recaps_error)
                        else -> ""
                    }
                    // A state that produced no text hides the message, so Loading and non-empty
                    // results leave only the list visible.
                    message.visibility = if (message.text.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /** Who the recap is with, and when, over the recap's text that matched. */
    private fun SearchAiRecapResultViewModel.toListRow(): HomeListAdapter.Row {
        // Both kinds build the same row: the title joins the name and the relative time and skips
        // a null name, so name N and time T give "N · T", while a null name gives just "T"; a tap
        // invokes targetClickListener only when one is set.
        val time = DateUtil.formatTimeAgoWithClock(resources, date, clock)
        return when (this) {
            is SearchAiRecapResultViewModel.SearchDialpadAiRecap ->
                HomeListAdapter.Row(feedKey, listOfNotNull(displayName, time).joinToString(" · "), displayText.orEmpty(), { targetClickListener?.invoke() })
            is SearchAiRecapResultViewModel.SearchMeetingsAiRecap ->
                HomeListAdapter.Row(feedKey, listOfNotNull(displayName, time).joinToString(" · "), displayText.orEmpty(), { targetClickListener?.invoke() })
        }
    }
}
