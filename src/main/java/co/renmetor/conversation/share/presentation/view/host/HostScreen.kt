package co.renmetor.conversation.share.presentation.view.host

import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.presentation.view.home.HomeScreen
import co.renmetor.conversation.share.presentation.view.host.alert.LogInDialog
import co.renmetor.conversation.share.presentation.view.host.navigation.Action
import co.renmetor.conversation.share.presentation.view.host.scaffold.ActionIconButton
import co.renmetor.conversation.share.presentation.view.host.scaffold.NavigationIconButton
import co.renmetor.conversation.share.presentation.view.host.scaffold.NavigationState
import co.renmetor.conversation.share.presentation.view.host.scaffold.ShareScaffold
import co.renmetor.conversation.share.presentation.view.host.title.getTitle
import co.renmetor.conversation.share.presentation.view.sendas.SendAsScreen
import co.renmetor.conversation.share.presentation.view.sharewith.queried.Queried
import co.renmetor.conversation.share.presentation.view.sharewith.selectedandrecent.SelectedAndRecent
import co.renmetor.conversation.share.presentation.viewmodel.ShareViewModel
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.launch.LaunchRouter

/**
 * The share screen's host: the scaffold (title, navigation and action icons, search field, error
 * banner, rejected-media sheet) around a NavHost of the four share destinations.
 *
 * A sent message opens its conversation (or channel) and a sent fax opens the fax conversation;
 * both close the share activity through [finishAppCallback]. Without a signed-in user the log-in
 * dialog is shown: log in opens the launch screen, cancel closes the activity.
 */
