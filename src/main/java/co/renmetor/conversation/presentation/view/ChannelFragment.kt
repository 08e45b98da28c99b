/*
 * Runs the screen for a single channel conversation on top of BaseConversationFragment, sharing an
 * activity-scoped ChannelViewModel with the activity. The channel subscription opens in onCreate
 * and closes in onDestroy. onViewCreated seeds that model and the link and mention models from the
 * navigation arguments, then runs four collectors that hold the composer, preview banner, toolbar
 * and toasts in step with the model. Clicks from the paging adapter, toolbar and banner become
 * NavDirections that all pass through navigateTo. The action-bar ComposeView is rebuilt by
 * setActionBarChannelDetails whenever channel data may have changed.
 */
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
import com.garbeno.navigationutil.navigateSafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialtone.theme.DialtoneTheme
import java.util.Locale
import kotlinx.coroutines.launch

class ChannelFragment : BaseConversationFragment(), ChannelConversationItemClickListener {

    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with any other
     * fragment in the same activity that asks for it.
     */
    private val channelViewModel: ChannelViewModel by activityViewModels(factoryProducer = { viewModelProviderFactory })

    /**
     * Narrows the base class's view model to ChannelViewModel, so base code and this class work on
     * the same instance.
     */
    override val baseConversationViewModel: ChannelViewModel
        get() = channelViewModel

    override val conversationType: ConversationType.Channel = ConversationType.Channel

    /**
     * The fragment passes itself as the click listener, so row taps come back to onThreadClick,
     * onFeedLongClick and the other overrides below.
     */
    override fun createPagingAdapter(): BaseConversationPagingAdapter =
        ChannelPagingAdapter(
            appLog,
            this,
            appThemeProvider,
            themeProvider,
        )

    private val navArgs: ChannelFragmentArgs by navArgs()
    /**
     * The target key fills both arguments. This yields the same hash that updateShareLink uses for
     * the media folder and photo path.
     */
    override fun getFeedKey(): String =
        MediaUtil.computeHash(
            baseConversationViewModel.targetKey,
            baseConversationViewModel.targetKey
        )

    /**
     * Builds a new state on every read, with the target key in both key slots and no third value.
     * onViewCreated passes it to currentOpenContact.
     */
    override val contactStateOpen: ContactState.Open
        get() = ContactState.Open(
            baseConversationViewModel.targetKey,
            baseConversationViewModel.targetKey,
            null
        )

