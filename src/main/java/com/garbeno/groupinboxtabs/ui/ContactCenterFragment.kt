/*
 * Shows the contact center screens inside a Fragment through Compose, where a NavHost switches
 * between a home tab view and an agent details view. The view model supplies tabs, agent,
 * connectivity and recording state as flows. It also emits navigation actions and UI events, which
 * the fragment turns into in-app navigation, conversation or call routing, a transcript sheet, or
 * a back-stack pop. A destination listener copies each shown route into the activity-scoped
 * navigation view model, along with group info read from the arguments. The inbox ID given to
 * newInstance is needed both to build the view model and to route events.
 */
package com.garbeno.groupinboxtabs.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garbeno.coreui.R
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.presentation.view.StackableFragment
import com.garbeno.navigation.presentation.viewmodel.GroupUiInfo
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactCenterFragment : Fragment(), StackableFragment {

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    /**
     * Both view model delegates below take this factory, so injection must finish before either
     * view model is first read.
     */
    @Inject
    lateinit var viewModelProviderFactory: ContactCenterViewModel.Factory

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var callingRouter: CallingRouter

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * This view model is created lazily, with extras built from the ID argument. Because of
     * requireArguments and the !!, this throws if the fragment has no arguments or no ID entry.
     */
    private val viewModel: ContactCenterViewModel by viewModels(
        extrasProducer = {
            ContactCenterViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                requireArguments().getString(Tag.ID)!!
            )
        },
        factoryProducer = { viewModelProviderFactory }
    )

    /**
     * This instance is shared with the hosting activity, so navigation state written here is seen
     * by anything else reading the activity-scoped instance.
     */
    private val navigationViewModel: NavigationRoutingAndStateViewModel by activityViewModels { viewModelProviderFactory }

    /** Its subcomponent (FragmentModule_ContributeContactCenterFragment) fills the fields above. */
    override fun onAttach(context: android.content.Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback or view model creation reads them.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // remember keeps one flow instance across recompositions, so collectAsState does not
        // restart its collection each time.
        val dialtoneThemeFlow = remember { themeProvider.getSystemThemeFlow() }
        val dialtoneTheme by dialtoneThemeFlow.collectAsState()
        val tabs by viewModel.tabs.collectAsStateWithLifecycle()
        val navController = rememberNavController()
        // This is keyed on the flow itself, so the collector starts once and is cancelled when
        // this content leaves composition.
        LaunchedEffect(viewModel.navigationActions) {
            viewModel.navigationActions.collect { action ->
                when (action) {
                    // The when covers each NavigationAction; NavigateToAgentDetails pushes the
                    // "agentDetails" route, which the forward slide transitions below animate.
                    ContactCenterViewModel.NavigationAction.NavigateToAgentDetails ->
                        navController.navigate(Route.AGENT_DETAILS.value)
                }
            }
        }
        val isLoading by viewModel.isRealtimeConnected.collectAsStateWithLifecycle()
        // Keeps the shared navigation state in sync with the shown destination
        DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val args = requireArguments()
            // From API 33 the typed getParcelable overload is used. Older releases use the untyped
            // call with a safe cast, so a value of another type gives null instead of throwing.
            val groupInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(Tag.GROUP_INFO, GroupUiInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(Tag.GROUP_INFO) as? GroupUiInfo
            }
            // Routes other than these two are ignored. For "home", CONTACT_CENTER is sent with the
            // group info unchanged. For "agentDetails", the group info's type is replaced by
            // CC_AGENT_DETAILS, so both arguments carry the same direction. When the arguments
            // hold no group info, null is sent in both cases.
            when (destination.route) {
                Route.HOME.value ->
                    navigationViewModel.updateNavigationState(NavigationDirectionType.CONTACT_CENTER, groupInfo)

                Route.AGENT_DETAILS.value -> {
                    val direction = NavigationDirectionType.CC_AGENT_DETAILS
                    navigationViewModel.updateNavigationState(
                        direction,
                        groupInfo?.copy(type = direction)
                    )
                }
            }
            }
            // The listener is removed in onDispose, so it does not outlive this composition or
            // keep calling requireArguments afterwards.
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        // DialtoneTheme wraps the dialpad theme, so composables inside see both themes.
        DialtoneTheme(dialtoneTheme) {
            dialpadThemeProvider.Themed {
                val isRefreshing by viewModel.connectivityState.collectAsStateWithLifecycle()
                // testTagsAsResourceId exposes Compose test tags as resource IDs to UI automation.
                // Each transition lasts 300 ms: navigating forward slides toward Start, and
                // popping slides toward End.
                NavHost(
                    navController = navController,
                    startDestination = Route.HOME.value,
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    enterTransition = {
                        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300))
                    },
                    exitTransition = {
                        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300))
                    },
                    popEnterTransition = {
                        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300))
                    },
                    popExitTransition = {
                        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300))
                    },
                ) {
                    composable(Route.HOME.value) {
                        // now is passed as a function reference, so the screen reads the injected
                        // clock each time it calls it rather than getting one fixed instant.
                        ContactCenterScreen(
                            tabs = tabs,
                            isLoading = isLoading,
                            isRefreshing = isRefreshing,
                            now = clock::instant,
                            onTabSelected = viewModel::trackTab,
                        )
                    }
                    composable(Route.AGENT_DETAILS.value) {
                        val agentWithFunctionality by viewModel.expandedAgent.collectAsStateWithLifecycle()
                        val agentDetailsState by viewModel.agentDetailsState.collectAsStateWithLifecycle()
                        val canChangeAgentStatus by viewModel.canChangeAgentStatus.collectAsStateWithLifecycle()
                        // Nothing is drawn on this route while expandedAgent is null or the
                        // details state is Closed. The value is destructured into the agent and
                        // its functionality.
                        agentWithFunctionality?.let { (agent, functionality) ->
                            when (val state = agentDetailsState) {
                                ContactCenterViewModel.AgentDetailsState.Closed -> Unit

                                is ContactCenterViewModel.AgentDetailsState.Opened -> AgentDetailsScreen(
                                    agent,
                                    state,
                                    canChangeAgentStatus,
                                    agent.updatingDutyStatus,
                                    functionality,
                                    viewModel::toggleAvailability,
                                    viewModel::setExpandedAgentOffDuty,
                                    { start, end -> viewModel.formatElapsedTime(start, end) },
                                    clock::instant,
                                    Modifier.fillMaxSize(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle and repeats in STARTED. Both collectors are
        // cancelled when the view stops and relaunched when it starts again, so events are handled
        // only while it is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The collector's own scope is passed on, so PlaceCall gives callingRouter a
                    // scope that is cancelled together with this collection.
                    viewModel.uiEvents.collect { uiEvent ->
                        handleUiEvent(uiEvent, this)
                    }
                }

                launch {
                    // Each emission whose playState is ERROR shows a toast, so repeated ERROR
                    // emissions show it again.
                    viewModel.recordingPlayerState.collect { recordingPlayerState ->
                        if (recordingPlayerState.playState == ContactCenterViewModel.RecordingPlayerState.PlayState.ERROR) {
                            toastManager.showViewToast(
                                view = view,
                                text = getString(R.string.error_playing_recording),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The inbox ID is read from the arguments on every event and sent as targetKey. The two
     * conversation routes differ only in feedKey and trigger: CC_TAB_MESSAGES for OpenConversation
     * and CC_TAB_MISSED for OpenFeedItem.
     */
    private suspend fun handleUiEvent(uiEvent: ContactCenterViewModel.UiEvent, scope: CoroutineScope) {
        val cameFromInboxId = requireArguments().getString(Tag.ID)!!
        when (uiEvent) {
            is ContactCenterViewModel.UiEvent.OpenConversation -> {
                conversationRouter.routeToConversationWithTrigger(
                    from = requireContext(),
                    contactKey = uiEvent.contactKey,
                    targetKey = cameFromInboxId,
                    trigger = ConversationRouter.Trigger.CC_TAB_MESSAGES,
                )
            }

            is ContactCenterViewModel.UiEvent.OpenFeedItem -> {
                conversationRouter.routeToConversationWithTrigger(
                    from = requireContext(),
                    contactKey = uiEvent.contactKey,
                    feedKey = uiEvent.feedKey,
                    targetKey = cameFromInboxId,
                    trigger = ConversationRouter.Trigger.CC_TAB_MISSED,
                )
            }

            is ContactCenterViewModel.UiEvent.PlaceCall -> {
                // The call router gets the activity instead of a context, together with the
                // collector scope and the event's showOutboundOptions flag.
                callingRouter.startCall(
                    from = requireActivity(),
                    selectedPhoneSuccessScope = scope,
                    contactKey = uiEvent.contactKey,
                    targetKey = cameFromInboxId,
                    trigger = CallingRouter.Trigger.CC_TAB_VOICEMAILS,
                    showOutboundOptions = uiEvent.showOutboundOptions,
                )
            }

            is ContactCenterViewModel.UiEvent.OpenCallTranscript -> {
                val sheet = RealtimeTranscriptSheetDialogFragment.newInstance(
                    groupKey = uiEvent.groupKey,
                    groupShortKey = uiEvent.groupShortKey,
                    callId = uiEvent.callId,
                )
                // The sheet is shown on the activity's fragment manager, so it is not a child of
                // this fragment.
                sheet.show(requireActivity().supportFragmentManager, RealtimeTranscriptSheetDialogFragment.tag())
            }

            is ContactCenterViewModel.UiEvent.CloseScreen -> {
                // This pops the top entry of the parent fragment manager's back stack, not the
                // inner NavHost stack.
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The enum values are the NavHost destination keys, and the destination listener compares
     * destination.route against them. Every use goes through the enum, so renaming a value is a
     * single edit.
     */
    private enum class Route(val value: String) {
        HOME("home"),
        AGENT_DETAILS("agentDetails"),
    }

    /**
     * ID is written by newInstance and read both by the view model extras and by handleUiEvent.
     * GROUP_INFO is read only in the destination listener, where a missing entry gives null.
     */
    private object Tag {
        const val ID = "ID"
        const val GROUP_INFO = "groupInfo"
    }

    companion object {
        /**
         * This stores only the ID in the arguments bundle. Creating the fragment any other way
         * without an ID makes the view model and handleUiEvent throw.
         */
        fun newInstance(id: String): ContactCenterFragment = ContactCenterFragment().apply {
            arguments = bundleOf(Tag.ID to id)
        }
    }
}
