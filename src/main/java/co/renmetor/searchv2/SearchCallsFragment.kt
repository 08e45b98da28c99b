/*
 * Runs a call search and shows its results in a Compose view, searching again whenever the search
 * field text or either of two filters changes. onCreate feeds the search host's text and an
 * activity-scoped filter view model into viewModel.search. onCreateView draws a filter bar above
 * either a no-results message or the result list. onViewCreated passes the request state on to the
 * search field's loading indicator. Filter chips put the filter view model into "from" or "with"
 * mode, then open a bottom sheet that gets the same key.
 */
package co.renmetor.searchv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import co.renmetor.R
import co.renmetor.objects.RecordingViewModel
import co.renmetor.util.RecordingPlayer
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.DefaultAppAnalytics.PlaybackActionType
import com.garbeno.analytics.DefaultAppAnalytics.PlaybackTrigger
import com.garbeno.core.data.RecordingRepository
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R as SearchUiR
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import java.time.Clock
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchCallsFragment : BaseFragment() {

    @Inject
    lateinit var searchHost: SearchHost

    @Inject
    lateinit var recordingPlayer: RecordingPlayer

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recordingRepository: RecordingRepository

    @Inject
    lateinit var externalScope: CoroutineScope

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var clock: Clock

    /**
     * Scoped to this fragment and built lazily with the injected factory, so the factory must be
     * injected before the first access in onCreate or onCreateView.
     */
    private val viewModel: SearchCallsFragmentViewModel by viewModels { viewModelProviderFactory }

    private lateinit var filterViewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity under FILTER_CALLS_KEY, the same key given to the filter sheet,
        // so state set through it persists beyond this fragment. It must be assigned here, before
        // onCreateView reads it.
        filterViewModel = ViewModelProvider(
            requireActivity(),
            viewModelProviderFactory,
        )[FILTER_CALLS_KEY, FilterViewModel::class.java]

        lifecycleScope.launch {
            // Tied to the fragment lifecycle rather than the view lifecycle, so searches keep
            // running while the view is destroyed and the fragment is still at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine emits only once all three flows have emitted. The constructor reference
                // relies on SearchDependencies declaring its fields in the same order as these
                // flows.
                combine(
                    searchHost.fieldHost.text,
                    filterViewModel.filterFrom,
                    filterViewModel.filterWith,
                    ::SearchDependencies,
                ).distinctUntilChanged().collect {
                    // A null or Inactive filter becomes an empty key collection. For example, a
                    // "from" filter that is Active with keys a and b, plus an Inactive "with"
                    // filter, searches with contactKeys a, b and no groupKeys.
                    viewModel.search(
                        query = it.query,
                        contactKeys = (it.filterFrom as? FilterViewModel.Filter.Active)?.keys.orEmpty(),
                        groupKeys = (it.filterWith as? FilterViewModel.Filter.Active)?.keys.orEmpty(),
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = with(requireContext()) {
        // Created once per onCreateView, outside setContent, so cached recording view models
        // survive recomposition but not view recreation.
        val recordingViewModels = mutableMapOf<String, RecordingViewModel>()
        ComposeView(this).apply {
            setContent {
                val themeFlow = remember { themeProvider.getSystemThemeFlow() }
                val theme by themeFlow.collectAsState()
                // activeFilter holds the "from" filter and inactiveFilter holds the "with" filter,
                // whatever state each is in.
                val activeFilter = remember { filterViewModel.filterFrom }.collectAsStateWithLifecycle()
                val inactiveFilter = remember { filterViewModel.filterWith }.collectAsStateWithLifecycle()
                // Chips for the "from" and "with" filters, rebuilt whenever either filter changes.
                val filters by remember(activeFilter.value, inactiveFilter.value) {
                    mutableStateOf(
                        buildList<Filter.Complex> {
                            // A null filter adds no chip, so the bar shows zero to two chips, with
                            // "from" always before "with".
                            activeFilter.value?.let { filter ->
                                add(
                                    when (filter) {
                                        is FilterViewModel.Filter.Active -> Filter.Complex.Active(
                                            resources.getString(SearchUiR.string.search_filter_from_selected, ""),
                                            ::openFromFilter,
                                            filter.keys.size,
                                            filter.selectionName,
                                        )
                                        // An inactive chip shows only the plain label. An active
                                        // chip also carries the key count and selection name.
                                        FilterViewModel.Filter.Inactive -> Filter.Complex.Inactive(
                                            resources.getString(SearchUiR.string.search_filter_from),
                                            ::openFromFilter,
                                        )
                                    },
                                )
                            }
                            inactiveFilter.value?.let { filter ->
                                add(
                                    when (filter) {
                                        is FilterViewModel.Filter.Active -> Filter.Complex.Active(
                                            resources.getString(SearchUiR.string.search_filter_with_selected, ""),
                                            ::openWithFilter,
                                            filter.keys.size,
                                            filter.selectionName,
                                        )
                                        FilterViewModel.Filter.Inactive -> Filter.Complex.Inactive(
                                            resources.getString(SearchUiR.string.search_filter_with),
                                            ::openWithFilter,
                                        )
                                    },
                                )
                            }
                        }.toPersistentList(),
                    )
                }
                // Every result except Complete, including null, Loading and Error, becomes an
                // empty list. Whether a message or the list is shown depends on requestState, not
                // on this value.
                val searchResults = remember {
                    viewModel.searchResults.map { results ->
                        when (results) {
                            is SearchResults.Complete -> results.data
                            SearchResults.Empty, is SearchResults.Error, SearchResults.Loading, null -> persistentListOf()
                        }
                    }
                }.collectAsStateWithLifecycle(initialValue = persistentListOf())
                // Drives the choice between the no-results message and the list.
                val requestState = remember { viewModel.requestState }.collectAsStateWithLifecycle()

                @Composable
                fun ColumnScope.NoResultsText(query: String) {
                    // Two spacers of equal weight split the Column's spare height, which centres
                    // the message vertically.
                    Spacer(Modifier.weight(1f))
                    val style = DialtoneTheme.typography.body.small
                    Text(
                        text = stringResource(R.string.search_calls_no_results, query),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = DialtoneTheme.colors.semantic.text.muted.asColor().value,
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = style.fontWeight,
                        fontFamily = style.fontFamily,
                        lineHeight = style.lineHeight,
                    )
                    Spacer(Modifier.weight(1f))
                }

                @Composable
                fun ItemList() {
                    // The recording view model supplier goes through the per-view cache, so asking
                    // twice for the same id returns the same instance. Bottom padding comes from
                    // the navigation bar insets.
                    SearchFeedItemList(
                        searchResults.value,
                        ::onPlayRecording,
                        { recordingPlayer },
                        {
                            getRecordingViewModel(
                                recordingViewModels,
                                this@SearchCallsFragment,
                                it,
                            )
                        },
                        { themeProvider },
                        clock,
                        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues(),
                    )
                }

                DialtoneTheme(theme) {
                    Column {
                        FilterBar(filters, filterViewModel::clearAll)
                        // Only SuccessEmpty shows the message. Every other state, Loading
                        // included, shows the list, which is empty unless the last result was
                        // Complete.
                        when (val state = requestState.value) {
                            is RequestState.SuccessEmpty -> NoResultsText(state.query)
                            else -> ItemList()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state as soon as a newer one arrives.
                // The indicator is on only while the state is Loading.
                viewModel.requestState.collectLatest {
                    searchHost.fieldHost.setLoading(it is RequestState.Loading)
                }
            }
        }
    }

    private fun getRecordingViewModel(
        recordingViewModels: MutableMap<String, RecordingViewModel>,
        fragment: SearchCallsFragment,
        recordingId: String,
    ) = recordingViewModels.getOrPut(recordingId) {
        RecordingViewModel(fragment.externalScope, fragment.recordingRepository)
    }

    private fun onPlayRecording() {
        // Each playback from this screen is reported with the same trigger and action type.
        analytics.trackPlayback(
            PlaybackTrigger.GROUP_INBOX_TAB,
            PlaybackActionType.RECORDING,
        )
    }

    private fun showFilterSheet() {
        // Shown on the parent fragment manager with no tag, and given the key that selects the
        // shared filter view model.
        FilterBottomSheetFragment.newInstance(FILTER_CALLS_KEY)
            .show(parentFragmentManager, null)
    }

    private fun openFromFilter() {
        // The mode is switched before the sheet is shown, so the filter view model already holds
        // the chosen mode when the sheet opens.
        filterViewModel.switchToFrom()
        showFilterSheet()
    }

    private fun openWithFilter() {
        filterViewModel.switchToWith()
        showFilterSheet()
    }

    /**
     * Data class equality is what distinctUntilChanged compares, so a triple equal to the previous
     * one starts no new search.
     */
    private data class SearchDependencies(
        val query: String,
        val filterFrom: FilterViewModel.Filter?,
        val filterWith: FilterViewModel.Filter?,
    )

    private companion object {
        /**
         * Used both as the ViewModelProvider key and as the sheet argument; the two must match for
         * the fragment and sheet to share one filter view model.
         */
        const val FILTER_CALLS_KEY = "calls"
    }
}