    override fun onInviteAction(
        action: ChannelInviteAction,
        contactKeys: List<String>,
        feedKey: String
    ) {
        // Passes the arguments straight to the view model. The fragment does not handle the result
        // of the invite here.
        baseConversationViewModel.inviteToChannel(
            action,
            contactKeys,
            feedKey
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unsubscribe in onDestroy, so the subscription spans the fragment's whole
        // life rather than each view it creates.
        baseConversationViewModel.subscribeForChannelUpdates()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu and styles it. Which items stay visible is decided later in
        // onPrepareOptionsMenu.
        inflater.inflate(R.menu.f, menu)
        menu.styleMenu(context = requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        baseConversationViewModel.unsubscribeFromChannelUpdates()
    }

    /**
     * The up arrow goes through handleBackPress, and returning true consumes it. Every other item
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            handleBackPress()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Also runs after each invalidateOptionsMenu from the currentChannel collector, so both items
     * are hidden again on every rebuild. The ?. skips any item the menu lacks.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Neither the call item (Y0) nor the SMS item (Z0) applies to a channel.
        menu.findItem(R.id.Y0)?.isVisible = false
        menu.findItem(R.id.Z0)?.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first.
        baseConversationViewModel.isChannelLoaded()
    }

    override fun onStart() {
        super.onStart()
        // Redraws the action bar each time the fragment becomes visible, in addition to the call
        // in onViewCreated.
        setActionBarChannelDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base layout's banner is always hidden here. A channel uses channelPreviewBanner
        // instead.
        binding.banner.visibility = View.GONE

        currentOpenContact.setState(contactStateOpen)
        // Applied before the link, mention and share-link setup and before the toolbar draw, so
        // each of those reads the model after the nav args are applied.
        baseConversationViewModel.setUp(navArgs)
        linkProcessingViewModel.applyChannelArgs(navArgs)
        mentionSuggestionsViewModel.applyChannelArgs(navArgs)
        updateShareLink()
        binding.messageToolbar.setToolbarClickListener(this@ChannelFragment)
        setActionBarChannelDetails()

        // repeatOnLifecycle cancels all four collectors when the view drops below STARTED and
        // relaunches them on the next start. Each collector runs in its own launch so that one
        // suspended collect does not block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // A channel the user may not read yet (a private one whose banner shows) gets the
                    // preview banner instead of the composer.
                    baseConversationViewModel.bannerIsShown.collect { isRestricted ->
                        setActionBarChannelDetails()
                        with(binding) {
                            // The composer and the preview banner are mutually exclusive: true
                            // shows the banner and hides the composer, and false does the reverse.
                            messageToolbar.visibility = if (isRestricted) View.GONE else View.VISIBLE
                            channelPreviewBanner.apply {
                                visibility = if (isRestricted) View.VISIBLE else View.GONE
                                // The banner takes the nav-arg name, or the view model title when
                                // that is null. It also gets the delete prompt and join handlers
                                // as callbacks.
                                update(
                                    navArgs.channelName ?: baseConversationViewModel.title,
                                    ::promptForChannelDeletion,
                                    navArgs.isPrivateChannel,
                                    ::joinChannel,
                                )
                            }
                        }
                    }
                }

                launch {
                    // A null channel skips the toolbar redraw and the inactive check. The menu is
                    // still invalidated, which triggers onPrepareOptionsMenu again.
                    baseConversationViewModel.currentChannel.collect { channel: Channel? ->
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
                    // Reports the outcome of a channel-wide request. Success shows a toast and
                    // leaves the screen, and Failed shows the error message the state carries.
                    // Loading and Idle produce nothing here.
                    baseConversationViewModel.actionRequestUpdates
                        .collect { state: ActionRequestState ->
                            if (state == ActionRequestState.Success) {
                                toastManager.showViewToast(
                                    view = binding.root,
                                    text = getString(R.string.q0),
                                )
                                navigateBack()
                            } else if (state is ActionRequestState.Failed) {
                                toastManager.showViewToast(
                                    view = binding.root,
                                    text = state.errorMessage,
                                )
                            }
                        }
                }

                launch {
                    // Drives the banner's join spinner. Loading turns it on, while Success and
                    // Failed turn it off. Failed also shows a generic error toast instead of the
                    // state's own message, and Idle changes nothing.
                    baseConversationViewModel.actionRequests
                        .collect { state: ActionRequestState ->
                            val banner = binding.channelPreviewBanner
                            when (state) {
                                ActionRequestState.Loading -> banner.setIsJoinRunning(isRunning = true)
                                ActionRequestState.Success -> banner.setIsJoinRunning(isRunning = false)
                                is ActionRequestState.Failed -> {
                                    banner.setIsJoinRunning(isRunning = false)
                                    toastManager.showViewToast(
                                        view = binding.root,
                                        text = getString(CoreUiR.string.z2),
                                    )
                                }

                                is ActionRequestState.Idle -> Unit
                            }
                        }
                }
            }
        }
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
        // The channel name falls back to "" when the nav arg is null. For example, a null
        // channelName reaches the thread screen as an empty string.
        navigateTo(
            ChannelFragmentDirections.toThreadView(
                navigateToFeedKey = navigateToFeedKey,
                openKeyboard = openKeyboard,
                parentFeedKey = parentFeedKey,
                startNewThread = startNewThread,
                startThreadFromTop = startThreadFromTop,
                targetKey = targetKey,
                channelName = navArgs.channelName ?: "",
                trigger = trigger,
            )
        )
    }

    /** A long press on a message opens the channel's action sheet (ChannelActionSheetDialogFragment). */
    override fun onFeedLongClick(feedKey: String, position: Int): Boolean {
        // Returning true consumes the long press, so no normal click follows.
        navigateTo(ChannelFragmentDirections.toFeedItem(feedKey, position))
        return true
    }

    /** The row's call pill: the feed item's action sheet. */
    override fun onCallPillClicked(item: String, position: Int) {
        navigateTo(
            ChannelFragmentDirections.toFeedEntry(
                item,
                position,
            )
        )
    }

    /**
     * This screen does not fill the composer from suggestions.
     */
    override fun setMessageTextForSuggestion(text: String) = Unit

    override fun onAddContacts() {
        // Opens the conversation-mode screen in Mode.EXISTING_CHANNEL, keyed by both the nav-arg
        // target key and the view model's short key.
        navigateTo(
            ChannelFragmentDirections.toConversationMode(
                navArgs.targetKey,
                baseConversationViewModel.channelShortKey(),
                Mode.EXISTING_CHANNEL
            )
        )
    }

    override fun onLeaveChannel() {
        // Uses the nav-arg key. This screen takes its result only from the collectors started in
        // onViewCreated.
        baseConversationViewModel.leaveChannel(navArgs.targetKey)
    }

    override fun onEditDetails() {
        navigateTo(ChannelFragmentDirections.toEdit(targetKey = navArgs.targetKey))
    }

    /** Points the composer's media folder at this channel (its key stands for both parts). */
    override fun updateShareLink() {
        messageComposer.setContactCacheDir(
            MediaUtil.getCachePath(
                context = requireContext(),
                cacheName = MediaUtil.computeHash(navArgs.targetKey, navArgs.targetKey)
            )
        )
        // Uses the same hash as the cache folder above and getFeedKey, so media for this channel
        // shares one key.
        messageComposer.setPhotoPath(MediaUtil.computeHash(navArgs.targetKey, navArgs.targetKey))
    }

    override fun onMmsLinkClicked(
        url: String,
        trigger: ViewMmsViewModel.MmsSource
    ) {
        // The channel's target key fills both the contact and target slots.
        navigateTo(
            ChannelFragmentDirections.toMmsView(
                mmsUrl = url,
                contactKey = baseConversationViewModel.targetKey,
                targetKey = baseConversationViewModel.targetKey,
                viewSource = trigger
            )
        )
    }

    /**
     * Access is checked against the private flag from the navigation arguments, not the live
     * channel.
     */
    override fun onToolbarClick() {
        // Nothing happens when details are not allowed.
        if (baseConversationViewModel.canAccessChannel(navArgs.isPrivateChannel)) {
            navigateToChannelDirections()
        }
    }

    override fun onAiRecapClick(info: AiRecapInfo) {
        // A null session token is sent as "", and the source is always the fixed "call pill"
        // label.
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
            title = info.title
        )
    }

    override fun onSystemAction(feedKeys: List<Long>, ownerName: String, systemAction: SystemAction) {
        // An empty list has no range to show, so the user gets the generic error toast. Otherwise
        // the first and last keys become the bounds. For example, [100, 250, 400] gives
        // firstTimestamp 100 and lastTimestamp 400, and a single key gives equal bounds.
        if (feedKeys.isEmpty()) {
            toastManager.showViewToast(
                view = binding.root,
                text = getString(CoreUiR.string.z2),
            )
        } else {
            navigateTo(
                ChannelFragmentDirections.toTimeRange(
                    contactKey = navArgs.targetKey,
                    targetKey = navArgs.targetKey,
                    firstTimestamp = feedKeys.first(),
                    lastTimestamp = feedKeys.last(),
                    name = ownerName,
                    action = systemAction.value,
                )
            )
        }
    }

    /**
     * Every screen change in this class goes through here, and failures are logged with TAG.
     */
    private fun navigateTo(directions: NavDirections) {
        // navigateSafely logs under TAG, using appLog, instead of navigating blindly.
        navigateSafely(navController = findNavController(), directions = directions, appLog = appLog, logTag = TAG)
    }

    private fun navigateToChannelDirections() {
        // Settings receive the values captured in the navigation arguments, which can differ from
        // what the model has loaded since.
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
        // Progress and failure for this call come back through the actionRequests collector.
        baseConversationViewModel.joinChannel(navArgs.targetKey)
    }

    private fun showInactiveDialog() {
        // Because the dialog cannot be cancelled, its OK button is the only way out, and it
        // leaves the channel.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(
                    R.string.L,
                    baseConversationViewModel.title
                )
            )
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                baseConversationViewModel.leaveChannel(navArgs.targetKey)
                // Hosted directly by ConversationActivity, the activity finishes. Otherwise the
                // code walks up from the NavHostFragment to a ConversationHostFragment and pops
                // its stacks. If neither cast matches, only the leave call takes effect.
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
        // membersCount both selects the plural form and fills the first placeholder. For example,
        // 1 and 5 can pick different forms, each with its own count. The second placeholder is
        // lower-cased with the device's default locale.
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

