/*
 * Runs a message search screen: the query text from the injected search host and three filter
 * flows from a "messages"-keyed FilterViewModel are combined, de-duplicated and fed to the
 * fragment's view model as search calls. A Compose tree turns the same filter flows into a filter
 * bar and the view model's search results into a list or a no-results message. The view model's
 * request state drives both the loading flag on the search field and the choice between list and
 * message. Filter chips switch the filter view model's mode and then open a bottom sheet created
 * with the same "messages" key.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.garbeno.core.data.RecordingRepository
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R as SearchUiR
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import java.time.Clock
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchMessagesFragment : BaseFragment() {

    @Inject
    lateinit var searchHost: SearchHost

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recordingPlayer: RecordingPlayer

    @Inject
    lateinit var recordingRepository: RecordingRepository

    @Inject
    lateinit var externalScope: CoroutineScope

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    /**
     * Assigned in onCreate, so it must not be read earlier; both the search collector and the
     * Compose content depend on it.
     */
    private lateinit var filterViewModel: FilterViewModel
    /**
     * The factory lambda runs on first access, so the injected factory must already be set by
     * then.
     */
    private val viewModel by viewModels<SearchMessagesFragmentViewModel> { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the store owner and "messages" is the key, so this instance outlives the
        // fragment and is the one any other caller gets with the same owner and key.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelProviderFactory).get(
            "messages",
            FilterViewModel::class.java
        )

        // Re-run the search whenever the query or any filter changes
        lifecycleScope.launch {
            // CREATED keeps the collector running from here until the fragment is destroyed,
            // including while its view is torn down or stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine emits only after all four flows have emitted at least once, then on any
                // later emission from any of them.
                combine(
                    searchHost.fieldHost.text,
                    filterViewModel.filterFrom,
                    filterViewModel.filterWith,
                    filterViewModel.filterIncludeAllPublicChannels
                ) { query, filterFrom, filterWith, filterIncludeAllPublicChannels ->
                    SearchDependencies(query, filterFrom, filterWith, filterIncludeAllPublicChannels)
                }
                    .distinctUntilChanged()
                    .collect {
                        // An Inactive or null filter becomes a null key list; only Active passes
                        // its keys.
                        viewModel.search(
                            it.query,
                            (it.filterFrom as? FilterViewModel.Filter.Active)?.keys,
                            (it.filterWith as? FilterViewModel.Filter.Active)?.keys,
                            it.filterIncludeAllPublicChannels,
                        )
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cache lives only as long as this view: each call to onCreateView starts an empty
        // map. Within it, the same id always returns the same RecordingViewModel across
        // recompositions.
        val cache = mutableMapOf<String, RecordingViewModel>()

        fun getRecordingViewModel(id: String): RecordingViewModel =
            cache.getOrPut(id) {
                // Built on the injected external scope rather than a lifecycle scope.
                RecordingViewModel(externalScope, recordingRepository)
            }

        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState, unlike the lifecycle-aware variant below, keeps collecting
                // whenever the content is composed, even when the lifecycle is below STARTED.
                val systemTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                val filterFrom by remember { filterViewModel.filterFrom }
                    .collectAsStateWithLifecycle()
                val filterWith by remember { filterViewModel.filterWith }
                    .collectAsStateWithLifecycle()
                val filterIncludeAllPublicChannels by remember { filterViewModel.filterIncludeAllPublicChannels }
                    .collectAsStateWithLifecycle()
                val requestState by remember { viewModel.requestState }
                    .collectAsStateWithLifecycle()

                // Rebuilt only when one of the three keys changes. For example, with filterFrom
                // Active with 3 keys, filterWith Inactive and the toggle null, the list holds an
                // Active "from" chip with count 3 and an Inactive "with" chip, and no toggle.
                val filters by remember(
                    filterFrom,
                    filterWith,
                    filterIncludeAllPublicChannels
                ) {
                    mutableStateOf(
                        buildList<Filter> {
                            // A null filter adds no chip at all, rather than an Inactive one.
                            filterFrom?.let {
                                when (it) {
                                    is FilterViewModel.Filter.Active -> add(
                                        Filter.Complex.Active(
                                            resources.getString(SearchUiR.string.search_filter_from_active, ""),
                                            ::openFromFilter,
                                            it.keys.size,
                                            it.selectionName
                                        )
                                    )

                                    FilterViewModel.Filter.Inactive -> add(
                                        Filter.Complex.Inactive(
                                            resources.getString(SearchUiR.string.search_filter_from),
                                            ::openFromFilter
                                        )
                                    )
                                }
                            }

                            filterWith?.let {
                                when (it) {
                                    is FilterViewModel.Filter.Active -> add(
                                        Filter.Complex.Active(
                                            resources.getString(SearchUiR.string.search_filter_with_active, ""),
                                            ::openWithFilter,
                                            it.keys.size,
                                            it.selectionName
                                        )
                                    )

                                    FilterViewModel.Filter.Inactive -> add(
                                        Filter.Complex.Inactive(
                                            resources.getString(SearchUiR.string.search_filter_with),
                                            ::openWithFilter
                                        )
                                    )
                                }
                            }

                            // A null flag omits the toggle; true or false is shown as its toggled
                            // state.
                            filterIncludeAllPublicChannels?.let {
                                add(
                                    Filter.Toggle(
                                        label = resources.getString(SearchUiR.string.search_filter_include_all_public_channels),
                                        onClick = filterViewModel::toggleIncludeAllPublicChannels,
                                        isToggled = it
                                    )
                                )
                            }
                        }.toImmutableList()
                    )
                }

                val items by remember {
                    // Only Complete yields data; Empty, Error, Loading and a null value all map to
                    // an empty list. That empty list is also the initial value until the first
                    // emission.
                    viewModel.searchResults.map {
                        when (it) {
                            is SearchResults.Complete -> it.data
                            SearchResults.Empty,
                            is SearchResults.Error,
                            SearchResults.Loading,
                            null -> persistentListOf()
                        }
                    }
                }.collectAsStateWithLifecycle(persistentListOf())

                // Stop playback whenever the result list changes
                LaunchedEffect(items) {
                    // The effect restarts whenever items differs from the previous value, and also
                    // runs once on first composition.
                    recordingPlayer.stop()
                }

                @Composable
                fun ItemList() {
                    // getRecordingViewModel is passed by reference, so every item reads from the
                    // per-view cache above.
                    SearchFeedItemList(
                        items = items,
                        onPlayRecording = ::onPlayRecording,
                        getRecordingPlayer = { recordingPlayer },
                        getRecordingViewModel = ::getRecordingViewModel,
                        getThemeProvider = { themeProvider },
                        clock = clock,
                        innerPadding = WindowInsets.navigationBars
                            .only(WindowInsetsSides.Bottom)
                            .asPaddingValues()
                    )
                }

                @Composable
                fun ColumnScope.NoResultsText(query: String) {
                    // The weighted spacers above and below share the leftover height equally,
                    // which centers the text vertically in the Column.
                    Spacer(modifier = Modifier.weight(1f))
                    val textStyle = DialtoneTheme.typography.body.small
                    Text(
                        text = stringResource(R.string.search_messages_no_results, query),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = DialtoneTheme.colors.semantic.text.secondary.asColor().value,
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = textStyle.fontWeight,
                        fontFamily = textStyle.fontFamily,
                        textDecoration = null,
                        lineHeight = textStyle.lineHeight
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                DialtoneTheme(systemTheme) {
                    // Starts as "" before the host's flow emits; here it is only used to fill in
                    // the no-results text.
                    val query by remember { searchHost.fieldHost.text }.collectAsState("")
                    Column(modifier = Modifier.fillMaxSize()) {
                        FilterBar(
                            filters = filters,
                            onClearAllFilters = filterViewModel::clearAll
                        )
                        // An Error or Empty result also shows the no-results text once loading
                        // ends. While loading, the list is shown even if it is empty.
                        if (items.isEmpty() && requestState !is RequestState.Loading) {
                            NoResultsText(query)
                        } else {
                            ItemList()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so collection stops below STARTED and ends with the view.
        // collectLatest drops a pending update in favor of the newest state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.requestState.collectLatest {
                    // The flag is true only for Loading; every other state clears it.
                    searchHost.fieldHost.setLoading(it is RequestState.Loading)
                }
            }
        }
    }

    private fun onPlayRecording() {
        // Sends one playback event with a fixed trigger and action type. It does not start or stop
        // playback itself.
        analytics.trackPlayback(
            trigger = DefaultAppAnalytics.PlaybackTrigger.GROUP_INBOX_TAB,
            actionType = DefaultAppAnalytics.PlaybackActionType.RECORDING
        )
    }

    private fun openFilterSheet() {
        // The key matches the one used to obtain filterViewModel in onCreate. The sheet is shown
        // with no tag.
        FilterBottomSheetFragment.newInstance("messages")
            .show(parentFragmentManager, null)
    }

    private fun openFromFilter() {
        // The mode switch runs before the sheet is shown, so the switch happens before the sheet
        // is created.
        filterViewModel.switchToFrom()
        openFilterSheet()
    }

    private fun openWithFilter() {
        // Same order as openFromFilter: the mode switch comes before the sheet is shown.
        filterViewModel.switchToWith()
        openFilterSheet()
    }

    /**
     * Data-class equality compares all four fields, which lets distinctUntilChanged skip a search
     * when a re-emission leaves them all unchanged.
     */
    private data class SearchDependencies(
        val query: String,
        val filterFrom: FilterViewModel.Filter?,
        val filterWith: FilterViewModel.Filter?,
        val filterIncludeAllPublicChannels: Boolean?
    )

    private companion object
}
