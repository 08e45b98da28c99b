/*
 * Shows a call-center supervisor's view of a live call in Compose and routes the supervisor's
 * actions to navigation, permission requests and other activities. onCreate hands the nav-arg uuid
 * to the activity-scoped CallCenterControlsViewModel. onCreateView turns that model's flows, and
 * the control list from the fragment-scoped CallControlsComponentViewModel, into CallCenterScreen.
 * onViewCreated collects one-shot events: navigation and supervisor-call updates while STARTED,
 * and control clicks, finalize states, take-overs, permission requests and toasts while RESUMED.
 * onResume starts a Timer that refreshes the call every 5 seconds, and onPause cancels it.
 */
package co.renmetor.calling.callCenter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.callCenter.viewcase.FinalizeCallCenterView
import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.callCenter.viewcase.SelfIsViewingCallView
import co.renmetor.calling.callCenter.viewcase.SupervisorStateBanner
import co.renmetor.calling.callCenter.viewcase.SupervisorView
import co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity
import co.renmetor.calling.presentation.viewModel.ActiveCallNavInstruction
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Timer
import java.util.TimerTask

/**
 * Fragment displays all call control actions
 */
class CallCenterControlsFragment : BaseFragment() {

    companion object {
        /**
         * Prefixes every log line written by this fragment with "ActiveCall: " and the class's
         * simple name.
         */
        private val LOG_TAG = "ActiveCall: ${CallCenterControlsFragment::class.java.simpleName}"
    }

    /**
     * Supplies the nullable call uuid and the callCenterStartMonitor value that onCreate passes to
     * the view model.
     */
    private val navArgs: CallCenterControlsFragmentArgs by navArgs()

    /**
     * A new Timer is assigned on each onResume and cancelled on onPause, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private lateinit var pollingTimer: Timer

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so other fragments of the same activity share this model; the lazy delegate
     * reads the injected factory on first use, in onCreate, so injection must be done by then.
     */
    private val callCenterViewModel: CallCenterControlsViewModel by activityViewModels { viewModelProviderFactory }
    /**
     * Fragment-scoped, so the control list and its events live and die with this fragment.
     */
    private val callControlsComponentViewModel: CallControlsComponentViewModel by viewModels { viewModelProviderFactory }

    @Inject
    lateinit var durationFormatter: CallDurationFormatter

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var taskStack: LaunchScreenTaskStack

