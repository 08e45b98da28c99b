package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.notifications.ContactState
import co.renmetor.conversation.presentation.adapter.ChannelPagingAdapter
import co.renmetor.conversation.presentation.adapter.BaseConversationPagingAdapter
import co.renmetor.conversation.presentation.viewmodel.ChannelViewModel
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.conversation.util.SystemAction
import co.renmetor.conversation.util.styleMenu
import com.garbeno.composer.media.MediaUtil
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.view.ConversationToolbar
import com.garbeno.navigationutil.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialtone.theme.DialtoneTheme
import java.util.Locale
import kotlinx.coroutines.launch

class ChannelFragment : BaseConversationFragment(), ChannelConversationItemClickListener {

    /**
     * Scoped to the activity, so this view model outlives the fragment and is shared with other
     * fragments in it. Subscriptions and loading state must be cleared in onDestroy.
     */
    private val channelViewModel: ChannelViewModel by activityViewModels(factoryProducer = { viewModelProviderFactory })

    override val baseConversationViewModel: ChannelViewModel
        get() = channelViewModel

    override val conversationType: ConversationType.Channel = ConversationType.Channel

    override fun createPagingAdapter(): BaseConversationPagingAdapter =
        ChannelPagingAdapter(
            appLog,
            this,
            dialpadThemeProvider,
            themeProvider,
        )

    private val navArgs: ChannelFragmentArgs by navArgs()
    /**
     * A channel uses its target key for both parts of the media key.
     */
    override val feedKey: String
        get() = MediaUtil.buildMediaKey(
            baseConversationViewModel.getTargetKey(),
            baseConversationViewModel.getTargetKey()
        )

    /**
     * Target key is passed for both keys, with no third value.
     */
    override fun createContactState(): ContactState.Open =
        ContactState.Open(
            baseConversationViewModel.getTargetKey(),
            baseConversationViewModel.getTargetKey(),
            null
        )

    override fun onInviteAction(
        action: ChannelInviteAction,
        contactKeys: List<String>,
        feedKey: String
    ) {
        baseConversationViewModel.inviteToChannel(
            action,
            contactKeys,
            feedKey
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unsubscribe in onDestroy. Both sit on the fragment lifecycle, not the
        // view lifecycle, so they survive view recreation.
        baseConversationViewModel.subscribeForChannelUpdates()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.f, menu)
        menu.styleMenu(context = requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        baseConversationViewModel.unsubscribeFromChannelUpdates()
        // Loading state lives in the activity-scoped view model and would otherwise stay set after
        // this fragment is gone.
        baseConversationViewModel.hideLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            handleBackPress()
            true
        }

        R.id.Z0 -> {
            baseConversationViewModel.onMenuActionClick()
            // The action fires, but the result still comes from super, so this item is not
            // reported as consumed here.
            super.onOptionsItemSelected(item)
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Y0 is never shown for channels. Z0 follows the view model and refreshes on each
        // invalidateOptionsMenu call.
        menu.findItem(R.id.Y0)?.isVisible = false
        menu.findItem(R.id.Z0)?.isVisible = baseConversationViewModel.isMenuActionVisible()
    }

    override fun onResume() {
        super.onResume()
        baseConversationViewModel.isChannelLoaded()
    }

    override fun onStart() {
        super.onStart()
        setActionBarChannelDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocking does not apply to channels, so the banner is always hidden.
        binding.blockedBanner.visibility = View.GONE

        // Must run before setActionBarChannelDetails and the collectors, which read channel name,
        // subtitle and state from the view model.
        baseConversationViewModel.bindArgs(navArgs)
        mentionSuggestionsViewModel.bindArgs(navArgs)
        linkProcessingViewModel.update(navArgs)
        // Same key formula as feedKey, but built from nav args rather than the view model, so it
        // is available right after binding.
        messageComposer.setDraftKey(
            MediaUtil.buildMediaKey(
                navArgs.targetKey,
                navArgs.targetKey
            )
        )
        messageComposer.setIsChannel(true)
        setActionBarChannelDetails()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is STARTED. They are cancelled on stop and
            // relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    baseConversationViewModel.getRestrictedState().collect { isRestricted ->
                        setActionBarChannelDetails()
                        with(binding) {
                            messageToolbar.visibility = if (isRestricted) View.GONE else View.VISIBLE
                            channelPreviewBanner.apply {
                                visibility = if (isRestricted) View.VISIBLE else View.GONE
                                update(
                                    navArgs.channelName ?: baseConversationViewModel.getChannelName(),
                                    ::promptForChannelDeletion,
                                    navArgs.isPrivateChannel,
                                    ::joinChannel,
                                )
                            }
                        }
                    }
                }

