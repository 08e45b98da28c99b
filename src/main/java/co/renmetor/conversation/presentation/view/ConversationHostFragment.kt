/*
 * Hosts a nested navigation graph of conversation, channel and thread screens inside one fragment.
 * The companion factories choose the first screen by storing it in the arguments. When the view is
 * created, the graph is inflated with that start destination; a thread launch starts at the
 * channel and then pushes the thread. While the view is started, each change to the navigation
 * back stack is reported to an activity-scoped view model. The public notify, update and refresh
 * methods cast the top child of the NavHostFragment to a particular screen type and call into it
 * when it is non-null. Back presses pop the inner graph first and remove this host only when the
 * inner graph has nothing left to pop.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ConversationHostFragmentBinding
import co.renmetor.conversation.notifications.CancelChannelEventNotificationAction
import co.renmetor.conversation.presentation.viewmodel.MenuState
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.logging.AppLog
import com.garbeno.navigation.presentation.view.StackableFragment
import com.garbeno.navigation.presentation.viewmodel.ConversationScreen
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.router.conversation.ConversationRouter.Trigger
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ConversationHostFragment : BaseFragment(), StackableFragment {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var notificationActions: NotificationsActions

    @Inject
    lateinit var appLog: AppLog

    private var _binding: ConversationHostFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window, and so does every getter built on it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this state is shared with other fragments of that activity. The
     * factory is injected, so the view model must not be read before injection has run.
     */
    private val viewModel: NavigationRoutingAndStateViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Enabled from construction, but it only receives presses while registered: it is added in
     * onResume and removed in onPause.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    /**
     * Reads the fragment held by the container view in the layout, so it needs a live view.
     */
    private val navHostFragment get() = binding.container.getFragment<NavHostFragment>()

    private val navController get() = navHostFragment.navController

    fun notifyAddMemberFragment() {
        // The last fragment in the nav host's child manager is treated as the screen on top. The
        // same lookup is repeated in every notify and update method below.
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as AddMemberFragment?
        fragment?.submitMembers()
    }

    fun notifyChannelMembersFragment() {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ChannelMembersFragment?
        fragment?.navigateToAddMembers()
    }

    fun notifyBrowseChannelFragment() {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as BrowseChannelFragment?
        fragment?.showSearchBar()
    }

    /**
     * Pops this host's own child stack and then the stack this host sits in. Both calls are only
     * queued on their fragment managers, not run at once.
     */
    fun popBackStacks() {
        childFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
    }

    fun notifyThreadsFragment() {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ThreadsFragment?
        fragment?.refreshThreadList()
    }

    /**
     * Invisible hides the toolbar with a null title. Add and Skip show it with their string in
     * upper case, and any other state shows it without a title. It only acts while the add-member
     * screen is on top.
     */
    fun updateMenuState(menuState: MenuState) {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as AddMemberFragment?
        if (fragment != null) {
            val isVisible = menuState != MenuState.Invisible
            val title = when (menuState) {
                MenuState.Add -> getString(R.string.add)
                MenuState.Skip -> getString(R.string.skip)
                else -> null
            }?.uppercase()
            viewModel.showAddChannelMemberToolbar(isVisible, title)
        }
    }

    fun handleBack() {
        // Returns false when the graph has nothing left to pop, for example when it is at its
        // start destination.
        val isNavControllerHandledBackPress = navController.popBackStack()
        if (!isNavControllerHandledBackPress) {
            // Leaving the host: cancel the view model's conversation job and unregister the
            // callback so later presses reach the activity. Then pop the activity's fragment
            // stack, which removes this host.
            viewModel.cancelConversationJob()
            backPressedCallback.remove()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    fun setBrowseChannelToolbarVisible(isToolbarVisible: Boolean) {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as BrowseChannelFragment?
        if (fragment != null) {
            // Forwards the flag only while the browse-channel screen is on top.
            viewModel.showSearchToolbar(isToolbarVisible)
        }
    }

    fun updateChannelDetailsTitle(isCreateMode: Boolean, isVisible: Boolean) {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ChannelDetailsFragment?
        if (fragment != null) {
            // Create mode labels the toolbar action with the create string, edit mode with the
            // save string. Nothing happens unless the channel-details screen is on top.
            val title = if (isCreateMode) {
                CoreUiR.string.create
            } else {
                CoreUiR.string.save
            }
            viewModel.showSaveChannelToolbar(isVisible, resources.getString(title))
        }
    }

    fun setChannelFavorite(isFavorite: Boolean) {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ChannelProfileFragment?
        if (fragment != null) {
            // Only acts while the channel profile is on top.
            viewModel.showFavoriteToolbar(isFavorite)
        }
    }

    fun navigateToChannel(targetKey: String, feedKey: String?, trigger: Trigger) {
        // The Trigger is turned into its value because the navigation argument takes that form.
        val direction = ChannelFragmentDirections.toChannel(
            targetKey = targetKey,
            feedKey = feedKey,
            trigger = trigger.value,
        )
        navController.navigateSafely(direction, appLog, TAG)
    }

    fun navigateToChannelContact(contactKey: String, targetKey: String, feedKey: String?, trigger: String) {
        // Unlike navigateToChannel, this takes the trigger already as a raw string.
        val direction = ChannelFragmentDirections.toCallFromContact(
            targetKey = targetKey,
            feedKey = feedKey,
            contactKey = contactKey,
            trigger = trigger,
        )
        navController.navigateSafely(direction, appLog, TAG)
    }

    fun refreshConversation() {
        // Any BaseConversationFragment on top gets the toolbar-click handling.
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as BaseConversationFragment?
        fragment?.onToolbarClick()
    }

    fun refreshConversationFragment() {
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ConversationFragment?
        if (fragment != null) {
            // Only acts while a ConversationFragment is on top; it opens that screen's action
            // sheet.
            fragment.openActionSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ConversationHostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the callback is registered only while this fragment is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so this value is null only when there are no
        // arguments at all.
        val startDestination = arguments?.getInt(KEY_START_DESTINATION)
        val navInflater = navController.navInflater
        // For example, a threadFragment start becomes channelFragment; conversationFragment is
        // kept; null falls back to channelFragment.
        val graph = navInflater.inflate(R.navigation.conversation_navigation).apply {
            // a thread is opened on top of its channel, so the graph starts at the channel
            setStartDestination(
                startDestination?.takeIf { it != R.id.threadFragment }?.let { startDestination }
                    ?: R.id.channelFragment,
            )
        }
        // The fragment's arguments go to the graph's start destination.
        navController.setGraph(graph, arguments)

        if (startDestination != null && startDestination == R.id.threadFragment) {
            // A missing key returns from onViewCreated entirely. In that case the back-stack
            // observer and the notification cancel below are skipped as well.
            val targetKey = arguments?.getString(KEY_TARGET_KEY) ?: return
            val parentFeedKey = arguments?.getString(KEY_PARENT_FEED_KEY) ?: return
            val direction = ChannelFragmentDirections.toThreadView(
                targetKey = targetKey,
                parentFeedKey = parentFeedKey,
            )
            // Pushes the thread on top of the channel that the graph started at, so back from the
            // thread returns to the channel.
            navController.navigateSafely(direction, appLog, TAG)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // stack when it starts again. collectLatest cancels handling of an older stack once a
            // newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navController.currentBackStack.collectLatest { currentBackStack ->
                    // always handle the latest push
                    val entry = currentBackStack.lastOrNull() ?: return@collectLatest
                    // Destinations not listed here, such as the graph's own entry, map to null and
                    // are not reported.
                    val screen: ConversationScreen? = when (entry.destination.id) {
                        R.id.conversationFragment -> ConversationScreen.CONVERSATION
                        R.id.channelFragment -> ConversationScreen.CHANNEL
                        R.id.threadFragment -> ConversationScreen.THREAD
                        R.id.threadsFragment -> ConversationScreen.THREADS

                        R.id.browseChannelFragment -> ConversationScreen.BROWSE_CHANNELS
                        R.id.channelProfileFragment -> ConversationScreen.CHANNEL_PROFILE
                        R.id.channelMembersFragment -> ConversationScreen.CHANNEL_MEMBERS
                        R.id.editChannelFragment -> ConversationScreen.EDIT_CHANNEL
                        R.id.createChannelFragment -> ConversationScreen.CREATE_CHANNEL
                        R.id.addMemberFragment -> ConversationScreen.ADD_CHANNEL_MEMBERS
                        else -> null
                    }
                    screen?.let {
                        // The nesting flag counts entries that are not NavGraph entries. A channel
                        // with a thread on top counts 2 and is nested; a lone start screen counts
                        // 1 and is not.
                        viewModel.handleConversationInternalStackChanged(
                            arguments = entry.arguments,
                            screen = it,
                            isCurrentStackNested = currentBackStack.count { it.destination !is NavGraph } > 1,
                        )
                    }
                }
            }
        }

        // Runs on every view creation that has a target key. The threads, browse and create
        // instances carry no target key, so nothing is cancelled for them.
        arguments?.getString(KEY_TARGET_KEY)?.let { targetKey ->
            notificationActions.perform(CancelChannelEventNotificationAction(targetKey))
        }
    }

    fun submitChannel() {
        // Forwards to the channel-details screen when it is on top.
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ChannelDetailsFragment?
        fragment?.submitChannel()
    }

    fun setConversationContact(contactKey: String?) {
        // Passes the contact key, which may be null, to whichever conversation screen is on top.
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as BaseConversationFragment?
        if (fragment != null) {
            fragment.onContactKey(contactKey)
        }
    }

    fun refreshChannelProfile() {
        // Only acts while the channel profile is on top.
        val fragment = navHostFragment.childFragmentManager.fragments.lastOrNull() as ChannelProfileFragment?
        if (fragment != null) {
            fragment.refreshProfile()
        }
    }

    companion object {

        /**
         * Shared between the factories and onViewCreated. Because the whole bundle is handed to
         * setGraph, these names are also the names under which the start destination receives the
         * values.
         */
        const val KEY_START_DESTINATION = "startDestination"
        const val KEY_CALL_ID = "callId"
        const val KEY_CONTACT_KEY = "contactKey"
        const val KEY_FEED_KEY = "feedKey"
        const val KEY_PARENT_FEED_KEY = "parentFeedKey"
        const val KEY_SEARCH_QUERY = "searchQuery"
        const val KEY_TARGET_KEY = "targetKey"
        const val KEY_TRIGGER = "trigger"

        /**
         * Passed to navigateSafely together with the logger on every navigation.
         */
        private val TAG = ConversationHostFragment::class.java.simpleName

        /**
         * Starts directly at the conversation screen; optional values that are not given are
         * stored as null entries.
         */
        fun newInstance(
            contactKey: String,
            feedKey: String? = null,
            targetKey: String,
            searchQuery: String? = null,
            callId: String? = null,
            trigger: String,
        ) = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.conversationFragment,
                KEY_CALL_ID to callId,
                KEY_CONTACT_KEY to contactKey,
                KEY_FEED_KEY to feedKey,
                KEY_SEARCH_QUERY to searchQuery,
                KEY_TARGET_KEY to targetKey,
                KEY_TRIGGER to trigger,
            )
        }

        /**
         * Starts at the channel screen, and the trigger is stored as its value.
         */
        fun newChannelInstance(
            feedKey: String?,
            targetKey: String,
            trigger: Trigger,
        ) = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.channelFragment,
                KEY_FEED_KEY to feedKey,
                KEY_TARGET_KEY to targetKey,
                KEY_TRIGGER to trigger.value,
            )
        }

        /**
         * The start destination is rewritten to the channel in onViewCreated; the target and
         * parent feed keys are required there to push the thread.
         */
        fun newThreadInstance(
            feedKey: String?,
            targetKey: String,
            parentFeedKey: String,
            trigger: Trigger,
        ) = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.threadFragment,
                KEY_FEED_KEY to feedKey,
                KEY_TARGET_KEY to targetKey,
                KEY_PARENT_FEED_KEY to parentFeedKey,
                KEY_TRIGGER to trigger.value,
            )
        }

        /**
         * Carries only the start destination, so no notification is cancelled and no thread is
         * pushed.
         */
        fun newThreadsInstance() = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.threadsFragment,
            )
        }

        /**
         * Carries only the start destination.
         */
        fun newBrowseChannelsInstance() = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.browseChannelFragment,
            )
        }

        /**
         * Carries only the start destination.
         */
        fun newCreateChannelInstance() = ConversationHostFragment().apply {
            arguments = bundleOf(
                KEY_START_DESTINATION to R.id.createChannelFragment,
            )
        }
    }
}
