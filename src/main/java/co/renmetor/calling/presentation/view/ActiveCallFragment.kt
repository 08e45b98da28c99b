package co.renmetor.calling.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.CallControlsViewCase
import co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCase
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDevice
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel
import com.garbeno.core.data.store.model.UserCallLocation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import co.renmetor.calling.domain.CallControlEnablementRules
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
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * The active-call screen of ActiveCallActivity's nav graph (active_call_nav_graph): it follows the call whose uuid
 * its arguments name through the activity's [ActiveCallViewModel] and draws it ([ActiveCallContent]: the party,
 * ringing, the running call, its end). Hang-up ends the call through the view model's hang-up results
 * ([terminateCallCompletion]); an ended call leaves the screen, or opens the next active call the view model names.
 * The transfer control (enabled as [CallControlEnablementRules] allows it for the call's state) opens the contact picker
 * for a transfer ([ActiveCallFragmentDirections.selectContactForOperation]); the keypad control (enabled as the rules allow it)
 * opens the keypad sheet ([keypad]), the connection control the call's connection sheet (its quality, the switch to the
 * carrier). The controls grid ([CallControlsGrid]) shows the call's selectable controls, each driven by its view case
 * ([callControls]: mute, keypad, audio, add caller, hold), which the screen hands the call ([CallInfo.BasicCallInfo]); add caller
 * opens the contact picker for a caller to add ([addCaller]), keypad the keypad sheet, audio the audio-output sheet (or
 * swaps earpiece and speaker when only those are offered); the other grid controls and the more sheet are still out (see README).
 * switchdev: a call connected on another of the user's devices shows "switch to this device" ([SwitchToThisDevice], as
 * the other version's ActiveCallScreen places it): a tap takes the call here ([SwitchToThisDeviceViewModel.takeCallHere]),
 * a long press offers the methods to take it with (the chooser, [ActiveCallFragmentDirections.actionToSwitchToThisDevice]).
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

    /** calling1g: the grid's controls, in the grid's order (set by the DI root with the fragment's injection). */
    lateinit var callControls: List<CallControlsViewCase>

    private val navArgs: ActiveCallFragmentArgs by navArgs()

    /** The activity's view model, so the activity and its screens follow one call. */
    internal val activeCallViewModel: ActiveCallViewModel by activityViewModels { viewModelFactory }

    /** switchdev: the switch of the call to this device (the activity's, so the chooser sheet shares it). */
    internal val switchViewModel: SwitchToThisDeviceViewModel by activityViewModels { viewModelFactory }

    /** switchdev: a method picked for the switch asks for its permissions first (VoipSwitchMethodCollector); granted, the switch goes on. */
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
        switchViewModel.setUuid(navArgs.uuid) // switchdev
        val callInfo = CallInfo.BasicCallInfo(uuid = navArgs.uuid, selectedCall = activeCallViewModel.selectedCall)
        callControls.forEach { it.setCallToControl(callInfo) }
        callControls.filterIsInstance<AddCallerControlViewCase>().forEach { it.runWhenEnabled(::addCaller) }
        callControls.filterIsInstance<KeypadControlViewCase>().forEach {
            it.runWhenEnabled { lifecycleScope.launch { keypad(activeCallViewModel.selectedCall.first()) } }
        }
        // calling1i: with more outputs than the earpiece and the speaker, the audio control opens the audio-output sheet.
        callControls.filterIsInstance<AudioControlViewCase>().forEach {
            it.runWhenEnabled { navigateTo(ActiveCallFragmentDirections.openAudioSourcesDialog(navArgs.uuid)) }
        }
        // calling1k: the grid's More control opens the call's more sheet.
        callControls.filterIsInstance<MoreControlViewCase>().forEach {
            it.runWhenEnabled { navigateTo(ActiveCallFragmentDirections.openMoreControlsDialog(navArgs.uuid)) }
        }
    }

    /** switchdev: the switch's chooser (the methods offered) and the permissions of the method picked. */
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
                val controls by remember { combine(callControls.map { it.state }) { it.toList().toImmutableList() } }
                    .collectAsStateWithLifecycle(persistentListOf())
                val call = selectedCall ?: return@setContent
                dialpadThemeProvider.Themed {
                    ActiveCallContent(
                        contactName = contact?.displayName ?: call.contact?.displayName.orEmpty(),
                        subtitle = transferredFrom,
                        ringingState = ringingState,
                        connectedAt = call.dateConnected?.takeIf { it > 0 },
                        isNoInternet = noInternet,
                        controls = controls,
                        durationFormatter = durationFormatter,
                        timeProvider = timeProvider,
                        onHangupClicked = ::hangup,
                        onCallEnded = ::onCallEnded,
                        isTransferEnabled = CallControlEnablementRules.isControlEnabled(CallControlType.TRANSFER, call.localCallState),
                        onTransferClicked = { transfer(call) },
                        isKeypadEnabled = CallControlEnablementRules.isControlEnabled(CallControlType.KEYPAD, call.localCallState),
                        onKeypadClicked = { keypad(call) },
                        onConnectionClicked = { navigateTo(ActiveCallFragmentDirections.openConnectionSheet(call.uuid)) },
                        onTakeItHere = switchViewModel::takeCallHere,
                        onTakeItHereOptions = switchViewModel::onTakeCallHereOptions,
                    )
                }
            }
        }

    private fun hangup() {
        appLog.logInfo(TAG, "Hang-up clicked")
        activeCallViewModel.trackHangupEvent()
        viewLifecycleOwner.lifecycleScope.launch { terminateCallCompletion() }
    }

    /** The transfer control: the contact picker, for a transfer of [call] (its party left out of the picker). */
    private fun transfer(call: SelectedCall) {
        appLog.logInfo(TAG, "Transfer clicked")
        navigateTo(ActiveCallFragmentDirections.selectContactForOperation(call.uuid, ContactListTemplate.TRANSFER, call.contactKey))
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

/**
 * The call as the screen draws it: the party, who transferred the call, the call's state (ringing, connecting, ...)
 * or, once connected, its running time; the no-internet line and the hang-up button. An ended call is handed on
 * ([onCallEnded], with the next active call if any).
 */
@Composable
private fun ActiveCallContent(
    contactName: String,
    subtitle: String?,
    ringingState: RingingState,
    connectedAt: Long?,
    isNoInternet: Boolean,
    controls: ImmutableList<CallControlViewModel>,
    durationFormatter: CallDurationFormatter,
    timeProvider: TimeProvider,
    onHangupClicked: () -> Unit,
    onCallEnded: (Call?) -> Unit,
    isTransferEnabled: Boolean,
    onTransferClicked: () -> Unit,
    isKeypadEnabled: Boolean,
    onKeypadClicked: () -> Unit,
    onConnectionClicked: () -> Unit,
    onTakeItHere: () -> Unit,
    onTakeItHereOptions: () -> Unit,
) {
    if (ringingState is RingingState.End) onCallEnded(ringingState.navigateToCall)
    val now = remember { mutableLongStateOf(timeProvider.currentTimeMillis()) }
    if (ringingState is RingingState.Connected) LaunchedEffect(connectedAt) {
        while (true) { now.longValue = timeProvider.currentTimeMillis(); delay(1_000) }
    }
    val state = when (ringingState) {
        RingingState.Initializing, RingingState.Connecting -> stringResource(R.string.ringing_state_connecting)
        RingingState.Ringing -> stringResource(R.string.ringing_state_ringing)
        RingingState.Ending -> stringResource(R.string.ringing_state_ending)
        is RingingState.Reconnecting -> stringResource(R.string.ringing_state_reconnecting)
        is RingingState.End -> stringResource(R.string.ringing_state_ended)
        is RingingState.Connected -> connectedAt?.let { durationFormatter.format(now.longValue - it) }
            ?: stringResource(R.string.ringing_state_connected)
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (isNoInternet) Text(stringResource(R.string.no_internet_connection), color = Color(0xFFC62828))
            Spacer(Modifier.height(24.dp))
            Text(contactName, fontSize = 28.sp, textAlign = TextAlign.Center, modifier = Modifier.testTag("active_call_name"))
            subtitle?.let { Text(it, textAlign = TextAlign.Center) }
            Spacer(Modifier.height(8.dp))
            Text(state, modifier = Modifier.testTag("active_call_state"))
        }
        // switchdev: the call is connected on another of the user's devices: the offer to take it here (ActiveCallScreen's).
        if (ringingState is RingingState.Connected && ringingState.callLocation == UserCallLocation.Elsewhere) {
            SwitchToThisDevice(onClick = onTakeItHere, onLongClick = onTakeItHereOptions)
        }
        CallControlsGrid(controls, Modifier.weight(1f, fill = false))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Button(
                onClick = onTransferClicked,
                enabled = isTransferEnabled,
                modifier = Modifier.testTag("transfer_button"),
            ) { Text(stringResource(R.string.active_call_transfer)) }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = onKeypadClicked,
                enabled = isKeypadEnabled,
                modifier = Modifier.testTag("keypad_button"),
            ) { Text(stringResource(R.string.active_call_keypad)) }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = onConnectionClicked,
                modifier = Modifier.testTag("connection_button"),
            ) { Text(stringResource(R.string.active_call_connection)) }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = onHangupClicked,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC62828), contentColor = Color.White),
                modifier = Modifier.testTag("hangup_button"),
            ) { Text(stringResource(R.string.hangup_content_description)) }
        }
    }
}
