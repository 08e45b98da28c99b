/*
 * Shows a conversation screen built in Compose and drives a toolbar view owned by the host
 * activity. Navigation arguments become creation extras for a fragment-scoped conversation view
 * model, whose flows feed the toolbar, toast messages and a bottom sheet of actions for the
 * selected item. Two activity-scoped view models handle links: routes open in the browser, and
 * directions go through the nav controller. The toolbar click listener is set in onResume and
 * cleared in onPause. Back presses and the home button share one routine that walks up the host
 * chain.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationHostFragment
import co.renmetor.conversation.presentation.view.NavigationActivityCallback
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import co.renmetor.conversation.presentation.viewmodel.MentionSuggestionsViewModel
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.browser.Browser
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.view.ConversationToolbar
import com.garbeno.core.domain.model.Reaction
import com.garbeno.coreui.R
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import dialtone.theme.ThemeVariant
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationFragmentV3 :
    BaseFragment(),
    BaseConversationItemClickListener {

    companion object {
        /**
         * Tag for the debug log and for navigateSafely calls made from this fragment.
         */
        private val TAG = ConversationFragmentV3::class.java.simpleName
    }

    @Inject lateinit var conversationAnalytics: ConversationAnalytics

    @Inject lateinit var conversationKey: String

    @Inject lateinit var appLog: AppLog

    @Inject lateinit var browser: Browser

    @Inject lateinit var conversationRouter: ConversationRouter

    /**
     * Builds the two activity-scoped view models below, while viewModelFactory builds only the
     * conversation view model.
     */
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject lateinit var viewModelFactory: BaseConversationViewModel.Factory

    @Inject lateinit var themeProvider: ThemeProvider

    @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject lateinit var notificationsActions: NotificationsActions

    @Inject lateinit var toastManager: ToastManager

    /**
     * Scoped to this fragment, and its extras are built from the nav args when the view model is
     * first accessed. The fragment's default extras are passed along with them.
     */
    private val conversationViewModel: BaseConversationViewModel by viewModels(
        extrasProducer = {
            BaseConversationViewModel.Factory.creationExtras(
                args.navigateToFeedKey,
                args.openKeyboard,
                args.targetKey,
                args.trigger,
                args.startNewThread,
                args.startThreadFromTop,
                args.callId?.toLong(),
                args.channelName,
                args.channelDescription,
                args.channelOwnerKey,
                args.contactKey,
                defaultViewModelCreationExtras,
                args.parentFeedKey,
                args.source,
                args.membersCount,
                args.alternateContactKey,
                args.searchQuery,
                args.channelStatus,
                args.type,
            )
        },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity and
     * outlives this fragment's view.
     */
    private val linkProcessingViewModel: LinkProcessingViewModel by activityViewModels { viewModelProviderFactory }

    private val mentionSuggestionsViewModel: MentionSuggestionsViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Reads the fragment arguments lazily, so every args access needs the fragment to have been
     * given arguments.
     */
    private val args by navArgs<ConversationFragmentV3Args>()

    /**
     * Runs when the toolbar is clicked and picks the destination from args.type. A channel opens
     * by-target navigation. A contact goes to its profile if blocked, otherwise to its chat, and a
     * thread opens with its search query and channel details.
     */
    private fun navigateByConversationType() {
        when (ConversationType.fromKey(args.type)) {
            ConversationType.CHANNEL -> navigate(
                ConversationFragmentV3Directions.toConversationByTarget(
                    name = args.channelName,
                    description = args.channelDescription,
                    ownerKey = args.channelOwnerKey,
                    membersCount = args.membersCount,
                    searchQuery = args.searchQuery,
                )
            )

            ConversationType.CONVERSATION -> {
                // The blocked flag exists only on ConversationViewModel, so this branch requires
                // the factory to have produced that subclass.
                if ((conversationViewModel as ConversationViewModel).contactBlocked.value) {
                    conversationRouter.routeToContactProfile(
                        requireContext(),
                        args.contactKey,
                        args.searchQuery,
                    )
                } else {
                    conversationRouter.routeToContactChat(
                        requireContext(),
                        args.contactKey,
                        args.searchQuery,
                    )
                }
            }

            ConversationType.THREAD -> {
                navigate(
                    ConversationFragmentV3Directions.toConversationWithArgs(
                        searchQuery = args.searchQuery,
                        channelDescription = args.channelDescription,
                        channelOwnerKey = args.channelOwnerKey,
                    )
                )
            }
        }
    }

    /**
     * Every forward navigation in this fragment goes through here, so navigateSafely and its
     * logging apply to all of them.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigateSafely(directions, appLog, TAG)
    }

    /**
     * Enabled from construction, so it takes every back press while registered; onViewCreated ties
     * it to the view lifecycle.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * Pops the local back stack first. If nothing was popped, a ConversationActivity host is
     * finished. Otherwise the parent NavHostFragment's parent gets the press if it is a
     * ConversationHostFragment. If neither host matches, the press is consumed with no effect.
     */
    private fun handleBackPress() {
        if (!findNavController().popBackStack()) {
            requireActivity().let {
                if (it is ConversationActivity) {
                    it.finish()
                    return
                }
            }
            (parentFragment as? NavHostFragment)?.parentFragment?.let {
                if (it is ConversationHostFragment) {
                    it.handleBack()
                }
            }
        }
    }

    /**
     * A null listener stays null, so setOnClickListener(null) removes the previous one. The debug
     * log runs when the activity or the toolbar view is missing.
     */
    private fun setToolbarClickListener(listener: ((View) -> Unit)?) {
        activity?.findViewById<ComposeView>(R.id.toolbar_compose)?.apply {
            setOnClickListener(listener?.let { clickListener -> View.OnClickListener { clickListener(it) } })
        } ?: appLog.logDebug(
            TAG,
            "Attempting to set toolbar listener when the fragment is not attached to the activity"
        )
    }

    /**
     * Called during composition, so each recomposition replaces the toolbar content. The toolbar
     * is made visible even when toolbarInfo is null, and then it has empty content. The subtitle
     * reaches the activity only if the activity implements NavigationActivityCallback.
     */
    private fun setToolbarDetails(toolbarInfo: ToolbarInfo?, colorTheme: ThemeVariant) {
        activity?.findViewById<ComposeView>(R.id.toolbar_compose)?.apply {
            isVisible = true
            setContent {
                DialtoneTheme(colorTheme) {
                    toolbarInfo?.let {
                        ConversationToolbar(toolbarInfo = it)
                        (activity as? NavigationActivityCallback)?.setSubtitle(it.subtitle)
                    }
                }
            }
        }
    }

    /**
     * Opens a thread as another destination of this graph, fixes source to "thread" and passes an
     * empty channel description when the arg is null.
     */
    override fun onThreadClick(
        navigateToFeedKey: String?,
        openKeyboard: Boolean,
        targetKey: String,
        trigger: String,
        parentFeedKey: String,
        startNewThread: Boolean,
        startThreadFromTop: Boolean
    ) {
        navigate(
            ConversationFragmentV3Directions.toConversation(
                channelDescription = args.channelDescription ?: "",
                navigateToFeedKey = navigateToFeedKey,
                openKeyboard = openKeyboard,
                parentFeedKey = parentFeedKey,
                startNewThread = startNewThread,
                startThreadFromTop = startThreadFromTop,
                targetKey = targetKey,
                trigger = trigger,
                source = "thread"
            )
        )
    }

    override fun onReactionAdded(feedKey: String, reaction: Reaction, reactionCode: String) {
    }

    override fun onCallClick(callId: Long, onSuccess: () -> Unit) {
    }

    override fun onFeedClick(feedKey: String) {
    }

    override fun onFeedSelected(feedKey: String) {
    }

    override fun onFeedOpened(feedKey: String) {
    }

    override fun onSuggestionClick(suggestion: String) {
    }

    /**
     * Selecting the item makes selectedFeedItem emit, which shows the action sheet. Returning true
     * consumes the long click.
     */
    override fun onFeedLongClick(feedKey: String, position: Int): Boolean {
        conversationViewModel.selectItem(
            feedKey,
            position
        )
        return true
    }

    override fun onReactionClick(feedKey: String, reactionCode: String) {
    }

    override fun onMeetingClick(model: DialpadMeetings, url: String, inviteId: Long?) {
    }

    override fun onContactCardClick(
        avatarUrl: String,
        emails: List<String>,
        name: String,
        org: String,
        orgTitle: String,
        phoneNumbers: List<PhoneNumberTypePair>,
        urls: List<String>
    ) {
    }

    override fun onLinkClick(action: FeedAction.LinkAction) {
    }

    override fun onAiRecapClick(info: AiRecapInfo) {
    }

    override fun onMediaClick(mediaItem: ConversationMediaViewItem) {
    }

    /**
     * Runs on the fragment lifecycle rather than the view lifecycle because it touches no view.
     * Collection stops on each stop and restarts on each start, and being at least STARTED keeps
     * requireContext from throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                linkProcessingViewModel.navRouteFlow.collect { navRoute ->
                    browser.launch(
                        context = requireContext(),
                        url = navRoute,
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition lives as long as the fragment's view. Everything in this block runs
        // again on each recomposition, except the remembered values and the launched effects.
        return content {
            val type = ConversationType.fromKey(args.type)
            // remember keeps one flow instance across recompositions. This one is collected
            // without lifecycle awareness, unlike the view model flows below.
            val colorTheme by remember { themeProvider.colorThemeFlow }.collectAsState()
            val toolbarInfo by remember { conversationViewModel.toolbarInfo }.collectAsStateWithLifecycle()
            // Starts as null, so no sheet shows until an item is selected.
            val feedActions by conversationViewModel.selectedFeedItem.collectAsStateWithLifecycle(initialValue = null)
            // The sheet opens fully expanded and skips the half-height state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val currentUiState by conversationViewModel.feedPagingData.collectAsStateWithLifecycle()
            val isAtBottom by conversationViewModel.isAtBottom.collectAsStateWithLifecycle()
            val listState = rememberLazyListState()

            // Keyed on the view model instance, so the collector starts once and runs until the
            // composition leaves or the instance changes.
            LaunchedEffect(linkProcessingViewModel) {
                linkProcessingViewModel.navDirectionsFlow.collect { directions ->
                    navigate(directions)
                }
            }

            LaunchedEffect(conversationViewModel) {
                // Messages are shown against the fragment's root view, which exists while this
                // composition is active.
                conversationViewModel.toastMessages.collect { message ->
                    toastManager.show(requireView(), message, true)
                }
            }

            // Reached again whenever toolbarInfo or colorTheme changes, so the toolbar follows
            // both.
            setToolbarDetails(
                toolbarInfo = toolbarInfo,
                colorTheme = colorTheme,
            )

            // These two calls are not wrapped in an effect, so they repeat with the same args on
            // every recomposition.
            mentionSuggestionsViewModel.setCurrentUser(args)
            linkProcessingViewModel.applyConversationV3Args(args)

            dialpadThemeProvider.Themed {
                // The sheet exists only while a selection is non-null, and dismissing it calls
                // clearSelectedItem.
                feedActions?.let { actions ->
                    ModalBottomSheet(
                        onDismissRequest = conversationViewModel::clearSelectedItem,
                        sheetState = sheetState,
                    ) {
                        FeedItemActionSheet(
                            feedActionsData = actions,
                            onFeedActionClicked = {
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The up button uses the same back routine as the back press. Options menu callbacks are
     * turned on only under ConversationActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackPress()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Paired with onPause, so the activity's toolbar calls into this fragment only while it is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        setToolbarClickListener {
            navigateByConversationType()
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so a toolbar tap during the pause cannot reach a paused
        // fragment.
        setToolbarClickListener(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, and
        // repeated view creation adds no duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Only a ConversationActivity host gets options menu callbacks, so other hosts never reach
        // onOptionsItemSelected here.
        when (requireActivity()) {
            is ConversationActivity -> setHasOptionsMenu(true)
        }
    }
}
