/*
 * Turns a conversation navigation route into a stream of toolbar models (title, subtitle, tappable
 * actions) and relays meeting-invite outcomes as dialogs, error strings or an external app launch.
 * setNavGraph feeds navRouteState, from which contact details, call permission and SMS banner
 * visibility are derived as eagerly shared state flows, and toolbarInfo switches to a per-route
 * builder whenever the route changes. The meeting action calls sendInvitation, and the init
 * collector reacts to that use case's state: success launches the meeting intent, a confirmation
 * state shows a dialog, failure emits a generic error. Both output channels are conflated, so a
 * slow collector only sees the latest item.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.navigation.Route
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.presentation.viewmodel.DmInvitationState
import co.renmetor.conversation.usecase.CanContactCallUseCase
import co.renmetor.conversation.usecase.SendDmInvitationUseCase
import co.renmetor.conversation.util.mapper.GetSmsBannerStateUseCase
import co.renmetor.conversation.util.mapper.SmsBannerState
import com.garbeno.conversationtoolbar.domain.model.ActionType
import com.garbeno.conversationtoolbar.domain.model.ToolbarAction
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.logging.AppLog
import com.garbeno.router.calling.CallingRouter
import kotlinx.coroutines.channels.Channel as CoroutineChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * canContactCall and userRepo are plain constructor parameters, used only while the property
 * initializers below run.
 */
