/*
 * Builds the thread screen. It decodes the Thread route, gets a ThreadViewModel scoped to the back
 * stack entry and the activity-wide LinkProcessingViewModel, and renders the feed through
 * ConversationScreen in thread mode. It has no modal sheets. When the route does not ask to start
 * from the top, it keeps scrolling the list to its last item until the feed reports itself loaded.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.viewmodelutils.createConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ThreadViewModel
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel

@Composable
fun ThreadView(
    navigationEntry: NavBackStackEntry,
    viewModelFactory: ViewModelProvider.Factory,
    conversationViewModelFactory: BaseConversationViewModel.Factory,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Deserialize the Thread route
    val route = navigationEntry.toRoute<ConversationNavRoute.Thread>()

    // The route's values go into the creation extras, which apply only when the entry's store
    // holds no ThreadViewModel yet. Coming back to the same entry reuses the existing model.
    val model = ViewModelProvider(
        navigationEntry.viewModelStore,
        conversationViewModelFactory,
        createConversationViewModel(
            contactKey = route.targetKey,
            parentFeedKey = route.parentFeedKey,
            targetKey = route.targetKey,
            startThreadFromTop = route.startThreadFromTop,
            type = ConversationType.THREAD
        )
    )[ThreadViewModel::class.java]

    // The link view model is shared with the hosting activity
    val activity = findActivity(LocalContext.current)
    // Shared with the activity in the same way as on the conversation screen, so the !! requires
    // an activity context.
    val linkViewModel = ViewModelProvider(
        activity?.viewModelStore!!,
        viewModelFactory,
        CreationExtras.Empty
    )[LinkProcessingViewModel::class.java]

    val feedPagingData by model.getFeedPagingData().collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    ObservePagingData(feedPagingData, false, model)
    ConversationScreen(
        feedPagingData,
        linkViewModel,
        listState,
        snackbarHostState,
        ConversationType.THREAD,
        model,
        modifier
    )

    // Unless the thread starts from the top, scroll to the latest item once the feed has loaded
    if (!route.startThreadFromTop) {
        // rememberSaveable keeps the flag across configuration changes and state restoration, so a
        // recreated screen does not jump back to the bottom.
        var hasCalledOnceAfterLoading by rememberSaveable { mutableStateOf(false) }
        // Because it is keyed on size, the effect restarts each time the item count changes, and
        // this cancels any scroll still running.
        LaunchedEffect(feedPagingData.size) {
            if (feedPagingData.size > 0 && !hasCalledOnceAfterLoading) {
                // An offset of Int.MAX_VALUE asks to scroll past the start of the last item as far
                // as the list allows, which leaves its bottom in view.
                listState.scrollToItem(feedPagingData.size - 1, Int.MAX_VALUE)
                // The flag latches only once isLoaded is true, so partial loads keep pulling the
                // view down. For example, a size of 20 while loading scrolls to index 19 and
                // leaves the flag false. A size of 35 when loaded scrolls to index 34 and sets the
                // flag true. Later growth to 40 no longer scrolls.
                hasCalledOnceAfterLoading = feedPagingData.isLoaded
            }
        }
    }
}
