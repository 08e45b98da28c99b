/*
 * Shows one reply thread of a channel as a paged, top-down message list with a composer, and
 * answers the list's click callbacks. Navigation arguments feed the view model, the link and
 * mention view models and the composer's media folder in onViewCreated. While the view is resumed,
 * coroutines collect view model flows to redraw the loading indicator, the toolbar title, the join
 * banner and its progress. Navigation goes through navigateTo, except that a ready feed item pops
 * the back stack. Two list listeners share scrolledDistance to keep the visible messages in place
 * when the list's height changes.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.notifications.ContactState
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter
import co.renmetor.conversation.presentation.adapter.ThreadPagingAdapter
import co.renmetor.conversation.presentation.view.decoration.ThreadViewLoadingIndicatorDecorator
import co.renmetor.conversation.presentation.viewmodel.ThreadViewModel
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.conversation.util.SystemAction
import com.garbeno.composer.media.MediaUtil
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.coreui.R
import com.garbeno.navigationutil.navigateSafely
import dialtone.theme.DialtoneTheme
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ThreadFragment : BaseConversationFragment(), ChannelConversationItemClickListener {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with any other fragment of that activity asking for ThreadViewModel.
     */
    val viewModel: ThreadViewModel by activityViewModels { viewModelProviderFactory }

    override val baseConversationViewModel: ThreadViewModel
        get() = viewModel

    private val args by navArgs<ThreadFragmentArgs>()

    /**
     * Must be assigned before the view reaches RESUMED, since both loading collectors read it and
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var threadViewLoadingIndicatorDecorator: ThreadViewLoadingIndicatorDecorator

    /**
     * The parent feed key is part of the hash, so each thread of a channel has its own key.
     */
    override fun getFeedKey() = run {
        MediaUtil.computeHash(
            viewModel.contactKey,
            viewModel.contactKey,
            args.parentFeedKey,
        )
    }

    /**
     * Builds a new state on each read from the same three keys that getFeedKey hashes.
     */
    override val contactStateOpen: ContactState.Open
        get() = ContactState.Open(
            viewModel.contactKey,
            viewModel.contactKey,
            args.parentFeedKey,
        )

    override fun onLeaveChannel() {}

    override fun onEditDetails() {}

    override fun onInviteAction(action: ChannelInviteAction, contactKeys: List<String>, feedKey: String) {
        viewModel.inviteToChannel(action, contactKeys, feedKey)
    }

    override fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * The refresh lambda lets the adapter ask the view model to reload the thread.
     */
    override fun createPagingAdapter(): BaseConversationPagingAdapter = ThreadPagingAdapter(
        appLog,
        this,
        appThemeProvider,
        { viewModel.refreshThread() },
        themeProvider,
    )

    /**
     * Its analyticsName is sent when the thread is opened.
     */
    override val conversationType: ConversationType.Thread = ConversationType.Thread

    /** Points the composer's media folder at this thread (the channel's key for both parts and the parent's). */
    override fun updateShareLink() {
        val cachePath = MediaUtil.getCachePath(
            requireContext(),
            MediaUtil.computeHash(args.targetKey, args.targetKey, args.parentFeedKey),
        )
        messageComposer.setContactCacheDir(cachePath)
        messageComposer.setPhotoPath(MediaUtil.computeHash(args.targetKey, args.targetKey, args.parentFeedKey))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.banner.isVisible = false

        // Marks this thread as the open contact before the view models receive the arguments.
        currentOpenContact.setState(contactStateOpen)
        viewModel.applyArgs(args)
        linkProcessingViewModel.applyThreadArgs(args)
        mentionSuggestionsViewModel.applyThreadArgs(args)
        updateShareLink()
        binding.messageToolbar.setToolbarClickListener(this@ThreadFragment)

        // First call passes no name, so the title falls back to viewModel.draftText until
        // channelFlow emits a display name.
        setActionBarDetails()

        lifecycleScope.launch {
            // Collectors start on each resume and are cancelled on pause, so UI updates stop while
            // the view is not in the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.threadMemberState.first()
                }

                launch {
                    viewModel.channelFlow.collect { channel ->
                        channel?.displayName?.let { setActionBarDetails(it) }
                    }
                }

                launch {
                    // Position changes are drawn at once; the joinable and load-more flags are
                    // read fresh on each render.
                    viewModel.loadingIndicatorPositionState.collect { loadingIndicatorPosition ->
                        threadViewLoadingIndicatorDecorator.renderLoadingIndicator(
                            binding,
                            loadingIndicatorPosition,
                            viewModel.isChannelJoinable(),
                            viewModel.isLoadMoreEnabled(),
                        )
                    }
                }

                launch {
                    viewModel.feedItemReadyFlow.collect { isReady ->
                        if (isReady) {
                            // Any true value leaves this screen; false is ignored.
                            findNavController().popBackStack()
                        }
                    }
                }

                launch {
                    // The emitted value is not used: a loading change redraws the indicator at the
                    // current position, so both collectors draw with the same inputs.
                    viewModel.loadingState.collect {
                        threadViewLoadingIndicatorDecorator.renderLoadingIndicator(
                            binding,
                            viewModel.loadingIndicatorPositionState.value,
                            viewModel.isChannelJoinable(),
                            viewModel.isLoadMoreEnabled(),
                        )
                    }
                }

                launch {
                    viewModel.shouldAllowFeedItemSwipeState.collect { allow ->
                        with(binding) {
                            // Toolbar and banner are mutually exclusive: when swipe is allowed the
                            // join banner replaces the composer toolbar.
                            messageToolbar.isVisible = allow.not()
                            channelPreviewBanner.isVisible = allow

                            // A non-empty channelName argument wins; with channelName "" the
                            // banner shows viewModel.draftText.
                            val feedItemUiModel = args.channelName.takeIf { it.isNotEmpty() } ?: viewModel.draftText
                            channelPreviewBanner.update(
                                feedItemUiModel,
                                {},
                                false,
                                viewModel::joinChannel,
                            )
                        }
                    }
                }

                launch {
                    viewModel.channelActionStateFlow.collect { state ->
                        when (state) {
                            is ActionRequestState.Failed -> {
                                binding.channelPreviewBanner.setIsJoinRunning(false)
                                toastManager.showViewToast(binding.root, getString(R.string.z2))
                            }

                            ActionRequestState.Idle -> {}
                            ActionRequestState.Loading -> binding.channelPreviewBanner.setIsJoinRunning(true)
                            ActionRequestState.Success -> {
                                binding.channelPreviewBanner.setIsJoinRunning(false)
                            }

                        }
                    }
                }
            }
        }

        if (args.openKeyboard) {
            // Posted so focusing runs on a later turn of the main thread, after onViewCreated
            // returns, rather than while the view is still being set up.
            binding.messageToolbar.post {
                binding.messageToolbar.focusAndShowKeyboard()
            }
        }

        // Distance the user has scrolled the list, used to keep its position when the keyboard opens or closes
        val scrolledDistance = AtomicInteger(0)
        val recyclerView = binding.recyclerView

        // Only the new and old bottom are used: diff is positive when the list's bottom moves up
        // (logged as keyboard shown) and negative when it moves down.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val diff = oldBottom - bottom
            if (abs(diff) > 0) {
                appLog.logDebug(TAG, "Virtual keyboard visibility changed: is visible = ${diff > 0}")
                // Posted so the scroll runs after the layout pass that changed the height.
                recyclerView.post {
                    // Example: bottom 1800 to 1000 gives diff 800, so the else branch scrolls by
                    // 800 and the lower messages stay on screen. Bottom 1000 to 1800 gives diff
                    // -800; with scrolledDistance -300 the list scrolls by -300, with -1000 the
                    // else branch scrolls by max(-800, 0) = 0.
                    if (diff <= 0 && abs(scrolledDistance.get()) < abs(diff)) {
                        appLog.logDebug(TAG, "Scrolling by: ${scrolledDistance.get()}")
                        recyclerView.scrollBy(0, scrolledDistance.get())
                    } else {
                        appLog.logDebug(TAG, "'y > 0' : ${diff > 0} || 'verticalScrollOffset >= y' : ${abs(scrolledDistance.get()) >= abs(diff)} => scrolling by: $diff")
                        recyclerView.scrollBy(0, max(diff, 0))
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Holds the last scroll state so onScrolled can tell user or fling scrolls from
                // idle ones.
                private val scrollState = AtomicInteger(0)
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    scrollState.set(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only drag and settle movement is added; scrollBy calls made while idle, such
                    // as the keyboard adjustment above, are left out of scrolledDistance.
                    if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
                        scrolledDistance.getAndAdd(dy)
                    }
                }
            },
        )

        // Sent last, after all listeners and collectors are in place.
        dialtrack.conversationTracker.trackConversationOpened(conversationType.analyticsName, args.trigger)
    }

    private fun setActionBarDetails(channelName: String? = null) {
        // setup action bar with toolbar
        activity?.findViewById<ComposeView?>(R.id.l)?.let { composeView ->
            composeView.isVisible = true
            // Each call replaces the whole content, which is how a new channel name reaches the
            // title.
            composeView.setContent {
                // remember keeps one theme flow across recompositions; collectAsState recomposes
                // when the system theme changes.
                val themeFlow = remember { themeProvider.getSystemThemeFlow() }
                val theme by themeFlow.collectAsState()
                DialtoneTheme(variant = theme) {
                    val isPrivateChannel = viewModel.isPrivateChannel()
                    ToolbarContent(
                        ToolbarInfo.ThreadToolbarInfo(
                            title = channelName ?: viewModel.draftText,
                            subtitle = composeView.resources.getString(R.string.y2),
                            isPrivateChannel = isPrivateChannel,
                        ),
                        ::onToolbarClick,
                    )
                }
            }
        }

        setToolbarClickListener {
            onToolbarClick()
        }
    }

    override fun setMessageTextForSuggestion(text: String) {
    }

    override fun onThreadClick(
        navigateToFeedKey: String?,
        openKeyboard: Boolean,
        targetKey: String,
        trigger: String,
        parentFeedKey: String,
        startNewThread: Boolean,
        startThreadFromTop: Boolean,
    ) {
    }

    override fun onMmsLinkClicked(url: String, trigger: ViewMmsViewModel.MmsSource) {
        // Passes targetKey twice plus parentFeedKey, the same key triple updateShareLink hashes.
        navigateTo(
            ThreadFragmentDirections.toMmsViewer(
                url,
                args.targetKey,
                args.targetKey,
                trigger,
                args.parentFeedKey,
            ),
        )
    }

    /** A long press on a message opens the thread's action sheet (onCallPillClicked), as in a conversation. */
    override fun onFeedLongClick(feedKey: String, position: Int): Boolean {
        onCallPillClicked(feedKey, position)
        // Returning true consumes the long press, so no plain click follows.
        return true
    }

    override fun onCallPillClicked(item: String, position: Int) {
        navigateTo(
            ChannelFragmentDirections.toFeedEntry(
                item,
                position,
            ),
        )
    }

    override fun onAddContacts() {
    }

    override fun onAiRecapClick(info: AiRecapInfo) {
        // A null session token is passed as an empty string, and the source is always "call pill"
        // here whatever opened it.
        aiRecapRouter.openAiRecap(
            requireContext(),
            baseUrl = info.baseUrl,
            callee = info.callee,
            caller = info.caller,
            callId = info.callId,
            contactIds = info.contactIds,
            duration = info.callDuration,
            isAiRecapEnabled = info.isAiRecapEnabled,
            isDm = info.isDm,
            isExternal = info.isExternal,
            isMeetingAdmin = info.isMeetingAdmin,
            sessionAuthToken = info.sessionAuthToken.orEmpty(),
            source = "call pill",
            targetKey = info.entryPointTargetKey,
            timestamp = info.timestamp,
            title = info.title,
        )
    }

    override fun onSystemAction(
        feedKeys: List<Long>,
        ownerName: String,
        systemAction: SystemAction,
    ) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow leaves through navigateBack and consumes the event; any other item goes
            // to the superclass.
            android.R.id.home -> {
                navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onToolbarClick() {
        val contactKey = viewModel.contactKey
        // Opens the parent channel, using the view model's name and contact key rather than the
        // navigation arguments.
        navigateTo(
            ThreadFragmentDirections.toChannel(
                channelName = viewModel.channelName,
                targetKey = contactKey,
            ),
        )
    }

    private fun navigateTo(directions: NavDirections) {
        // Every navigateTo call goes through navigateSafely, which gets the app log and this
        // class's TAG.
        navigateSafely(navController = findNavController(), directions = directions, appLog = appLog, logTag = TAG)
    }

    companion object {
        /**
         * Evaluates to "ThreadFragment" and tags both the keyboard scroll logs and navigation
         * logging.
         */
        private val TAG = ThreadFragment::class.java.simpleName
    }
}