                launch {
                    baseConversationViewModel.getChannelState().collect { channel: Channel? ->
                        if (channel != null) {
                            setActionBarChannelDetails()
                            if (!channel.isActive) {
                                showInactiveDialog()
                            }
                        }
                        requireActivity().invalidateOptionsMenu()
                    }
                }
                launch {
                    baseConversationViewModel.getActionRequestState()
                        .collect { state: ActionRequestState ->
                            if (state == ActionRequestState.Success) {
                                toastManager.showViewToast(
                                    anchorView = binding.root,
                                    text = getString(R.string.q0),
                                    short = true,
                                )
                                navigateBack()
                            } else if (state is ActionRequestState.Failed) {
                                toastManager.showViewToast(
                                    anchorView = binding.root,
                                    text = state.errorMessage,
                                    short = true,
                                )
                            }
                        }
                }

                launch {
                    baseConversationViewModel.getBannerActionState()
                        .collect { state: ActionRequestState ->
                            val banner = binding.channelPreviewBanner
                            // Loading turns the join spinner on, Success and Failed turn it off,
                            // and Idle leaves it untouched.
                            when (state) {
                                ActionRequestState.Loading -> banner.setIsJoinRunning(isRunning = true)
                                ActionRequestState.Success -> banner.setIsJoinRunning(isRunning = false)
                                is ActionRequestState.Failed -> {
                                    banner.setIsJoinRunning(isRunning = false)
                                    toastManager.showViewToast(
                                        anchorView = binding.root,
                                        text = getString(CoreUiR.string.z2),
                                        short = true,
                                    )
                                }

                                is ActionRequestState.Idle -> Unit
                            }
                        }
                }
            }
        }

        // Runs once per view creation, outside the repeating block. The search query comes from
        // nav args and may be null.
        pagingAdapter.setThreadFlow(
            conversationType,
            navArgs.searchQuery,
        )
    }

    override fun onThreadClick(
        navigateToFeedKey: String?,
        openKeyboard: Boolean,
        targetKey: String,
        trigger: String,
        parentFeedKey: String,
        startNewThread: Boolean,
        startThreadFromTop: Boolean
    ) {
        navigateTo(
            ChannelFragmentDirections.toThreadView(
                navigateToFeedKey = navigateToFeedKey,
                openKeyboard = openKeyboard,
                parentFeedKey = parentFeedKey,
                startNewThread = startNewThread,
                startThreadFromTop = startThreadFromTop,
                targetKey = targetKey,
                threadTitle = navArgs.channelName ?: "",
                trigger = trigger,
            )
        )
    }

    override fun navigateToChannel() {
        navigateTo(
            ChannelFragmentDirections.toChannelDetails(
                targetKey = navArgs.targetKey
            )
        )
    }

    override fun navigateToFeedItem(
        item: String,
        position: Int,
    ) {
        navigateTo(
            ChannelFragmentDirections.toFeedItem(
                item,
                position,
            )
        )
    }

    /**
     * Suggestions are not applied to the message text in channels.
     */
    override fun setMessageTextForSuggestion(text: String) = Unit

    override fun onAddContacts() {
        navigateTo(
            ChannelFragmentDirections.toContactView(
                navArgs.targetKey,
                baseConversationViewModel.getChannelDisplayName(),
                Mode.EXISTING_CHANNEL
            )
        )
    }

    override fun copyLink() {
        messageComposer.setMediaPath(
            MediaUtil.getMediaPath(
                requireContext(),
                MediaUtil.buildMediaKey(navArgs.targetKey, navArgs.targetKey)
            )
        )
    }

    override fun navigateToMmsView(
        url: String,
        trigger: ViewMmsViewModel.MmsSource
    ) {
        navigateTo(
            ChannelFragmentDirections.toMmsView(
                mmsUri = url,
                referredByMessageKey = baseConversationViewModel.getTargetKey(),
                referredByFeedKey = baseConversationViewModel.getTargetKey(),
                mmsSource = trigger
            )
        )
    }

    override fun onToolbarClick() {
        // Nothing happens when details are not allowed. During an edit, navigation waits until the
        // edit has stopped.
        if (baseConversationViewModel.canOpenChannelDetails(navArgs.isPrivateChannel)) {
            if (baseConversationViewModel.isEditingMessage()) {
                tryStopEditMessage(doAfterStopEdit = ::navigateToChannelDirections)
            } else {
                navigateToChannelDirections()
            }
        }
    }

    override fun navigateToAiRecap(info: AiRecapInfo) {
        aiRecapRouter.openAiRecap(
            requireContext(),
            info.baseUrl,
            info.caller,
            info.callee,
            info.callId,
            info.contactIds,
            info.entryPointTargetKey,
            info.isAiRecapEnabled,
            info.isDm,
            info.isExternal,
            info.isMeetingAdmin,
            info.sessionAuthToken,
            "call pill",
            info.feedKey,
            info.timestamp,
            info.title
        )
    }

    override fun onSystemAction(feedKeys: List<Long>, ownerName: String, systemAction: SystemAction) {
        // With no feed keys there is no range, so only a toast is shown. Otherwise the first key
        // is the start and the last key is the end, so the list order decides the range. For [100,
        // 500], start is 100 and end is 500.
        if (feedKeys.isEmpty()) {
            toastManager.showViewToast(
                anchorView = binding.root,
                text = getString(CoreUiR.string.z2),
            )
        } else {
            navigateTo(
                ChannelFragmentDirections.toTimeRange(
                    targetKey = navArgs.targetKey,
                    viewTitle = navArgs.targetKey,
                    startDateMs = feedKeys.first(),
                    endDateMs = feedKeys.last(),
                    ownerName = ownerName,
                    systemAction = systemAction.value,
                )
            )
        }
    }

    private fun navigateTo(directions: NavDirections) {
        // safeNavigate logs under TAG, using appLog, instead of navigating blindly.
        findNavController().safeNavigate(directions, appLog, TAG)
    }

    private fun navigateToChannelDirections() {
        navigateTo(
            ChannelFragmentDirections.toChannelSettings(
                navArgs.channelDescription,
                navArgs.channelName,
                navArgs.channelOwnerKey,
                navArgs.membersCount,
                navArgs.targetKey,
            )
        )
    }

    private fun joinChannel() {
        baseConversationViewModel.joinChannel(navArgs.targetKey)
    }

    private fun showInactiveDialog() {
        // No dialog while loading. Because the dialog cannot be cancelled, its OK button is the
        // only way out, and it leaves the channel.
        if (baseConversationViewModel.loadingState.value) return

        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(
                    R.string.L,
                    baseConversationViewModel.getChannelName()
                )
            )
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                baseConversationViewModel.leaveChannel(navArgs.targetKey)
                // When hosted directly, the whole activity closes. When nested in a
                // NavHostFragment inside ConversationHostFragment, that host pops its back stacks
                // instead. In any other arrangement, nothing closes.
                if (activity is ConversationActivity) {
                    (activity as ConversationActivity).finish()
                } else {
                    ((parentFragment as? NavHostFragment)?.parentFragment as? ConversationHostFragment)?.popBackStacks()
                }
            }
            .setCancelable(false)
            .show()
    }

    private fun promptForChannelDeletion() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.p0)
            .setMessage(
                resources.getQuantityString(
                    R.plurals.b,
                    navArgs.membersCount,
                    navArgs.membersCount,
                    getString(R.string.C3).lowercase(Locale.getDefault())
                )
            )
            .setPositiveButton(R.string.O) { dialog, which ->
                baseConversationViewModel.deleteChannel(navArgs.targetKey)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Called from onViewCreated, onStart and after each restricted or channel state emission. Each
     * call replaces the compose content, so name, subtitle and privacy are read again. It does
     * nothing if the activity lacks this view.
     */
    private fun setActionBarChannelDetails() {
        activity
            ?.findViewById<ComposeView>(CoreUiR.id.l)
            ?.apply {
                visibility = View.VISIBLE
                setContent {
                    // remember keeps the same theme flow across recompositions, so it is not
                    // re-subscribed each time.
                    val themeVariant by remember { themeProvider.observeThemeVariant() }.collectAsState()
                    DialtoneTheme(themeVariant) {
                        ConversationToolbar(
                            toolbarInfo = ToolbarInfo.ChannelToolbarInfo(
                                subtitle = baseConversationViewModel.getSubtitle(),
                                channelName = baseConversationViewModel.getChannelName()
                                    ?: "",
                                isPrivate = baseConversationViewModel.isPrivateChannel(),
                            ),
                        )
                    }
                }
            }

        (activity as? NavigationActivityCallback)?.apply {
            setSubtitle(baseConversationViewModel.getSubtitle())
        }
        // Set again on every call, so the listener matches the latest toolbar.
        setToolbarClickListener { onToolbarClick() }
    }

    companion object {
        private val TAG = ChannelFragment::class.java.simpleName
    }
}
