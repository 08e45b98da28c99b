package co.renmetor.calling.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.callCenter.viewcase.SupervisorStateBanner
import co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.CallControlsViewCase
import co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.TransferControlViewCase
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.RingingState
import co.renmetor.calling.presentation.viewModel.SelectedCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The active-call screen of ActiveCallActivity's nav graph (active_call_nav_graph): it follows the call whose uuid
 * its arguments name through the activity's [ActiveCallViewModel] and draws it with [ActiveCallScreen]: the features
 * bar (the AI and recording pills open the more sheet), a supervisor's banner, the party with the call's state or
 * running time, the controls grid and hang-up. Hang-up ends the call through the view model's hang-up results
 * ([terminateCallCompletion]); an ended call leaves the screen, or opens the next active call the view model names.
 * The controls grid ([CallControlsGrid]) shows the call's controls, each driven by its view case ([callControls]: mute,
 * keypad, audio, add caller, hold, transfer, more), which the screen hands the call ([CallInfo.BasicCallInfo]); transfer
 * and add caller open the contact picker ([ActiveCallFragmentDirections.selectContactForOperation]), keypad the keypad
 * sheet ([keypad]), audio the audio-output sheet (or swaps earpiece and speaker when only those are offered), more the
 * more sheet. A call connected on another of the user's devices shows "switch to this device": a tap takes the call here
 * ([SwitchToThisDeviceViewModel.takeCallHere]), a long press offers the methods to take it with (the chooser,
 * [ActiveCallFragmentDirections.actionToSwitchToThisDevice]).
 */
class ActiveCallFragment : BaseFragment() {

    lateinit var appLog: AppLog

    lateinit var dialpadThemeProvider: DialpadThemeProvider

    lateinit var durationFormatter: CallDurationFormatter

    lateinit var taskStack: LaunchScreenTaskStack

    lateinit var themeProvider: ThemeProvider

    lateinit var timeProvider: TimeProvider

    lateinit var toastManager: ToastManager

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The grid's controls, in the grid's order (set by the DI root with the fragment's injection). */
    lateinit var callControls: List<CallControlsViewCase>

    private val navArgs: ActiveCallFragmentArgs by navArgs()

    /** The activity's view model, so the activity and its screens follow one call. */
    internal val activeCallViewModel: ActiveCallViewModel by activityViewModels { viewModelFactory }

    /** The switch of the call to this device (the activity's, so the chooser sheet shares it). */
    internal val switchViewModel: SwitchToThisDeviceViewModel by activityViewModels { viewModelFactory }

    /** A method picked for the switch asks for its permissions first (VoipSwitchMethodCollector); granted, the switch goes on. */
    internal val voipPermissionsLauncher = registerForActivityResult(ActiveCallPermissionsActivity.RequestVoipPermissions()) { granted ->
        if (granted) switchViewModel.onMethodSelected(SwitchToThisDeviceMethod.VOIP) else appLog.logWarning(TAG, "VoIP permissions denied for the switch")
    }

    internal val carrierPermissionsLauncher = registerForActivityResult(ActiveCallPermissionsActivity.RequestCarrierPermissions()) { granted ->
        if (granted) switchViewModel.onMethodSelected(SwitchToThisDeviceMethod.CARRIER)
        else toastManager.showActivityToast(requireActivity(), getString(R.string.carrier_permissions_required))
    }

    /** Set once the ended call has been handed on, as the screen reports the end on each composition. */
    private var endHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeCallViewModel.setUuid(navArgs.uuid)
        switchViewModel.setUuid(navArgs.uuid)
        val callInfo = CallInfo.BasicCallInfo(uuid = navArgs.uuid, selectedCall = activeCallViewModel.selectedCall)
        callControls.forEach { it.setCallToControl(callInfo) }
        callControls.filterIsInstance<AddCallerControlViewCase>().forEach { it.runWhenEnabled(::addCaller) }
        callControls.filterIsInstance<TransferControlViewCase>().forEach { it.runWhenEnabled(::transfer) }
        callControls.filterIsInstance<KeypadControlViewCase>().forEach {
            it.runWhenEnabled { lifecycleScope.launch { keypad(activeCallViewModel.selectedCall.first()) } }
        }
        // With more outputs than the earpiece and the speaker, the audio control opens the audio-output sheet.
        callControls.filterIsInstance<AudioControlViewCase>().forEach {
            it.runWhenEnabled { navigateTo(ActiveCallFragmentDirections.openAudioSourcesDialog(navArgs.uuid)) }
        }
        // The grid's More control opens the call's more sheet.
        callControls.filterIsInstance<MoreControlViewCase>().forEach {
            it.runWhenEnabled { navigateTo(ActiveCallFragmentDirections.openMoreControlsDialog(navArgs.uuid)) }
        }
    }

