/*
 * Shows a paged list of threads, feeding PagingData from the activity-scoped ThreadsViewModel into
 * ThreadsPagingAdapter and turning the adapter's load states into the loading, error, empty and
 * pull-to-refresh views. Clicks on list items arrive through the BaseConversationItemClickListener
 * callbacks and become in-graph navigation, router calls, external activity launches or view-model
 * calls. Link handling is passed to LinkProcessingViewModel, whose output flows are collected
 * while the view is at least STARTED and become navigation, toasts, dialogs or a browser launch.
 * Both view models belong to the host activity, so their state outlives this fragment. The binding
 * exists only between onCreateView and onDestroyView.
 */
package co.renmetor.conversation.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction
import co.renmetor.conversation.databinding.FragmentThreadsBinding
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.presentation.adapter.ConversationLoadStateAdapter
import co.renmetor.conversation.presentation.adapter.ThreadsPagingAdapter
import co.renmetor.conversation.presentation.adapter.withLoadStateHeaderAndFooter
import co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel
import co.renmetor.conversation.presentation.viewmodel.ThreadsViewModel
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import com.garbeno.browser.Browser
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The adapter is built with this fragment as its item listener, so the overrides below are the
 * only path from list rows to navigation and the view models. Several of the callbacks do nothing
 * here.
 */
