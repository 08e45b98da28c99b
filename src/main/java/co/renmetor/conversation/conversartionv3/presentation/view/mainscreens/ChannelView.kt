/*
 * Renders a channel conversation screen from a navigation back stack entry. The route supplies the
 * target key for a ChannelViewModel held in the entry's own store, while the
 * LinkProcessingViewModel comes from the hosting activity's store. The paging flow is collected
 * into state, and its current value feeds both the mark-as-read helper and HandleUiState. A keyed
 * effect then starts channel updates.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.viewmodelutils.createConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ChannelViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData

@Composable
fun ChannelView(
    navigationEntry: NavBackStackEntry,
    viewModelFactory: ViewModelProvider.Factory,
    conversationViewModelFactory: BaseConversationViewModel.Factory,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Decodes the entry's arguments into the Channel route, whose targetKey keys the view model
    // below.
    val route = navigationEntry.toRoute<ConversationNavRoute.Channel>()

    // Scoping to the entry's viewModelStore gives one ChannelViewModel per back stack entry, and
    // every recomposition gets that same instance back by class. The instance is cleared when the
    // entry is popped, and targetKey is passed as both targetKey and contactKey.
    val viewModel: ChannelViewModel =
        ViewModelProvider(
            navigationEntry.viewModelStore,
            conversationViewModelFactory,
            createConversationViewModel(
                targetKey = route.targetKey,
                contactKey = route.targetKey,
                type = ConversationType.CHANNEL,
            ),
        )[ChannelViewModel::class.java]

    // Shared with the hosting activity so link previews survive navigation
    val linkProcessingViewModel: LinkProcessingViewModel =
        ViewModelProvider(
            LocalContext.current.findComponentActivity()?.viewModelStore!!,
            viewModelFactory,
            CreationExtras.Empty,
        )[LinkProcessingViewModel::class.java]

    // Collection stops while the lifecycle is below STARTED, so paging updates are only gathered
    // while the screen is visible.
    val feedPagingState = viewModel.feedPagingData.collectAsStateWithLifecycle()
    val feedLazyListState = rememberLazyListState()

    rememberMarkAsReadState(feedPagingState.currentPagingData(), true, viewModel)

    HandleUiState(
        feedPagingState.currentPagingData(),
        linkProcessingViewModel,
        feedLazyListState,
        snackbarHostState,
        ConversationType.CHANNEL,
        viewModel,
        modifier,
    )

    // Keyed on the entry, so the subscription starts once per entry rather than on each
    // recomposition, and its coroutine is cancelled when the view leaves composition.
    LaunchedEffect(navigationEntry) {
        viewModel.subscribeForChannelUpdates()
    }
}

/**
 * Reading value inside a composable makes the caller recompose whenever a new PagingData is
 * emitted.
 */
private fun State<PagingData<LoadStateAwareItem<ConversationViewItem>>>.currentPagingData() =
    value