    /** The switch's chooser (the methods offered) and the permissions of the method picked. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { SwitchMethodsObserver(this@ActiveCallFragment).observe() }
                launch { VoipSwitchMethodObserver(this@ActiveCallFragment).observe() }
            }
        }
    }

    override fun onDestroy() {
        callControls.forEach { it.release() }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val selectedCall by activeCallViewModel.selectedCall.collectAsStateWithLifecycle(null)
                val contact by activeCallViewModel.callingContact.collectAsStateWithLifecycle(null)
                val ringingState by activeCallViewModel.ringing.collectAsStateWithLifecycle(RingingState.Initializing)
                val noInternet by activeCallViewModel.shouldShowNoConnectionIndication.collectAsStateWithLifecycle()
                val transferredFrom by activeCallViewModel.transferredFrom.collectAsStateWithLifecycle(null)
                val participantView by activeCallViewModel.participantView.collectAsStateWithLifecycle(null)
                val controls by remember { combine(callControls.map { it.state }) { it.toList().toImmutableList() } }
                    .collectAsStateWithLifecycle(persistentListOf())
                val systemTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsStateWithLifecycle()
                val call = selectedCall ?: return@setContent
                // What a supervisor on the call does, as the call's other parties are told it.
                val supervisorState = (participantView?.supervisorStateBanner as? SupervisorStateBanner.ForOthers)
                    ?.let { stringResource(it.supervisorState) }
                DialtoneTheme(systemTheme) { dialpadThemeProvider.Themed {
                    ActiveCallScreen(
                        contact = contact ?: call.contact,
                        controlModels = controls,
                        groupBadgeData = null,
                        showDebugInfo = false,
                        isNoInternet = noInternet,
                        showCallerInfo = call.callerIdVerification?.isVerified() == true,
                        ringingState = ringingState,
                        selectedCall = call,
                        supervisorState = supervisorState,
                        subtitle = transferredFrom,
                        durationFormatter = durationFormatter,
                        timeProvider = timeProvider,
                        onAiPillClicked = ::openMoreSheet,
                        onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onHangupClicked = ::hangup,
                        onRecordingPillClicked = ::openMoreSheet,
                        onTakeItHere = switchViewModel::takeCallHere,
                        onTakeItHereOptions = switchViewModel::onTakeCallHereOptions,
                        onUserInfoClicked = { lifecycleScope.launch { activeCallViewModel.onProfileClicked(requireContext()) } },
                        onCallEnded = ::onCallEnded,
                    )
                } }
            }
        }

    /** The AI and recording pills: the call's more sheet, where the AI and the recording are switched. */
    private fun openMoreSheet() {
        navigateTo(ActiveCallFragmentDirections.openMoreControlsDialog(navArgs.uuid))
    }

    private fun hangup() {
        appLog.logInfo(TAG, "Hang-up clicked")
        activeCallViewModel.trackHangupEvent()
        viewLifecycleOwner.lifecycleScope.launch { terminateCallCompletion() }
    }

    /** The grid's transfer control: the contact picker, for a transfer of the call (its party left out of the picker). */
    private fun transfer() {
        appLog.logInfo(TAG, "Transfer clicked")
        lifecycleScope.launch {
            val call = activeCallViewModel.selectedCall.first()
            navigateTo(ActiveCallFragmentDirections.selectContactForOperation(call.uuid, ContactListTemplate.TRANSFER, call.contactKey))
        }
    }

    /** The add-caller control: the contact picker, for a caller to add to the call (its party left out of the picker). */
    private fun addCaller() {
        appLog.logInfo(TAG, "Add caller clicked")
        lifecycleScope.launch {
            val call = activeCallViewModel.selectedCall.first()
            navigateTo(ActiveCallFragmentDirections.selectContactForOperation(call.uuid, ContactListTemplate.ADD_CALLER, call.contactKey))
        }
    }

    /**
     * The keypad control: the keypad sheet (KeypadSheetDialogFragment) for [call], with the digits typed on it before
     * (the sheet hands them back to this screen's entry as it closes); its digits go to the call as DTMF tones.
     */
    private fun keypad(call: SelectedCall) {
        appLog.logInfo(TAG, "Keypad clicked")
        val typed = findNavController().currentBackStackEntry?.savedStateHandle?.get<String>("keypad_previous_digits")
        navigateTo(ActiveCallFragmentDirections.openKeypadDialog(typed, call.id))
    }

    /** The call could not be ended here: the user is told, and may hang up again. */
    internal fun showEndCallOptions() {
        toastManager.showActivityToast(requireActivity(), getString(R.string.call_failed))
    }

    /** The call has ended: the next active call is shown if there is one, else the screen closes. */
    private fun onCallEnded(next: Call?) {
        if (endHandled) return
        endHandled = true
        appLog.logInfo(TAG, "Call ended, next call: ${next?.uuid}")
        val activity = requireActivity()
        if (next != null) startActivity(ActiveCallActivity.createUuidIntent(activity, next.uuid, overrideTransition = true))
        activity.finish()
    }

    internal fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

}

/** The call screen's log tag (the fragment and its collectors, e.g. [terminateCallCompletion]). */
internal val TAG = "ActiveCall: ${ActiveCallFragment::class.java.simpleName}"
