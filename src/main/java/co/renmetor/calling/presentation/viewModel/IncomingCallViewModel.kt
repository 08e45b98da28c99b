/*
 * Drives the incoming-call screen. A call UUID bound through bindCall feeds a flow that loads the
 * selected call. From that call, the contact, caller-ID verification and transfer source are
 * combined with the user's messaging setting into one UiState. Accept, decline and
 * open-conversation act on the bound UUID through the intents handler and set a finished flag,
 * which together with the call's local state drives finishEvent. bindCall must run first, since
 * every action returns early while the UUID is blank, and the lifecycle callbacks post permission
 * notifications when the screen came from a permissions notification.
 */
package co.renmetor.calling.presentation.viewModel

import android.app.Application
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.notifications.models.CallingIntentsHandler
import co.renmetor.calling.notifications.models.NotificationType
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.CallingContact
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.PhoneNumberScanner
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.conversation.ConversationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IncomingCallViewModel(
    private val application: Application,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingIntentsHandler: CallingIntentsHandler,
    private val callingNotificationManager: CallingNotificationManager,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val conversationRouter: ConversationRouter,
    private val phoneNumberScanner: PhoneNumberScanner,
    userRepository: UserRepository,
    private val resource: Resources,
    private val selectedCallUseCase: SelectedCallUseCase,
    private val getRcValue: GetRemoteConfigValueUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Rendered screen content. contactMetaData is the subtitle from resolveSubtitle, and
     * transferredFrom stays null while the remote flag is off.
     */
    data class UiState(
        val contactName: String,
        val contactMetaData: String,
        val imageUrl: String?,
        val callerIdVerificationDisplayState: CallerIdVerificationDisplayState,
        val canReply: Boolean,
        val transferredFrom: String?,
    )

    /**
     * Starts blank. The selectedCall flow filters blank values out, and the actions return on
     * them, so nothing happens until bindCall sets a UUID.
     */
    private val _uuid = MutableStateFlow("")
    val callUuid: StateFlow<String> = _uuid.asStateFlow()

    /**
     * Set once any permission result arrives, which stops onStop from posting the
     * permissions-required notification.
     */
    private var permissionsRequested: Boolean = false
    private var fromPermissionsNotification: Boolean = false

    /**
     * Loads the call for the current UUID, and flatMapLatest drops the previous lookup when the
     * UUID changes. A null row declines the call and is then filtered out. It is shared eagerly
     * with replay 1, so every derived flow uses one upstream and openConversation can read the
     * latest call from replayCache.
     */
    private val selectedCall: SharedFlow<SelectedCall> = callUuid.filter {
        it.isNotBlank()
    }.flatMapLatest { callUuid ->
        selectedCallUseCase.getCall(callUuid)
    }.onEach {
        if (it == null) {
            appLog.logError(LOG_TAG, "Call ${callUuid.value} is no longer in DB force end Notification")
            // declineCall sets finished, which makes finishEvent emit true.
            declineCall()
        }
    }.filterNotNull().distinctUntilChanged().shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    /**
     * Null until the first call row arrives.
     */
    val callId: StateFlow<Long?> = selectedCall
        .filterNotNull()
        .map { it.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * mapNotNull skips emissions when the flag is off or there is no transfer source, so the value
     * keeps its last non-null name instead of resetting. It starts as null.
     */
    private val transferredFrom: StateFlow<String?> = selectedCall.filterNotNull().mapNotNull {
        if (isTransferredFromEnabled()) it.transferredFrom?.displayName else null
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val contact = selectedCall
        .map { it.contact }
        .onEach {
            // Contact without a usable display name
            if (it?.displayName.isNullOrBlank()) {
                // The contact is still emitted here; a null one is dropped by filterNotNull below,
                // so uiState is not rebuilt for it, while a non-null blank-named contact passes
                // through.
                activeCallRepository.clearActiveCalls()
            }
        }
        .filterNotNull()
        .distinctUntilChanged()

    private val callerIdVerification = selectedCall
        .map { it.callerIdVerification }
        .distinctUntilChanged()

    /**
     * canReply in uiState is the negation of this value.
     */
    private val isMessagingDisabled = userRepository.observeUser()
        .map { it.isMessagingDisabled }
        .distinctUntilChanged()

    /**
     * combine waits until all four sources have emitted once, and until then collectors see
     * EMPTY_UI_STATE. The name falls back from display name to primary phone to the short app
     * name. For example, a contact with no name and only a phone number gets that number as its
     * name and also as its subtitle, through the last branch of resolveSubtitle.
     */
    val uiState: StateFlow<UiState> = combine(
        contact,
        callerIdVerification,
        isMessagingDisabled,
        transferredFrom
    ) { contact, callerIdVerification, isMessagingDisabled, transferredFrom ->
        UiState(
            contactName = contact.displayName ?: contact.displayPrimaryPhone ?: application.getString(com.garbeno.coreui.R.string.app_name_short),
            contactMetaData = resolveSubtitle(contact),
            imageUrl = contact.imageUrl,
            callerIdVerificationDisplayState = resolveCallerIdState(
                callerIdVerification,
                contactMetaData = resolveSubtitle(contact),
            ),
            canReply = !isMessagingDisabled,
            transferredFrom = transferredFrom,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, EMPTY_UI_STATE)

    /**
     * Carries the UUID for which the screen should request permissions, and starts with null
     * content.
     */
    private val _permissionRequestEvent = MutableStateFlow(EventWrapper<String?>(null))
    val permissionRequestEvent = _permissionRequestEvent.asStateFlow()

    /**
     * Set to true by declineCall, and by acceptCall when it answers; it is never reset.
     */
    private val finished = MutableStateFlow(false)

    /**
     * Emits true once the call's local state is no longer incoming or finished is set.
     * distinctUntilChanged stops repeated values from emitting again, and replay 1 hands the last
     * event to a late collector.
     */
    val finishEvent: Flow<EventWrapper<Boolean>> = combine(
        selectedCall.map { it.localCallState } .distinctUntilChanged(),
        finished
    ) { localCallState, finished ->
        localCallState.isIncoming().not() || finished
    }.distinctUntilChanged()
        .map { EventWrapper(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * A verified caller ID is placed beside the subtitle when the subtitle is a phone number, and
     * beside the name otherwise. A null or unverified verification gives NONE.
     */
    private fun resolveCallerIdState(
        callerIdVerification: CallerIdVerification?,
        contactMetaData: String
    ): CallerIdVerificationDisplayState {
        val contactMetadataIsPhoneNumber = phoneNumberScanner.isPhoneNumber(contactMetaData)
        return if (callerIdVerification != null && callerIdVerification.isVerified()) {
            if (contactMetadataIsPhoneNumber) {
                CallerIdVerificationDisplayState.IN_CONTACT_METADATA
            } else {
                CallerIdVerificationDisplayState.IN_CONTACT_NAME
            }
        } else {
            CallerIdVerificationDisplayState.NONE
        }
    }

    /**
     * Chooses the subtitle in this order: job title with company when both are non-empty, then
     * company alone, then a display-name check. Example: jobTitle "Engineer" with no company skips
     * the first two branches; a display name "Ann" then yields the primary phone, or an empty
     * string if there is none.
     */
    private fun resolveSubtitle(contact: CallingContact): String = with(contact) {
        val contactCompany = company?.name
        val jobTitle = contact.jobTitle
        val hasCompanyInfo = jobTitle.isNullOrEmpty().not() && contactCompany.isNullOrEmpty().not()

        if (hasCompanyInfo) {
            resource.getString(R.string.job_title_and_company, jobTitle, contactCompany)
        } else if (contactCompany.isNullOrEmpty().not()) {
            // Non-null here because the condition just above checked it.
            contactCompany!!
        } else {
            // Empty when the display name holds only separators, otherwise the primary phone
            var result = contact.displayName
            // The regex matches whole strings made only of whitespace, hyphens, dots, parentheses
            // and commas, including the empty string; so "( - )" gives an empty subtitle. A null
            // name goes to the phone branch instead.
            if (result != null && "[\\s-.(),]*".toRegex().matches(result)) {
                result = ""
            } else {
                result = contact.displayPrimaryPhone
                if (result.isNullOrEmpty()) {
                    result = ""
                }
            }
            result
        }
    }

    /**
     * Read again on each selectedCall emission, so a changed remote value applies to the next call
     * update.
     */
    private fun isTransferredFromEnabled(): Boolean {
        return getRcValue.getBooleanValue(RemoteConfigKeys.ENABLE_TRANSFERRED_FROM)
    }

    /**
     * The flag is recorded before branching, so onStop stops posting the permissions-required
     * notification whichever way the result went.
     */
    fun onPermissionsResult(permissionsGranted: Boolean) {
        permissionsRequested = true
        if (permissionsGranted) {
            acceptCall()
        } else {
            // A declined permission rejects the call
            declineCall()
        }
    }

    /**
     * The call is declined before routing. Its details come from the replay cache, which is empty
     * if no call has loaded yet; in that case only an error is logged.
     */
    fun openConversation(context: Context) {
        declineCall()
        val call = selectedCall.replayCache.firstOrNull()
        if (call == null) {
            appLog.logError(LOG_TAG, "Call value is null for ${callUuid.value} this should not happen")
        } else {
            conversationRouter.routeToConversationWithTrigger(
                context, call.contactKey,
                targetKey = call.targetKey,
                trigger = ConversationRouter.Trigger.INCOMING_CALL
            )
        }
    }

    /**
     * Does nothing while no call is bound. Otherwise it rejects the call through the intents
     * handler and marks the screen finished.
     */
    fun declineCall() {
        val uuid = callUuid.value

        if (uuid.isBlank()) {
            return
        }

        callingIntentsHandler.reject(uuid)

        finished.value = true
    }

    /** Ends the call from the incoming-call screen: it is declined here, and the screen closes. */
    fun hangUp(activity: Activity) {
        declineCall()
        activity.finish()
    }

    /**
     * The observer is added before the early return, so a repeated bind still registers it. A
     * different UUID replaces the current one and restarts the lookup through flatMapLatest. A
     * repeat of the same UUID keeps the existing permission flag and event.
     */
    fun bindCall(uuid: String, fromPermissionsNotificationAction: Boolean, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

        if (_uuid.value.isNotBlank() && _uuid.value == uuid) {
            // The same call is already bound
            appLog.logError(LOG_TAG, "Resetting $uuid for view model again!")
            return
        }

        _uuid.value = uuid

        this.fromPermissionsNotification = fromPermissionsNotificationAction

        if (fromPermissionsNotificationAction) {
            // Coming from the permissions notification, the screen is asked to request permissions
            // at once.
            _permissionRequestEvent.value = EventWrapper(uuid)
        }
    }

    /**
     * Returns while no call is bound. When shouldShowRationale returns true, the call is answered
     * and marked finished. Otherwise a permission request event is emitted, and its outcome comes
     * back through onPermissionsResult.
     */
    fun acceptCall() {
        val uuid = callUuid.value

        if (uuid.isBlank()) {
            return
        }

        if (callingPermissionsManager.shouldShowRationale()) {
            callingIntentsHandler.answer(uuid)
            finished.value = true
        } else {
            _permissionRequestEvent.value = EventWrapper(uuid)
        }
    }

    /**
     * Only for screens opened from the permissions notification, this posts the
     * permissions-requested notification on each start.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (fromPermissionsNotification) {
            viewModelScope.launch {
                callingNotificationManager.processNotificationAction(
                    CallNotificationAction.ShowNotificationAction(
                        callUuid.value,
                        NotificationType.INCOMING_CALL_PERMISSIONS_REQUESTED
                    )
                )
            }
        }
    }

    /**
     * If the screen stops before any permission result arrived, the permissions-required
     * notification is posted instead.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (fromPermissionsNotification && !permissionsRequested) {
            viewModelScope.launch {
                callingNotificationManager.processNotificationAction(
                    CallNotificationAction.ShowNotificationAction(
                        callUuid.value,
                        NotificationType.INCOMING_CALL_PERMISSIONS_REQUIRED
                    )
                )
            }
        }
    }

    companion object {
        private val LOG_TAG = "ActiveCall: ${IncomingCallViewModel::class.java.simpleName}"

        /**
         * Initial uiState value until every combined source has emitted. The name is a single
         * space, not an empty string.
         */
        private val EMPTY_UI_STATE = UiState(
            contactName = " ",
            contactMetaData = "",
            imageUrl = null,
            callerIdVerificationDisplayState = CallerIdVerificationDisplayState.NONE,
            canReply = false,
            transferredFrom = null
        )
    }
}