class ThreadsFragment :
    BaseFragment(),
    BaseConversationItemClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. The binding getter throws if it is read
     * outside that window, so view work must stay inside the view lifecycle.
     */
    private var _binding: FragmentThreadsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Scoped to the activity through the injected factory, so the instance survives recreation of
     * this fragment. That is why markedAsReadKeys has to be cleared explicitly in onDestroy.
     */
    private val threadsViewModel: ThreadsViewModel by activityViewModels {
        viewModelProviderFactory
    }

    private val linkProcessingViewModel: LinkProcessingViewModel by activityViewModels {
        viewModelProviderFactory
    }

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var meetingAnalytics: ConversationMeetingsAnalytics

    @Inject
    lateinit var analytics: ConversationAnalytics

    @Inject
    lateinit var aiRecapRouter: AiRecapRouter

    @Inject
    lateinit var router: ConversationRouter

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var dialpadMeetingsUtils: DialpadMeetingsUtils

    /**
     * Assigned in onViewCreated. refreshThreadList and the scroll listener read it, so calling
     * refreshThreadList before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var threadsAdapter: ThreadsPagingAdapter

    /**
     * Anchors the top of the full-screen load-state view below the view with the given id, and
     * passing UNSET drops that anchor. Assigning layoutParams back makes the view request a new
     * layout, which changing the fields alone does not do.
     */
    private fun setRootTopConstraint(topConstraint: Int) {
        val root = binding.loadStateBinding.root

        val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = topConstraint
        root.layoutParams = layoutParams
    }

    /**
     * With the meetings app installed, building the intent is left to dialpadMeetingsUtils.
     * Otherwise an ACTION_VIEW intent opens the app's store page, and NO_HISTORY keeps that page
     * off the back stack while MULTIPLE_TASK with NEW_DOCUMENT opens it in its own task.
     */
    private fun buildMeetingsIntent(isDmInstalled: Boolean, url: String, inviteId: Long?): Intent {
        return if (isDmInstalled) {
            dialpadMeetingsUtils.buildMeetingIntent(url, inviteId)
        } else {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.uberconference"),
            )
                .addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                )
        }
    }

    /**
     * All navigation in this fragment goes through navigateSafely, which receives appLog and
     * logTag so anything it logs carries this class name.
     */
    private fun navigateTo(directions: NavDirections) =
        navigateSafely(findNavController(), directions, appLog, logTag)

    /**
     * Shows the spinner at once and then reloads the adapter from its first page. The spinner is
     * cleared by the loadStateFlow collector once the state is no longer LOADING.
     */
    fun refreshThreadList() {
        binding.refreshLayout.isRefreshing = true
        threadsAdapter.refresh()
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
        // The parent key goes into the activity-scoped set before either route is taken. Nothing
        // removes it until onDestroy.
        threadsViewModel.markedAsReadKeys.add(parentFeedKey)

        // With conversation v3 on, the router opens the thread from the activity and uses only the
        // target, trigger, parent key and startThreadFromTop. Otherwise the in-graph action
        // carries every argument, including openKeyboard and startNewThread.
        if (threadsViewModel.conversationV3Enabled) {
            router.routeToThread(
                requireActivity(),
                targetKey,
                ConversationRouter.Trigger.fromValue(trigger),
                parentFeedKey,
                null,
                startThreadFromTop,
            )
        } else {
            val directions = ThreadsFragmentDirections.actionToThreads(
                navigateToFeedKey = navigateToFeedKey,
                openKeyboard = openKeyboard,
                parentFeedKey = parentFeedKey,
                startNewThread = startNewThread,
                startThreadFromTop = startThreadFromTop,
                targetKey = targetKey,
                trigger = trigger,
            )
            navigateTo(directions)
        }
    }

    override fun onReactionAdded(feedKey: String, reaction: Reaction, reactionCode: String) {
        threadsViewModel.handleReactionClicked(feedKey, reaction, reactionCode)
    }

    override fun onSuggestionClick(suggestion: String) {}
    override fun onCallClick(callId: Long, onSuccess: () -> Unit) {}
    override fun onFeedLongClick(feedKey: String, position: Int) = true
    /**
     * The analytics event is picked from the install state before launching. If startActivity
     * throws (for example, no activity can handle the intent), the error is logged only in the
     * installed case. The toast is shown only while an activity is attached, and the failure is
     * always tracked.
     */
    override fun onMeetingClick(model: DialpadMeetings, url: String, inviteId: Long?) {
        val intent = buildMeetingsIntent(model.isDmInstalled, url, inviteId)

        if (model.isDmInstalled) {
            meetingAnalytics.trackMeetingJoin()
        } else {
            meetingAnalytics.trackDownloadAppClicked()
        }
        try {
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            if (model.isDmInstalled) {
                appLog.logError(logTag, "Unable to launch Zephyrcall Rooms with intent action: ${intent.action} and data: ${intent.data}")
            }
            activity?.apply {
                val toastMessage = getString(com.garbeno.core.R.string.g)
                toastManager.showActivityToast(this, toastMessage)
            }
            meetingAnalytics.trackMeetingJoinFailed()
        }
    }

    /**
     * Null arguments become empty values. Phone pairs become (type, number) tuples, and null URL
     * entries are dropped, so urls [null, "a"] reaches the router as ["a"].
     */
    override fun onContactCardClick(
        avatarUrl: String?,
        emails: List<String>?,
        name: String?,
        org: String?,
        orgTitle: String?,
        phoneNumbers: List<PhoneNumberTypePair>?,
        urls: List<String?>?,
    ) {
        analytics.trackVcardAddContact()
        conversationRouter.routeToCreateContact(
            from = requireContext(),
            avatarUrl = avatarUrl.orEmpty(),
            emails = emails.orEmpty(),
            name = name.orEmpty(),
            org = org.orEmpty(),
            orgTitle = orgTitle.orEmpty(),
            phoneNumbers = phoneNumbers.orEmpty().map { it.type to it.number },
            urls = urls.orEmpty().filterNotNull(),
            trigger = ContactsTrigger.Conversation,
        )
    }

    /**
     * The picker result arrives on the activity's fragment manager under the fixed key.
     * Registering again under the same key replaces the earlier listener, so a pick is applied to
     * the most recently clicked feedKey. A bundle without a code is ignored. The reaction is
     * passed as null, so only the code identifies it.
     */
    override fun onFeedClick(feedKey: String) {
        val activity = requireActivity()
        val fragment = EmojiPickerDialogFragment.newInstance(null)
        fragment.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.setFragmentResultListener("PICK_EMOJI_REQUEST_CODE", activity) { _, bundle ->
            bundle.getString("EMOJI_CODE_RESULT")?.let { code ->
                threadsViewModel.handleReactionClicked(feedKey, null, code)
            }
        }
    }

    /**
     * Opens the thread feed with the tapped reaction code as its initial reaction.
     */
    override fun onReactionClick(feedKey: String, reactionCode: String) {
        navigateTo(ThreadsFragmentDirections.actionToThreadFeed(feedKey = feedKey, initialReactionCode = reactionCode))
    }

    override fun onLinkClick(action: FeedAction.LinkAction) {
        linkProcessingViewModel.handleLinkAction(action)
    }

    override fun onFeedLongPress(feedKey: String) {}

    /**
     * Copies AiRecapInfo onto the router arguments. A null session token becomes an empty string,
     * and the source is always "call pill".
     */
    override fun onAiRecapClick(info: AiRecapInfo) {
        aiRecapRouter.openAiRecap(
            from = requireContext(),
            baseUrl = info.baseUrl,
            caller = info.caller,
            callee = info.callee,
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

    override fun onFeedDismiss(feedKey: String) {}

    /**
     * Navigates to the MMS viewer and passes THREADS_LIST as its view source.
     */
    override fun onMediaClick(mediaItem: ConversationMediaViewItem) {
        navigateTo(
            ChannelFragmentDirections.toMmsView(
                mmsUrl = mediaItem.mmsUrl,
                contactKey = mediaItem.contactKey,
                targetKey = mediaItem.targetKey,
                viewSource = ViewMmsViewModel.MmsSource.THREADS_LIST,
            ),
        )
    }

    fun markAllAsRead() {
        threadsViewModel.markAllAsRead()
    }

    /**
     * Runs only when setHasOptionsMenu(true) was called, which onViewCreated does only when the
     * host is ConversationActivity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.threads_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentThreadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cleared here rather than in onDestroyView, so the keys survive view recreation while the
     * fragment is on the back stack and are dropped only when the fragment itself goes away.
     */
    override fun onDestroy() {
        threadsViewModel.markedAsReadKeys.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Home finishes the whole activity instead of popping the back stack. Every branch still
     * returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
            R.id.mark_all_threads_read -> markAllAsRead()
            R.id.refresh_threads -> refreshThreadList()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()

        if (activity is ConversationActivity) {
            setHasOptionsMenu(true)
        }

        // Kept in a local variable so the scroll listener can ask it for the last visible
        // position.
        val threadsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        threadsAdapter = ThreadsPagingAdapter(appLog, this, false, dialpadThemeProvider, themeProvider)

        val threadsBinding = binding

        with(threadsBinding.threadsList) {
            this.layoutManager = threadsLayoutManager
            adapter = threadsAdapter
            // With no item animator, rows changed by paging updates are redrawn without change
            // animations.
            itemAnimator = null

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Acts only once scrolling settles. Each value getVisibleReplyTexts
                        // returns for rows up to the last visible position is passed to
                        // markThreadAsRead, so rows scrolled past mid-fling are not marked.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            threadsAdapter
                                .getVisibleReplyTexts(threadsLayoutManager.findLastVisibleItemPosition())
                                .forEach { threadsViewModel.markThreadAsRead(it) }
                        }
                    }
                },
            )
        }

        val swipeRefresh = threadsBinding.refreshLayout

        // Tints the refresh spinner with the theme's accent color.
        val accentColor = requireContext().theme.getColorFromAttr(com.garbeno.coreui.R.attr.colorAccent)
        swipeRefresh.setColorSchemeColors(accentColor)
        swipeRefresh.setOnRefreshListener { refreshThreadList() }

        // The retry button on the full-screen load-state view retries the adapter's failed load.
        threadsBinding.loadStateBinding.bindRetryButton(threadsAdapter::retry)

        // The collectors start each time the view reaches STARTED and are cancelled on STOP. They
        // are tied to viewLifecycleOwner, so none of them runs after the binding is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // submitData suspends for as long as a generation is shown, so collectLatest
                    // cancels the old submission when a new PagingData arrives.
                    threadsViewModel.threadItems.collectLatest { data ->
                        threadsAdapter.submitData(data)
                    }
                }

                launch {
                    threadsAdapter.loadStateFlow.collectLatest { loadState ->
                        val firstState = loadState.source.refresh
                        val secondState = loadState.source.append
                        val uiState = when {
                            firstState is LoadState.Loading || secondState is LoadState.Loading ->
                                LoadStateItemState.LOADING

                            secondState is LoadState.Error || firstState is LoadState.Error ->
                                LoadStateItemState.ERROR

                            else -> LoadStateItemState.IDLE
                        }

                        val loadingView = threadsBinding.loadStateBinding
                        loadingView.bindState(uiState)

                        val loadingOrError = uiState == LoadStateItemState.LOADING ||
                            uiState == LoadStateItemState.ERROR

                        // The full-screen load or error view replaces the list only when nothing
                        // is displayed yet. If a refresh fails while rows are showing, the adapter
                        // is not empty, so the list stays visible.
                        val isInitialLoad =
                            loadingOrError && threadsAdapter.isEmpty()

                        loadingView.root.isVisible = isInitialLoad
                        threadsBinding.refreshLayout.isGone = isInitialLoad

                        // The empty text appears only once loading has settled without error and
                        // no rows came back.
                        val idleWithoutData = uiState == LoadStateItemState.IDLE && threadsAdapter.isEmpty()
                        threadsBinding.emptyText.isVisible = idleWithoutData

                        // The spinner stops on both IDLE and ERROR, so a failed manual refresh
                        // does not spin forever.
                        if (uiState != LoadStateItemState.LOADING) {
                            threadsBinding.refreshLayout.isRefreshing = false
                        }

                        when {
                            // A refresh error with no rows removes the top anchor. Any other empty
                            // state anchors the view below R.id.r2, and a non-empty list leaves
                            // the constraint as it is.
                            firstState is LoadState.Error && threadsAdapter.isEmpty() ->
                                setRootTopConstraint(ConstraintLayout.LayoutParams.UNSET)
                            threadsAdapter.isEmpty() ->
                                setRootTopConstraint(R.id.r2)
                        }
                    }
                }

                launch {
                    // Emits booleans, and a toast is shown only for true.
                    threadsViewModel.unreadState.collect { showMarkedAsReadToast ->
                        if (showMarkedAsReadToast) {
                            toastManager.showViewToast(
                                binding.root,
                                resources.getString(com.garbeno.coreui.R.string.z2),
                            )
                        }
                    }
                }

                launch {
                    linkProcessingViewModel.navDirectionsFlow.collect { directions ->
                        navigateTo(directions)
                    }
                }

                launch {
                    linkProcessingViewModel.snackbarFlow.collect { message ->
                        toastManager.showViewToast(binding.root, message)
                    }
                }

                launch {
                    linkProcessingViewModel.messageLinkDialogFlow.collect { content ->
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(content.title)
                            .setMessage(content.message)
                            .setNegativeButton(android.R.string.ok, null)
                            .show()
                    }
                }

                launch {
                    linkProcessingViewModel.externalLinkFlow.collect { url ->
                        browser.launch(requireContext(), url)
                    }
                }
            }
        }

        // Runs on every view creation. repeatOnLifecycle waits for STARTED, so this call comes
        // before any link flow above is collected.
        linkProcessingViewModel.clearActiveAffinity()

        // Replaces the adapter set earlier with the wrapped one that adds header and footer
        // load-state rows. threadsAdapter is still the instance used for submitData, retry and the
        // isEmpty checks, and the footer's retry reloads the failed page.
        binding.threadsList.adapter = threadsAdapter.withLoadStateHeaderAndFooter(
            header = ConversationLoadStateAdapter(
                onRetry = { },
            ),
            footer = ConversationLoadStateAdapter(
                onRetry = { threadsAdapter.retry() },
            ),
        )

        // Hides the activity's compose view with this id. Nothing happens if the fragment is
        // detached or the view is not found.
        this.activity?.findViewById<ComposeView>(com.garbeno.coreui.R.id.l)?.isVisible = false
    }

    companion object {
        /**
         * Resolves to "ThreadsFragment" and is used as the log tag for navigation and
         * meeting-launch errors.
         */
        private val logTag = ThreadsFragment::class.java.simpleName
    }
}