@Composable
internal fun HostScreen(
    viewModel: ShareViewModel,
    conversationRouter: ConversationRouter,
    launchRouter: LaunchRouter,
    fileProviderAuthority: String,
    finishAppCallback: () -> Unit,
    onScanClick: () -> Unit,
    clearPreviewData: () -> Unit,
    onPickFileClick: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val action = remember(navController) { Action(navController) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination =
        ShareDestination.fromRoute(backStackEntry?.destination?.route) ?: ShareDestination.HOME

    LaunchedEffect(currentDestination) {
        viewModel.setDestination(currentDestination)
    }
    LaunchedEffect(Unit) {
        viewModel.validateSendMode()
    }

    val isSignedIn by viewModel.isSignedIn.collectAsState()
    val isUserLoaded by viewModel.isUserLoaded.collectAsState()
    val content by viewModel.content.collectAsState()
    val text by viewModel.text.collectAsState()
    val mediaList by viewModel.mediaList.collectAsState()
    val previewMedia by viewModel.previewMedia.collectAsState()
    val selectedContact by viewModel.selectedContact.collectAsState()
    val recentContacts by viewModel.recentContacts.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val phoneToAdd by viewModel.proposedSearchQueryFormattedPhoneToAdd.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val queriedContacts by viewModel.queriedContacts.collectAsState()
    val sendAsContactOptions by viewModel.sendAsContactOptions.collectAsState()
    val isSendAsSectionVisible by viewModel.isSendAsSectionVisible.collectAsState()
    val canEditSendAsContact by viewModel.canEditSendAsContact.collectAsState()
    val sendAsContact by viewModel.sendAsContact.collectAsState()
    val sendAsChanged by viewModel.sendAsChanged.collectAsState()
    val inputMessage by viewModel.inputMessage.collectAsState()
    val rejectedMedia by viewModel.rejectedMedia.collectAsState()
    val rejectedMediaList by viewModel.rejectedMediaList.collectAsState()
    val canSend by viewModel.canSend.collectAsState()
    val currentError by viewModel.currentError.collectAsState()
    val shouldAutoDismiss by viewModel.shouldAutoDismiss.collectAsState()

    // The search field switches between a text and a phone keyboard through the action icon.
    var keyboardType by rememberSaveable(stateSaver = keyboardTypeSaver) { mutableStateOf(KeyboardType.Text) }

    // Shared content that turned out to be nothing to share closes the screen.
    LaunchedEffect(shouldAutoDismiss) {
        if (shouldAutoDismiss) finishAppCallback()
    }

    // An error message is shown once, then cleared.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            viewModel.setErrorMessage(null)
        }
    }

    if (isUserLoaded && !isSignedIn) {
        LogInDialog(
            onLogInClicked = {
                launchRouter.routeToLaunchScreen(context)
                finishAppCallback()
            },
            onCancelled = finishAppCallback,
        )
    }

    val onShareClick: () -> Unit = {
        when (viewModel.sendMode) {
            SendMode.SHARE -> viewModel.share { message ->
                if (message.toChannel) {
                    conversationRouter.routeToChannel(
                        from = context,
                        targetKey = message.targetKey,
                        trigger = ConversationRouter.Trigger.SHARE,
                    )
                } else {
                    conversationRouter.routeToConversationWithTrigger(
                        from = context,
                        contactKey = message.contactKey,
                        targetKey = message.targetKey,
                        trigger = ConversationRouter.Trigger.SHARE,
                    )
                }
                finishAppCallback()
            }

            SendMode.SEND_FAX -> viewModel.sendFax { contactKey, targetKey ->
                conversationRouter.routeToConversationWithTrigger(
                    from = context,
                    contactKey = contactKey,
                    targetKey = targetKey,
                    trigger = ConversationRouter.Trigger.FAX,
                )
                finishAppCallback()
            }
        }
    }

    val onContactClicked: (co.renmetor.conversation.share.domain.model.ShareWithContact,
                           co.renmetor.conversation.share.domain.model.ShareWithContact.Description?) -> Unit =
        { contact, description ->
            viewModel.selectContactWithDescription(contact, description) { selected ->
                if (selected) {
                    viewModel.clearSearchQuery()
                    action.navigateHomeAction()
                }
            }
        }

    val isSearching = currentDestination == ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS ||
        currentDestination == ShareDestination.SHARE_WITH_QUERIED

    ShareScaffold(
        title = getTitle(currentDestination, viewModel.sendMode),
        navigationIcon = {
            NavigationIconButton(
                state = if (currentDestination == ShareDestination.HOME) NavigationState.CLOSE else NavigationState.BACK,
                onClick = {
                    if (currentDestination == ShareDestination.HOME) {
                        finishAppCallback()
                    } else {
                        viewModel.clearSearchQuery()
                        navController.popBackStack()
                    }
                },
            )
        },
        actionIcon = {
            ActionIconButton(
                currentDestination = currentDestination,
                isEnabled = canSend,
                keyboardType = keyboardType,
                onShareClick = onShareClick,
                onKeyboardTypeClick = {
                    keyboardType = if (keyboardType == KeyboardType.Text) KeyboardType.Phone else KeyboardType.Text
                },
            )
        },
        toast = {},
        isSearchVisible = isSearching,
        isSearchFocused = isSearching,
        query = searchQuery,
        onQueryChanged = { query ->
            viewModel.setSearchQuery(query)
            // A query lists the matches; clearing it goes back to the selected and recent contacts.
            if (query.isEmpty()) {
                action.navigateShareWithSelectedAndRecents(popUpToHome = true)
            } else if (currentDestination != ShareDestination.SHARE_WITH_QUERIED) {
                action.navigateShareWithQueriedAction()
            }
        },
        isBackEnabled = currentDestination != ShareDestination.HOME,
        error = currentError,
        nonReversibleRejectedMedia = rejectedMedia,
        onNonReversibleRejectedMediaSheetDismissed = { viewModel.clearRejectedMediaState() },
        reversibleRejectedMedia = rejectedMediaList,
        onReversibleRejectedMediaSheetDismissed = { viewModel.clearRejectedMediaList() },
        onReversibleRejectedMediaSheetReversed = { viewModel.restoreRejectedMedia() },
        innerPadding = contentPadding,
        modifier = modifier,
    ) { contentModifier ->
        NavHost(
            navController = navController,
            startDestination = ShareDestination.HOME.route,
            modifier = contentModifier,
        ) {
            composable(ShareDestination.HOME.route) {
                HomeScreen(
                    mode = viewModel.sendMode,
                    navigateToSendAsScreen = action.navigateSendAsAction,
                    showSendAsSection = isSendAsSectionVisible,
                    isSendAsSelected = sendAsChanged,
                    contact = sendAsContact,
                    isSendAsEnabled = canEditSendAsContact,
                    fileProvider = fileProviderAuthority,
                    onClickRecipient = { action.navigateShareWithSelectedAndRecents(popUpToHome = false) },
                    contactDto = selectedContact,
                    inputMessage = inputMessage,
                    onInputMessageChanged = { viewModel.setInputMessage(it) },
                    media = mediaList,
                    faxMedia = previewMedia,
                    text = text,
                    onTextChange = { viewModel.setText(it) },
                    contentType = content,
                    removeMedia = { viewModel.removeMedia(it) },
                    launchScanner = onScanClick,
                    resetFax = clearPreviewData,
                    uploadFile = onPickFileClick,
                )
            }
            composable(ShareDestination.SEND_AS.route) {
                SendAsScreen(
                    sendAsContactOptions = sendAsContactOptions,
                    onSendAsContactSelected = {
                        viewModel.setSendAsContact(it)
                        navController.popBackStack()
                    },
                )
            }
            composable(ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS.route) {
                SelectedAndRecent(
                    recentContacts = recentContacts,
                    contact = selectedContact,
                    onContactClicked = onContactClicked,
                )
            }
            composable(ShareDestination.SHARE_WITH_QUERIED.route) {
                Queried(
                    mode = viewModel.sendMode,
                    query = searchQuery,
                    sendToGroupContacts = phoneToAdd,
                    results = queriedContacts,
                    onContactClicked = onContactClicked,
                    onAddContactClicked = { phone ->
                        viewModel.createContact(phone) { created ->
                            if (created) {
                                viewModel.clearSearchQuery()
                                action.navigateHomeAction()
                            }
                        }
                    },
                )
            }
        }
    }
}

/** The search field's keyboard (text or phone) kept across recreation as a Boolean: a Bundle does not hold a KeyboardType. */
private val keyboardTypeSaver = androidx.compose.runtime.saveable.Saver<KeyboardType, Boolean>(
    save = { it == KeyboardType.Phone },
    restore = { if (it) KeyboardType.Phone else KeyboardType.Text },
)
