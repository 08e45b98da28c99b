/*
 * Builds the conversation screen for one back stack entry. It decodes the Conversation route, gets
 * a ConversationViewModel scoped to that entry and a LinkProcessingViewModel scoped to the hosting
 * activity, and passes both, with the collected feed, to ConversationScreen. Two modal sheets,
 * block options and phone number actions, are driven by nullable state flows on the view model. A
 * non-null value puts the sheet in the composition, and the sheet stays there until the flow emits
 * null again. Each sheet asks for that by calling the matching dismiss method.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.BlockOptionSheet
import co.renmetor.conversation.conversartionv3.presentation.view.PhoneNumberActionSheet
import co.renmetor.conversation.conversartionv3.presentation.view.handleFeedAction
import co.renmetor.conversation.conversartionv3.presentation.view.viewmodelutils.createConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BlockOptions
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import dialtone.theme.DialtoneTheme
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationView(
    navigationEntry: NavBackStackEntry,
    viewModelFactory: ViewModelProvider.Factory,
    conversationViewModelFactory: BaseConversationViewModel.Factory,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Deserialize the Conversation route
    val route = navigationEntry.toRoute<ConversationNavRoute.Conversation>()

    // ViewModelProvider returns the instance already held in the entry's store when there is one.
    // The factory and the extras from createConversationViewModel are therefore used only on first
    // creation. The model lives as long as this back stack entry, through recompositions and
    // configuration changes.
    val model = ViewModelProvider(
        navigationEntry.viewModelStore,
        conversationViewModelFactory,
        createConversationViewModel(
            contactKey = route.contactKey,
            targetKey = route.targetKey,
            type = ConversationType.CONVERSATION
        )
    )[ConversationViewModel::class.java]

    // The link view model is shared with the hosting activity
    val activity = findActivity(LocalContext.current)
    // Scoping to the activity's store lets every screen in the same activity get the same
    // LinkProcessingViewModel instance. Empty extras mean the factory builds it without per-screen
    // arguments. The !! makes this composable require an activity context, because a null store
    // throws here.
    val linkViewModel = ViewModelProvider(
        activity?.viewModelStore!!,
        viewModelFactory,
        CreationExtras.Empty
    )[LinkProcessingViewModel::class.java]

    // collectAsStateWithLifecycle gathers emissions only while the lifecycle is at least STARTED.
    // It recomposes this function each time the feed list changes.
    val feedPagingData by model.getFeedPagingData().collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    ObservePagingData(feedPagingData, false, model)
    ConversationScreen(
        feedPagingData,
        linkViewModel,
        listState,
        snackbarHostState,
        ConversationType.CONVERSATION,
        model,
        modifier
    )

    // A non-null target opens the block sheet, and the same value is handed to BlockOptionSheet.
    val blockOptionsTarget by model.getBlockOptionsSheetState().collectAsStateWithLifecycle()
    // skipPartiallyExpanded opens the sheet straight to full height, with no half-open stop.
    val blockSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    blockOptionsTarget?.let { target ->
        ModalBottomSheet(
            sheetState = blockSheetState,
            containerColor = DialtoneTheme.current.colors.bottomSheetBackground.color,
            onDismissRequest = { model.dismissBlockOptionsSheet() },
            dragHandle = {}
        ) {
            // Block and Voicemail both call block and differ only in the second argument, while
            // Spam goes to reportSpam instead. Choosing an option does not call the dismiss method
            // here. The sheet closes through the dismiss callback or when the view model clears
            // the target.
            BlockOptionSheet(
                target,
                { option ->
                    when (option) {
                        BlockOptions.Block -> model.block(true, false)
                        BlockOptions.Voicemail -> model.block(true, true)
                        BlockOptions.Spam -> model.reportSpam(true)
                    }
                },
                { model.dismissBlockOptionsSheet() }
            )
        }
    }

    val phoneNumber by model.getPhoneNumberActionSheetState().collectAsStateWithLifecycle()
    val phoneNumberSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This follows the same pattern as the block sheet: the number held in state is shown until
    // dismissPhoneNumberActionSheet clears it.
    phoneNumber?.let { number ->
        ModalBottomSheet(
            sheetState = phoneNumberSheetState,
            containerColor = DialtoneTheme.current.colors.bottomSheetBackground.color,
            onDismissRequest = { model.dismissPhoneNumberActionSheet() },
            dragHandle = {}
        ) {
            PhoneNumberActionSheet(
                { action ->
                    handleFeedAction(action, linkViewModel, model)
                    // Every chosen action closes the sheet, but only after handleFeedAction has
                    // received it.
                    model.dismissPhoneNumberActionSheet()
                },
                number,
                true
            )
        }
    }
}