    @Inject
    lateinit var toastManager: ToastManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uuid = navArgs.uuid
        // With no uuid, setCall is skipped and the view model keeps whatever call it already had.
        if (uuid != null) {
            callCenterViewModel.setCall(uuid, navArgs.callCenterStartMonitor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps the same flow instance across recompositions, so collection is
                // not restarted on every redraw.
                val participantViewFlow = remember { callCenterViewModel.participantView }
                val participantView: ParticipantView by participantViewFlow
                    .collectAsStateWithLifecycle(SelfIsViewingCallView())
                // Non-null only when the participant view is a SupervisorView whose banner is
                // ForSelf; every other case leaves it null and nothing is drawn.
                val supervisorState = (participantView as? SupervisorView)
                    ?.supervisorStateBanner as? SupervisorStateBanner.ForSelf
                val isOnCall by callCenterViewModel.isOnCall.collectAsStateWithLifecycle()
                val operatorInfoFlow = remember { callCenterViewModel.participantContactInfo(ParticipantType.OPERATOR) }
                val operatorInfo by operatorInfoFlow.collectAsStateWithLifecycle(null)
                val contactInfoFlow = remember { callCenterViewModel.participantContactInfo(ParticipantType.CONTACT) }
                val contactInfo by contactInfoFlow.collectAsStateWithLifecycle(null)
                val isMonitoringFlow = remember { callCenterViewModel.isMonitoring }
                val isMonitoring by isMonitoringFlow.collectAsStateWithLifecycle()
                val controlsFlow = remember { callControlsComponentViewModel.controls }
                val controls by controlsFlow.collectAsStateWithLifecycle()
                val callStartTimeFlow = remember { callCenterViewModel.callStartTime }
                // Starts at 0L so the screen stays hidden until a real start time arrives, e.g.
                // 1700000000000 ms, which becomes dateConnected through Instant.ofEpochMilli.
                val callStartTime by callStartTimeFlow.collectAsStateWithLifecycle(0L)
                val canBargeFlow = remember { callCenterViewModel.canBarge }
                val canBarge by canBargeFlow.collectAsStateWithLifecycle(false)
                val canTakeOverFlow = remember { callCenterViewModel.canTakeOver }
                val canTakeOver by canTakeOverFlow.collectAsStateWithLifecycle(false)
                // The supervisor's own call: its AI and recording, which the features bar's pills show.
                val selectedCall by remember { callCenterViewModel.selectedCall }.collectAsStateWithLifecycle(null)
                // Drawn once the call's start is known; a state with no banner of her own (taken over) draws nothing
                // until the screen moves on.
                if (supervisorState != null && callStartTime > 0L) dialpadThemeProvider.Themed {
                    // The banner button is enabled when she is not on the call, or when barge or
                    // take-over is offered: isOnCall=true with both flags false disables it. The
                    // recording pill shows when admin or personal recording is active, and a null
                    // call or null recording info hides it.
                    CallCenterScreen(
                        primaryContact = operatorInfo,
                        secondaryContact = contactInfo,
                        controlModels = controls,
                        dateConnected = Instant.ofEpochMilli(callStartTime),
                        durationFormatter = durationFormatter,
                        timeProvider = timeProvider,
                        isOnHold = contactInfo?.isOnHold == true,
                        showAiPill = selectedCall?.callAiActive == true,
                        showRecordingPill = selectedCall?.recordingInfo?.let { it.isAdminRecordingActive || it.isPersonalRecordingActive } == true,
                        supervisorStateBanner = supervisorState,
                        // Her next move (listen in, barge, take over) while the call offers one.
                        isBannerButtonEnabled = !isOnCall || canBarge || canTakeOver,
                        supervisorBannerAction = callCenterViewModel::moveToNextState,
                        onAiPillClicked = callCenterViewModel::onAiPillClicked,
                        onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onHangupClicked = callCenterViewModel::requestHangup,
                        onRecordingPillClicked = callCenterViewModel::onRecordingPillClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Two separate launches are used because each repeatOnLifecycle block restarts its
        // collectors at a different lifecycle state.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    callCenterViewModel.navigationEvents.collect { event ->
                        when (val uuid = event.getContentIfNotHandled()) {
                            is ActiveCallNavInstruction.NavigateToMoreSheet -> {
                                navigateToMoreSheet(uuid.uuid)
                            }
                            else -> {}
                        }
                    }
                }

                launch {
                    // Each supervisor call resets the controls to the default list, passing the
                    // call's uuid and the selectedCall and participantView flows themselves rather
                    // than their current values.
                    callCenterViewModel.supervisorCallEvents.collect { call: Call ->
                        callControlsComponentViewModel.setControls(
                            CallControlEnablementRules.getDefaultControlsList(),
                            CallInfo.CallCenterCallInfo(
                              uuid = call.uuid,
                              selectedCall = callCenterViewModel.selectedCall,
                              supervisorView = callCenterViewModel.participantView
                            )
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the fragment is resumed, so control clicks, finalize
            // states and toasts are not collected while it is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    callControlsComponentViewModel.controlEvents.collect {
                        // A null event or null content skips this emission; otherwise the pair
                        // destructures into the call uuid and the control type.
                        val (uuid, type) = it?.getContentIfNotHandled() ?: return@collect

                        when (type) {
                            CallControlType.KEYPAD -> handleKeypadSelectionEvent()
                            CallControlType.AUDIO -> navigateToAudio(uuid)
                            // Types other than KEYPAD, AUDIO and MORE are ignored here.
                            CallControlType.MORE -> navigateToMoreSheet(uuid)
                            else -> {}
                        }
                    }
                }

                // Each of the following suspend functions collects until cancelled, so each needs
                // its own launch; calling them one after another would stop at the first.
                launch {
                    endCallView()
                }

                launch {
                    observeTakeOverCalls()
                }

                launch {
                    observeRequestSwitchToCellOrHdPermissions()
                }

                launch {
                    // Null messages are dropped; each message is a string resource id, resolved
                    // through resources and shown as a toast on this view.
                    callCenterViewModel.toastMessages.filterNotNull().collect { toastMessage ->
                        toastManager.showViewToast(view, resources.getString(toastMessage))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // A delay of 0 and a period of 5000 ms run the first refresh at once and then every 5
            // s on the Timer's own background thread, not on the main thread.
            startPollingTimer().schedule(object : TimerTask() {
                override fun run() {
                    callCenterViewModel.refreshCallCenterCall()
                }
            }, 0, 5000L)
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Something wrong with timer $e")
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops all future runs and lets the timer thread end, so no refreshes happen
        // while paused.
        pollingTimer.cancel()
    }

    private fun startPollingTimer(): Timer {
        // The field is assigned before the Timer is returned, so onPause can cancel it even when
        // schedule throws afterwards.
        return Timer().also { pollingTimer = it }
    }

    private fun observeKeypadPreviousDigits() {
        // With no current back-stack entry there is nothing to observe, so the keypad opens
        // without a digits observer.
        val currentBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle = currentBackStackEntry.savedStateHandle

        // Each delivered value is removed from the saved state before it goes to the controls
        // model, so the same digits are not delivered again.
        savedStateHandle.getLiveData<String>("keypad_previous_digits")
            .observe(viewLifecycleOwner) { digits ->
                savedStateHandle.remove<String>("keypad_previous_digits")
                callControlsComponentViewModel.setDigits(digits)
            }
    }

    /**
     * Activity-result launchers are registered as field initializers, because registration has to
     * happen before the fragment is created.
     */
    private val requestSwitchToHdPermissions = registerForActivityResult(
        ActiveCallPermissionsActivity.RequestVoipPermissions(),
        ::onSwitchToHdPermissionsResult
    )
    private val requestSwitchToCellPermissions = registerForActivityResult(
        ActiveCallPermissionsActivity.RequestCarrierPermissions(),
        ::onSwitchToCellPermissionsResult
    )

    private suspend fun observeRequestSwitchToCellOrHdPermissions() {
        // VOIP requests HD permissions with the uuid of the next supervisor call, and first()
        // suspends until one is emitted; CARRIER needs no input, so it launches with Unit.
        callControlsComponentViewModel.controlEventsState.collect { event ->
            val method = event?.getContentIfNotHandled() ?: return@collect
            when (method) {
                SwitchToThisDeviceMethod.VOIP -> {
                    requestSwitchToHdPermissions.launch(callCenterViewModel.supervisorCallEvents.first().uuid)
                }
                SwitchToThisDeviceMethod.CARRIER -> requestSwitchToCellPermissions.launch(Unit)
            }
        }
    }

    /**
     * A grant tells the controls model to go on with the carrier switch; a denial shows a toast
     * only while the fragment is attached to an activity.
     */
    private fun onSwitchToCellPermissionsResult(hasPermission: Boolean) {
        if (hasPermission) {
            callControlsComponentViewModel.onSwitchToCellOrHdPermissionsGranted(
                SwitchToThisDeviceMethod.CARRIER)
        } else {
            activity?.let { activity ->
                toastManager.showActivityToast(activity, activity.getString(R.string.permissions_not_granted))
            }
        }
    }

    /**
     * Same as the cell result, but continues the VOIP switch.
     */
    private fun onSwitchToHdPermissionsResult(hasPermission: Boolean) {
        if (hasPermission) {
            callControlsComponentViewModel.onSwitchToCellOrHdPermissionsGranted(
                SwitchToThisDeviceMethod.VOIP)
        } else {
            activity?.let { activity ->
                toastManager.showActivityToast(activity, activity.getString(R.string.permissions_not_granted))
            }
        }
    }

    /**
     * END finishes the whole host activity; ERROR and PROGRESS are only logged; NONE does nothing.
     */
    private suspend fun endCallView(){
        callCenterViewModel.finalizeView.collect { view ->
            when(view){
                FinalizeCallCenterView.END -> {
                    appLog.logDebug(LOG_TAG, "Ending this call control view")
                    requireActivity().finish()
                }
                FinalizeCallCenterView.ERROR -> appLog.logError(LOG_TAG,
                    "Something went wrong can not end call for call center call")
                FinalizeCallCenterView.PROGRESS -> appLog.logError(LOG_TAG, "Hangup is in Progress")
                FinalizeCallCenterView.NONE -> {
                    // Ignore
                }
            }
        }
    }

    private fun navigateToAudio(callUUID: String) {
        navigateWithDirections(CallCenterControlsFragmentDirections.openAudioSourcesDialog(callUUID))
    }

    private fun navigateToMoreSheet(callUUID: String) {
        navigateWithDirections(CallCenterControlsFragmentDirections.openMoreControlsDialog(callUUID))
    }

    /**
     * All navigation goes through navigateSafely, which is given the logger and this fragment's
     * tag.
     */
    private fun navigateWithDirections(directions: androidx.navigation.NavDirections) {
        findNavController().navigateSafely(directions, appLog, LOG_TAG)
    }

    private suspend fun handleKeypadSelectionEvent() {
        // The digits observer is registered before the keypad opens, so digits the keypad writes
        // back to this entry's saved state are picked up.
        observeKeypadPreviousDigits()
        // The uuid comes from the controls model, not from the click event.
        val uuid = callControlsComponentViewModel.callUuid.value as String
        // Waits for the first supervisor call; if the flow ends without one, the error is logged
        // and 0L is sent as the call id.
        val callId = when(val call = callCenterViewModel.supervisorCallEvents.firstOrNull()){
            is Call -> call.id
            else -> {
                appLog.logError(LOG_TAG, "Call ID is null")
                0L
            }
        }
        navigateWithDirections(
            CallCenterControlsFragmentDirections.openKeypadDialog(uuid,callId))
    }

    private suspend fun observeTakeOverCalls() {
        // Each non-null take-over builds a task stack for the call's user key and starts
        // ActiveCallActivity with an intent for the taken-over call's uuid.
        callCenterViewModel.takeOverCall.filterNotNull().collect { takeOverCall ->
            appLog.logDebug(LOG_TAG, "Taking over call with ${takeOverCall.uuid} moving to ActiveCallFragment")
            taskStack.createBuilder(requireActivity(), takeOverCall.userKey)
                .addNextIntent(ActiveCallActivity.createUuidIntent(requireActivity(),  takeOverCall.uuid))
                .startActivities()
        }
    }
}
