/*
 * Hosts the conversation area: a scaffold whose top bar and snackbar host sit around a navigation
 * host that switches between conversation, channel and thread views. Two view models are taken
 * from the hosting activity's store. One turns link events into in-app navigation or browser
 * launches, and the other turns the current back stack entry into toolbar details, dialogs and
 * error messages. Every back stack change is reported back to the toolbar model, so the title and
 * actions follow the visible destination. The snackbar state is shared by the scaffold and all
 * three destination views.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.navigation.toConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.ConversationAlertDialog
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.DialogInfo
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ToolbarInfoViewModel
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import com.garbeno.browser.Browser
import com.garbeno.conversationtoolbar.view.ConversationToolbarMaxWidth
import com.garbeno.conversationtoolbar.view.getActionIcon
import com.garbeno.logging.AppLog
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
/**
 * Starts at the given route and calls onClose only when the back arrow finds nothing left on the
 * navigation stack to pop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationHostScreen(
    appLog: AppLog,
    browser: Browser,
    viewModelFactory: ViewModelProvider.Factory,
    conversationViewModelFactory: BaseConversationViewModel.Factory,
    route: ConversationNavRoute,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Remembered across recompositions, so the back stack survives redraws; the collectors and the
    // NavHost below must all use this same controller.
    val navController = rememberNavController()
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // Scoped to the activity's store rather than to this composition, so it lives as long as that
    // store does; if no activity store is found, the non-null assertion throws and the screen
    // cannot compose.
    val linkProcessingViewModel = ViewModelProvider(
        context.findComponentActivity()?.viewModelStore!!, viewModelFactory
    )[LinkProcessingViewModel::class.java]

    // Taken from the same activity store and factory as the link model, with the same
    // precondition.
    val toolbarInfoViewModel = ViewModelProvider(
        context.findComponentActivity()?.viewModelStore!!, viewModelFactory
    )[ToolbarInfoViewModel::class.java]

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        linkProcessingViewModel.navRouteFlow.collect {
            navController.navigate(it)
        }
    }

    // External links go to the browser with the current context instead of through the nav graph.
    LaunchedEffect(Unit) {
        linkProcessingViewModel.externalLinkFlow.collect {
            browser.launch(context, it)
        }
    }

    // Emits the current entry on start and again after each navigate or pop, keeping toolbar state
    // in step with whatever destination is on top.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow.collect { entry ->
            try {
                // The conversion can throw for an entry it does not recognise; catching here keeps
                // this collector alive for later entries.
                toolbarInfoViewModel.setNavGraph(entry.toConversationNavRoute())
            } catch (e: Exception) {
                // On failure the toolbar keeps its previous route, and the error is only logged.
                appLog.logError("ConversationHostScreen", "Failed to detect navigation route", e)
            }
        }

    }

    // Starts as null, so the title and action icons stay empty until the toolbar model emits its
    // first value.
    val toolbarInfo by toolbarInfoViewModel.toolbarInfo.collectAsStateWithLifecycle(null)
    val snackbarHostState = remember { SnackbarHostState() }

    // Each emitted dialog replaces the previous one; nothing in this function sets it back to
    // null.
    var dialogInfo by remember { mutableStateOf<DialogInfo?>(null) }

    LaunchedEffect(Unit) {
        toolbarInfoViewModel.dialogs.collect {
            dialogInfo = it
        }
    }

    // showSnackbar suspends until the snackbar is dismissed, so messages queue up and appear one
    // at a time in the order they were emitted.
    LaunchedEffect(Unit) {
        toolbarInfoViewModel.errorMessages.collect { message ->
            snackbarHostState.showSnackbar(message)
        }
    }

    dialogInfo?.let {
        ConversationAlertDialog(it)
    }

    // The caller's modifier is not applied here; it goes to each destination's content, while the
    // scaffold itself only takes keyboard and system bar insets.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .systemBarsPadding()
            .semantics {
                // Makes screen readers move through the scaffold's contents as one group before
                // anything outside it.
                isTraversalGroup = true
            },
        topBar = {
            Column {
                // Horizontal insets of 16dp replace the default window insets, since the
                // scaffold's systemBarsPadding already handles the bars.
                TopAppBar(
                    title = {
                        toolbarInfo?.let {
                            ConversationToolbarMaxWidth(
                                info = it,
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }
                    },
                    navigationIcon = {
                        DialtoneIcon(
                            icon = DialtoneTheme.icons.regular.arrowBack,
                            color = DialtoneTheme.colors.semantic.icon.primary,
                            size = DialtoneTheme.icons.normal.icon.medium,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberDialtoneRipple(bounded = false),
                                onClick = {
                                    // Closes the screen once there is nothing left to pop
                                    if (!navController.popBackStack()) {
                                        onClose()
                                    }
                                }
                            )
                        )
                    },
                    actions = {
                        toolbarInfo?.actions?.forEach { action ->
                            DialtoneIcon(
                                icon = getActionIcon(action.type),
                                description = action.description,
                                modifier = Modifier
                                    .padding(DialtoneTheme.spacing.scale.small)
                                    .combinedClickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rememberDialtoneRipple(bounded = false),
                                        onLongClick = {
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            action.action(context, true)
                                        },
                                        onClick = {
                                            action.action(context, false)
                                        }
                                    )
                            )
                        }
                    },
                    windowInsets = WindowInsets(16.dp, 0.dp, 16.dp, 0.dp),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = DialtoneTheme.colors.semantic.surface.toolbar.background.color
                    )
                )
                // Sits under the app bar inside the same Column, so the divider is part of the top
                // bar's measured height and of the top padding the content receives.
                DialtoneDivider()
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = route,
        ) {
            // Each destination gets only the top inner padding. For example, if the top bar plus
            // divider measure 65dp, the content starts 65dp down, and no bottom padding is applied
            // from the scaffold.
            composable<ConversationNavRoute.Conversation> {
                ConversationView(
                    it,
                    viewModelFactory,
                    conversationViewModelFactory,
                    snackbarHostState,
                    modifier.padding(top = innerPadding.calculateTopPadding())
                )
            }

            // Uses the same factories and shared snackbar state as the conversation destination,
            // so errors from any view show in the one host.
            composable<ConversationNavRoute.Channel> {
                ChannelView(
                    it,
                    viewModelFactory,
                    conversationViewModelFactory,
                    snackbarHostState,
                    modifier.padding(top = innerPadding.calculateTopPadding()),
                )
            }

            // Threads follow the same wiring; the back arrow pops a thread back to whichever
            // destination opened it.
            composable<ConversationNavRoute.Thread> {
                ThreadView(
                    it,
                    viewModelFactory,
                    conversationViewModelFactory,
                    snackbarHostState,
                    modifier.padding(top = innerPadding.calculateTopPadding())
                )
            }
        }
    }
}