class ToolbarInfoViewModel internal constructor(
    private val appLog: AppLog,
    private val callingRouter: CallingRouter,
    canContactCall: CanContactCallUseCase,
    private val channelRepository: ChannelRepository,
    private val contactRepository: ContactRepository,
    private val dataStore: ConversationsDataStore,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val getConversationToolbarInfo: GetConversationToolbarInfoUseCase,
    private val getSmsBannerState: GetSmsBannerStateUseCase,
    private val resources: Resources,
    private val sendDmInvite: SendDmInvitationUseCase,
    userRepo: UserRepository,
) : ViewModel() {

    /**
     * Stays null until setNavGraph is called; every derived flow filters out null, so nothing is
     * built or fetched before a route exists.
     */
    private val navRouteState = MutableStateFlow<ConversationNavRoute?>(null)
    private val currentUserFlow: Flow<User> = userRepo.observeUser()

    /**
     * Only a Conversation route observes a contact, with allowContactFetch = false; Channel and
     * Thread routes map to null. flatMapLatest cancels the previous contact observation when the
     * route changes, and eager sharing keeps .value current for the synchronous reads in
     * isCallAvailable.
     */
    private val contactDetailsFlow: StateFlow<ContactWithDetails?> = navRouteState
        .filterNotNull()
        .flatMapLatest { route ->
            if (route is ConversationNavRoute.Conversation)
                contactRepository.getContactWithDetails(
                    allowContactFetch = false,
                    contactKey = route.contactKey,
                    targetKey = route.targetKey
                )
            else flowOf(null)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Waits for the first non-null contact details, so calling stays false until a contact has
     * loaded.
     */
    private val canContactCallFlow: StateFlow<Boolean> = canContactCall(contactDetailsFlow.filterNotNull())
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True means the banner is hidden. combine emits only after both details and a user have
     * arrived, so until then the initial true holds.
     */
    private val smsBannerHiddenFlow: StateFlow<Boolean> = combine(
        contactDetailsFlow.filterNotNull(),
        currentUserFlow.distinctUntilChanged()
    ) { details, user ->
        getSmsBannerState.getBannerState(details, user) is SmsBannerState.Hidden
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = true,
    )

    /**
     * Stays false until the user flow first emits, which keeps the meeting action off until then.
     */
    private val dmEnabledFlow: StateFlow<Boolean> = currentUserFlow
        .mapLatest { user ->
            user.isDmEnabledForUser
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * CONFLATED means send never suspends and a newer message replaces an unread one;
     * receiveAsFlow hands each element to only one collector.
     */
    private val errorMessageChannel = CoroutineChannel<String>(CoroutineChannel.CONFLATED)
    val errorMessages = errorMessageChannel.receiveAsFlow()

    // A null entry removes the dialog currently shown
    private val dialogChannel = CoroutineChannel<DialogInfo?>(CoroutineChannel.CONFLATED)
    /**
     * A DialogInfo shows a dialog; null removes it. It uses the same conflated, single-delivery
     * behaviour as errorMessages.
     */
    val dialogs = dialogChannel.receiveAsFlow()

    /**
     * Not shared: each collector starts its own builder. Actions are computed when a builder
     * emits, using the state flows' values at that moment. A later change in DM availability or
     * banner state alone does not trigger a new emission.
     */
    val toolbarInfo: Flow<ToolbarInfo> = navRouteState.filterNotNull().flatMapLatest { route ->
        when (route) {
            is ConversationNavRoute.Conversation -> {
                getConversationToolbarInfo(route.contactKey, route.targetKey)
            }

            is ConversationNavRoute.Channel -> {
                getChannelToolbarInfo(route.targetKey)
            }

            is ConversationNavRoute.Thread -> {
                getThreadToolbarInfo(route.targetKey)
            }
        }
    }


    /**
     * This collector lives as long as viewModelScope and is the only place invite results are
     * turned into UI effects.
     */
    init {
        viewModelScope.launch {
            sendDmInvite.state.collect { state ->
                when (state) {
                    is DmInvitationState.Success -> {
                        launchDialpadMeetings(
                            context = state.context,
                            inviteId = state.inviteId,
                            url = state.meetingUrl
                        )
                    }

                    is DmInvitationState.ShowConfirmationDialog -> {
                        showDmTransitionDialog(
                            context = state.context,
                            inviteId = state.inviteId,
                            url = state.meetingUrl
                        )
                    }

                    is DmInvitationState.Failed -> {
                        // Any failure is reduced to the same generic error string; the failure
                        // details are not shown.
                        errorMessageChannel.send(resources.getString(com.garbeno.core.R.string.generic_error))
                    }

                    // Intermediate states produce no UI effect here.
                    DmInvitationState.InProgress,
                    DmInvitationState.Idle -> Unit
                }
            }
        }
    }

    fun setNavGraph(navGraph: ConversationNavRoute) {
        navRouteState.value = navGraph
    }

    /**
     * Fallback order: the display primary phone; if that is null, an empty subtitle for private
     * channels, otherwise the generic subtitle string.
     */
    private fun getChannelPhone(channel: Channel) =
        channel.displayPrimaryPhone ?: if (channel.isPrivateChannel) {
            ""
        } else {
            resources.getString(com.garbeno.conversationtoolbar.R.string.conversationSubtitleString)
        }

    /**
     * Channels emitted as null are skipped, so nothing is shown until the channel exists. The
     * meeting action is added only when isCallAvailable passes, which for a Channel route depends
     * solely on meeting availability. No phone number is sent with the invite.
     */
    private fun getChannelToolbarInfo(targetKey: String): Flow<ToolbarInfo.ChannelToolbarInfo> {
        return channelRepository.observeChannel(targetKey).filterNotNull().map { channel ->
            val channelName = channel.displayName ?: resources.getString(com.garbeno.coreui.R.string.channel)
            val actions = mutableListOf<ToolbarAction>()
            if (isCallAvailable()) {
                ToolbarAction(
                    action = { context, _ ->
                        sendDmInvite.sendInvitation(
                            contactDisplayName = channelName,
                            contactPhoneNumber = null,
                            context = context,
                            targetKey = targetKey,
                        )
                    },
                    description = resources.getString(R.string.meeting),
                    type = ActionType.Meeting,
                ).also { actions.add(it) }
            }
            ToolbarInfo.ChannelToolbarInfo(
                actions = actions.toList(),
                subtitle = getChannelPhone(channel),
                title = channelName,
                isPrivateChannel = channel.isPrivateChannel,
            )
        }
    }

    /**
     * contactKey and targetKey come from the route, but details come from the shared
     * contactDetailsFlow, which follows the current route. It re-emits whenever the details or the
     * call permission change.
     */
    private fun getConversationToolbarInfo(
        contactKey: String,
        targetKey: String
    ): Flow<ToolbarInfo.ConversationToolbarInfo> {
        return combine(contactDetailsFlow.filterNotNull(), canContactCallFlow) { details, canCall ->
            val base = getConversationToolbarInfo.invoke(details.contact, contactKey, targetKey)
            val actions = mutableListOf<ToolbarAction>()

            // The meeting action is listed first, so with both allowed the list is [Meeting,
            // Call].
            if (isCallAvailable()) {
                ToolbarAction(
                    action = { context, _ ->
                        val contactName = details.contact.displayName
                            ?: resources.getString(com.garbeno.coreui.R.string.contact)
                        sendDmInvite.sendInvitation(
                            contactDisplayName = contactName,
                            contactPhoneNumber = null,
                            context = context,
                            targetKey = targetKey,
                        )
                    },
                    description = resources.getString(R.string.meeting),
                    type = ActionType.Meeting
                ).also { actions.add(it) }
            }

            // The context handed to this action must be a FragmentActivity, because it is cast
            // before the call is routed.
            if (canCall) {
                ToolbarAction(
                    action = { context, isVideo ->
                        onCallClicked(contactKey, context as FragmentActivity, isVideo, targetKey)
                    },
                    description = resources.getString(R.string.call),
                    type = ActionType.Call
                ).also { actions.add(it) }
            }
            base.copy(actions = actions.toList())
        }
    }

    /**
     * Threads get a fixed title and the channel name as the subtitle; no actions are attached.
     */
    private fun getThreadToolbarInfo(targetKey: String): Flow<ToolbarInfo.ThreadToolbarInfo> {
        return channelRepository.observeChannel(targetKey).filterNotNull().map { channel ->
            val isPrivateChannel = channel.isPrivateChannel
            ToolbarInfo.ThreadToolbarInfo(
                subtitle = channel.displayName
                    ?: resources.getString(com.garbeno.coreui.R.string.channel),
                title = resources.getString(com.garbeno.coreui.R.string.conversation_with_threads_title),
                isPrivateChannel = isPrivateChannel,
            )
        }
    }

    /**
     * Both the user's DM flag and the installed app are required; either one missing hides every
     * meeting action.
     */
    private fun canShowDialpadMeetings() =
        dmEnabledFlow.value && dialpadMeetingsUtils.isDpmInstalled()

    /**
     * A null context skips startActivity silently, with no error sent. Only
     * ActivityNotFoundException is caught and turned into a log entry plus a generic error.
     */
    private suspend fun launchDialpadMeetings(context: Context?, inviteId: Long?, url: String) {
        appLog.logInfo(TAG, "Launching Dialpad Meetings with url: $url and inviteId: $inviteId")
        val intent = dialpadMeetingsUtils.buildMeetingIntent(url, inviteId)

        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            appLog.logError(
                TAG,
                "Unable to launch Dialpad Meetings with intent action: ${intent.action} and data: ${intent.data}"
            )
            errorMessageChannel.send(resources.getString(com.garbeno.core.R.string.generic_error))
        }
    }


    /**
     * The call runs in viewModelScope, and that coroutine's scope is passed on to startCall, so it
     * is cancelled with the view model.
     */
    private fun onCallClicked(
        contactKey: String,
        activity: FragmentActivity,
        isVideo: Boolean,
        targetKey: String
    ) {
        viewModelScope.launch {
            callingRouter.startCall(
                activity,
                this,
                contactKey,
                targetKey,
                CallingRouter.Trigger.CONVERSATION,
                isVideo
            )
        }
    }

    /**
     * The data store flag is set to false after the launch attempt returns, even when the launch
     * failed and an error was sent.
     */
    private fun openDmTransitionAcknowledged(context: Context?, inviteId: Long?, url: String) {
        viewModelScope.launch {
            launchDialpadMeetings(
                context = context,
                inviteId = inviteId,
                url = url
            )
            dataStore.setNeedToShowDmTransitionDialog(false)
        }
    }

    /**
     * Sending null tells the dialogs collector to remove whatever dialog is currently shown.
     */
    private fun removeDialog() {
        viewModelScope.launch {
            dialogChannel.send(null)
        }
    }

    /**
     * Example: DM enabled and app installed, route Conversation, banner hidden and contact not a
     * dialbot gives true. The same setup with the banner visible or the contact still unloaded
     * gives false. A Channel route gives true, and a Thread route gives false.
     */
    private fun isCallAvailable(): Boolean {
        val type = navRouteState.value?.type
        return if (canShowDialpadMeetings()) {
            when {
                type == Route.Conversation && smsBannerHiddenFlow.value -> {
                    val contact = contactDetailsFlow.value?.contact
                    contact != null && !contact.isDialbot
                }

                type == Route.Channel -> true
                else -> false
            }
        } else false
    }

    /**
     * Dismissing or choosing negative only removes the dialog. Choosing positive launches the
     * meeting and clears the data store flag.
     */
    private fun showDmTransitionDialog(context: Context?, inviteId: Long?, url: String) {
        val res = DialogInfo(
            title = R.string.dm_transition_dialog_title,
            message = R.string.dm_transition_dialog_message,
            onDismiss = { dismissDialog() },
            onNegativeClick = { dismissDialog() },
            onPositiveClick = { confirmDmTransition(context, inviteId, url) },
            negativeButtonText = R.string.dm_transition_dialog_negative,
            positiveButtonText = R.string.dm_transition_dialog_positive
        )
        displayDialog(res)
    }

    private fun dismissDialog() {
        removeDialog()
    }

    /**
     * The launch and the dialog removal each run in their own coroutine in viewModelScope.
     */
    private fun confirmDmTransition(context: Context?, inviteId: Long?, url: String) {
        openDmTransitionAcknowledged(
            context,
            inviteId,
            url
        )
        removeDialog()
    }

    /**
     * Because the channel is conflated, send never suspends; an unconsumed earlier dialog is
     * replaced by this one.
     */
    private fun displayDialog(dialog: DialogInfo) {
        viewModelScope.launch {
            dialogChannel.send(dialog)
        }
    }

    companion object {
        /**
         * Log tag used for the meeting-launch messages.
         */
        private val TAG = ToolbarInfoViewModel::class.java.simpleName
    }
}