    private fun setActionBarChannelDetails() {
        // A null activity or a missing view skips only the Compose part. The subtitle and click
        // listener below still apply.
        activity
            ?.findViewById<ComposeView>(CoreUiR.id.l)
            ?.apply {
                visibility = View.VISIBLE
                // Each call replaces the previous content. Title, subtitle and privacy are read
                // when this content composes, so the collectors and onStart call this method again
                // after changes.
                setContent {
                    // remember keeps one flow instance across recompositions, and the theme
                    // variant follows the system theme as it emits.
                    val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                    DialtoneTheme(variant = themeVariant) {
                        ToolbarContent(
                            ToolbarInfo.ChannelToolbarInfo(
                                subtitle = baseConversationViewModel.channelSubtitle(),
                                title = baseConversationViewModel.title,
                                isPrivateChannel = baseConversationViewModel.isPrivateChannel,
                            ),
                            ::onToolbarClick,
                        )
                    }
                }
            }

        (activity as? NavigationActivityCallback)?.apply {
            // Applies only when the activity implements NavigationActivityCallback.
            setSubtitle(baseConversationViewModel.channelSubtitle())
        }
        // The base toolbar also routes to onToolbarClick, so both toolbars apply the same access
        // check.
        setToolbarClickListener { onToolbarClick() }
    }

    companion object {
        /**
         * Used only as the log tag in navigateTo.
         */
        private val TAG = ChannelFragment::class.java.simpleName
    }
}
