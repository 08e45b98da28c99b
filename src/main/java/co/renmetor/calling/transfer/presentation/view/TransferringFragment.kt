/*
 * Drives the screen shown while a call transfer is in progress, drawing whatever state the
 * activity-scoped TransferringViewModel pushes: a pulsing progress bar, a Compose call-controls
 * grid and a two-button panel. While the view is at least STARTED, it collects three event flows:
 * transfer state transitions, the end of the warm transferee call, and call-control taps. The
 * terminal states leave the screen: completion opens a summary destination, cancellation returns
 * to the active call or home screen, and failure shows a toast and finishes the activity. The
 * first button cancels a warm transfer and the second selects the transferee.
 */
package co.renmetor.calling.transfer.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel
import co.renmetor.calling.databinding.FragmentTransferringBinding
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.presentation.view.CallControlsGrid
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringState.AskingTransferTo
import co.renmetor.calling.transfer.presentation.TransferringState.CancellingTransfer
import co.renmetor.calling.transfer.presentation.TransferringState.RingingTransferTo
import co.renmetor.calling.transfer.presentation.TransferringState.TransferCancelled
import co.renmetor.calling.transfer.presentation.TransferringState.TransferCompleted
import co.renmetor.calling.transfer.presentation.TransferringState.TransferFailed
import co.renmetor.calling.transfer.presentation.TransferringState.Transferring
import co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel
import co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel
import co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel.WarmTransfereeCallEnded
import com.garbeno.core.R as CoreR
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import base.BaseFragment

class TransferringFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is null outside the view lifecycle and is reset in
     * onDestroyView.
     */
    private var _binding: FragmentTransferringBinding? = null

    // only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var taskStack: LaunchScreenTaskStack

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Supplied to the viewModel delegate's factoryProducer, so injection must finish before
     * viewModel is first read in onViewCreated.
     */
    @Inject
    internal lateinit var transferringViewModelFactory: TransferringViewModel.Factory

    private val args: TransferringFragmentArgs by navArgs()

    /**
     * Activity-scoped, so every fragment in the same activity shares one instance; the extras
     * carrying args.transferInfo and args.transferType are only used when that instance is first
     * created.
     */
    private val viewModel: TransferringViewModel by activityViewModels(
        extrasProducer = {
            TransferringViewModel.Factory.withProperties(
                defaultViewModelCreationExtras,
                args.transferInfo,
                args.transferType
            )
        },
        factoryProducer = { transferringViewModelFactory }
    )

    /**
     * Activity-scoped view model that receives the first non-blank transfer-to uuid from this
     * screen.
     */
    private val transferActivityViewModel: TransferActivityViewModel by activityViewModels {
        viewModelProviderFactory
    }

    /**
     * Fragment-scoped view model that holds the control list and the typed digits and emits the
     * control tap events handled below.
     */
    private val callControlsViewModel: CallControlsComponentViewModel by viewModels {
        viewModelProviderFactory
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTransferringBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later use of binding throw until onCreateView runs
        // again.
        _binding = null
    }

    @Suppress("LongMethod", "CognitiveComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // repeatOnLifecycle cancels the three collectors when the view falls below STARTED and
        // relaunches them on return; an event is skipped when getContentIfNotHandled returns null
        // for it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.stateTransitionFlow.collect { transferStateEvent ->
                        val transferringState = transferStateEvent.getContentIfNotHandled() ?: return@collect
                        // Logs every state that reaches the when below.
                        appLog.logDebug(TAG, "transferStateEvent: $transferringState")
                        when (transferringState) {
                            is AskingTransferTo ->
                                showAskingState(
                                    transferringState.warmCallUUID,
                                    transferringState.callControls
                                )
                            is RingingTransferTo ->
                                showRingingState(
                                    transferringState.warmCallUUID,
                                    transferringState.callControls
                                )
                            is Transferring ->
                                showTransferringState()
                            is CancellingTransfer ->
                                showCancellingState()
                            is TransferCancelled ->
                                navigateBackAfterCancel()
                            is TransferCompleted -> {
                                // The completion destination gets both display names from the
                                // state and the transfer type from the navigation arguments.
                                val action =
                                    TransferringFragmentDirections.transferComplete(
                                        transfereeName = transferringState.transfereeName,
                                        transferToName = transferringState.transferToName,
                                        transferType = args.transferType
                                    )
                                // navigate returns false when navigateSafely reports a failure;
                                // the fallback then rebuilds the task stack to the home screen.
                                if (!navigate(action)) {
                                    // Could not navigate away from this fragment, go to the
                                    // home screen instead
                                    navigateToHomeScreen()
                                }
                            }
                            is TransferFailed -> {
                                // The toast is shown and the activity finished only while the
                                // fragment is attached; with no activity, nothing happens.
                                getActivity()?.let {
                                    toastManager.showActivityToast(
                                        it,
                                        getString(CoreR.string.transfer_failed)
                                    )
                                    it.finish()
                                }
                            }
                        }
                    }
                }

                // Tell the user when the warm transfer call ends while this screen is shown.
                launch {
                    // Each event whose content is still unhandled opens one dialog.
                    viewModel.warmTransfereeCallEnded.collect {
                        val data = it.getContentIfNotHandled() ?: return@collect
                        showWarmTransfereeCallEndedDialog(data)
                    }
                }

                launch {
                    callControlsViewModel.controlEvents.collect {
                        // The event itself may be null, and both null events and already handled
                        // ones are skipped; the pair is destructured into the call uuid and the
                        // control type.
                        val (callUuid, callControlType) = it?.getContentIfNotHandled() ?: return@collect
                        when (callControlType) {
                            CallControlType.AUDIO -> openAudioSources(callUuid)
                            // This call suspends inside the collector, so later control events
                            // wait until it has navigated, including the wait for a non-null
                            // selected call.
                            CallControlType.KEYPAD -> handleKeypadSelectionEvent()
                            else -> { /* NOOP */ }
                        }
                    }
                }
            }
        }

        // Hand the first non-blank transfer-to uuid over to the activity view model.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched outside repeatOnLifecycle, so it runs once per view; first() stops
            // collecting after the first non-blank uuid and stays suspended until the view scope
            // ends if none arrives.
            val validUuid = viewModel.selectedTransferToFlow.filter {
                it.isNotBlank()
            }.first()
            transferActivityViewModel.setUuid(validUuid)
        }

        // Only enabled in the asking and ringing states.
        binding.firstButton.setOnClickListener {
            viewModel.cancelWarmTransfer()
        }

        // Only enabled in the asking state.
        binding.secondButton.setOnClickListener {
            viewModel.selectTransferee()
        }

        binding.callControls.setContent {
            dialpadThemeProvider.Themed {
                // remember keeps the same flow across recompositions, and
                // collectAsStateWithLifecycle pauses collection while the lifecycle is below
                // STARTED.
                val controls by remember { callControlsViewModel.controls }.collectAsStateWithLifecycle()
                CallControlsGrid(
                    modifier = Modifier
                        .semantics { isTraversalGroup = true },
                    controls = controls
                )
            }
        }
    }

    private fun openAudioSources(callUuid: String) {
        // The success flag is ignored; navigateSafely already logs failures.
        val action = TransferringFragmentDirections.openAudioSourcesDialog(uuid = callUuid)
        navigate(action)
    }

    private suspend fun handleKeypadSelectionEvent() {
        // Registers the digits observer before the keypad opens, so a value stored under the key
        // is copied into callControlsViewModel.
        observeKeypadPreviousDigits()
        // Reads the current digits once; later changes are not passed to the dialog.
        val digits = callControlsViewModel.digitsFlow.value
        // Suspends until selectedCall emits a non-null call, whose id goes to the keypad.
        val selectedCall = viewModel.selectedCall.filterNotNull().first()
        val action = TransferringFragmentDirections.openKeypadDialog(
            digitsKeyCodes = digits,
            callId = selectedCall.id,
        )
        navigate(action)
    }

    /**
     * Navigate to the provided destination, handling any error in navigation
     *
     * @param directions Direction to navigate
     * @return whether the navigation succeeded
     */
    private fun navigate(directions: NavDirections): Boolean {
        // Wraps the nav controller call together with the logger and tag, so callers only see a
        // success flag.
        return navigateSafely(findNavController(), directions, appLog, TAG)
    }

    private fun navigateToActiveCallScreen(callUuid: String) {
        // Uses the fragment's lifecycleScope, not the view's, so the launch still runs after the
        // view is destroyed but is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            val activity = getActivity() ?: return@launch
            // The first user emission provides the key that the launch task stack is built for.
            val userInfo = userRepository.observeUser().first()
            val intent = ActiveCallActivity.createUuidIntent(
                context = activity,
                uuid = callUuid
            )
            // The active call intent is pushed on top of the launch stack, so back from the call
            // returns to that stack.
            taskStack.createBuilder(
                context = activity,
                targetKey = userInfo.key
            )
                .addNextIntent(intent)
                .startActivities()
        }
    }

    private fun navigateToHomeScreen() {
        lifecycleScope.launch {
            val activity = getActivity() ?: return@launch
            val userInfo = userRepository.observeUser().first()
            // No extra intent is added, so only the launch stack is started.
            taskStack.createBuilder(
                context = activity,
                targetKey = userInfo.key
            )
                .startActivities()
        }
    }

    private fun observeKeypadPreviousDigits() {
        // Without a previous back stack entry, nothing is observed.
        val backStackEntry = findNavController().previousBackStackEntry ?: return
        val savedStateHandle = backStackEntry.savedStateHandle

        // Observes the saved state of the entry before the current one, scoped to the view
        // lifecycle; the observer expects a non-null string.
        savedStateHandle.getLiveData<String?>("keypad_previous_digits")
            .observe(viewLifecycleOwner) {
                // The key is removed after delivery so the same digits are not applied again.
                savedStateHandle.remove<String>("keypad_previous_digits")
                callControlsViewModel.setDigits(it!!)
            }
    }

    private fun navigateBackAfterCancel() {
        // A warm transfer returns to the original call named in the navigation arguments; any
        // other type falls through to the home screen.
        if (args.transferType == TransferType.WARM) {
            // Cancelling warm screen go back to active call screen with current call
            return navigateToActiveCallScreen(args.transferInfo.callUuid)
        }

        // Cancelling a cold transfer goes back to the home screen.
        navigateToHomeScreen()
    }

    private fun showWarmTransfereeCallEndedDialog(
        data: WarmTransfereeCallEnded
    ) {
        appLog.logDebug(TAG, "showWarmTransfereeCallEndedDialog")
        val activity = getActivity() ?: return
        // The waveform starts at once, vibrates 500 ms, pauses 200 ms and vibrates 500 ms again;
        // repeat index -1 plays it once. Without a Vibrator service the call is skipped.
        ContextCompat.getSystemService(activity, Vibrator::class.java)?.vibrate(
            VibrationEffect.createWaveform(longArrayOf(0, 500, 200, 500), -1)
        )

        // The dialog cannot be dismissed by back or outside taps, so OK is the only exit, and it
        // opens the active call screen for the warm call.
        MaterialAlertDialogBuilder(activity)
            .setTitle(getString(R.string.warm_transferee_call_ended_title, data.transfereeName))
            .setMessage(getString(R.string.warm_transferee_call_ended_message, data.transferToName))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                navigateToActiveCallScreen(data.warmCallUUID)
            }
            .show()
    }

    /**
     * Asking state: the progress bar is hidden but keeps its space, the controls are shown, and
     * both buttons and their labels are enabled.
     */
    private fun showAskingState(
        warmCallUuid: String,
        availableCallControls: List<CallControlType>
    ) = with(binding) {
        progressBar.stopPulse()
        progressBar.isInvisible = true
        callControls.isVisible = true
        buttonsPanel.isVisible = true
        firstButton.isEnabled = true
        firstText.isEnabled = true
        secondButton.isEnabled = true
        secondText.isEnabled = true

        setControlsForCall(warmCallUuid, availableCallControls)
    }

    /**
     * Ringing state: the bar pulses, cancelling stays possible, and the second button is disabled
     * so no transferee can be selected while the target rings.
     */
    private fun showRingingState(
        warmCallUuid: String,
        availableCallControls: List<CallControlType>
    ) = with(binding) {
        progressBar.startPulse()
        progressBar.isVisible = true
        callControls.isVisible = true
        buttonsPanel.isVisible = true
        firstButton.isEnabled = true
        firstText.isEnabled = true
        secondButton.isEnabled = false
        secondText.isEnabled = false

        setControlsForCall(warmCallUuid, availableCallControls)
    }

    /**
     * Cancelling state: the controls collapse out of the layout and both buttons are disabled, so
     * nothing can be pressed until the next state arrives.
     */
    private fun showCancellingState() = with(binding) {
        progressBar.startPulse()
        progressBar.isVisible = true
        callControls.isGone = true
        buttonsPanel.isVisible = true
        firstButton.isEnabled = false
        firstText.isEnabled = false
        secondButton.isEnabled = false
        secondText.isEnabled = false
    }

    /**
     * A warm transfer keeps the panel visible but disabled; a cold one hides the panel while
     * keeping its space.
     */
    private fun showTransferringState() = with(binding) {
        progressBar.startPulse()
        progressBar.isVisible = true
        callControls.isGone = true
        if (args.transferType == TransferType.WARM) {
            buttonsPanel.isVisible = true
            firstButton.isEnabled = false
            firstText.isEnabled = false
            secondButton.isEnabled = false
            secondText.isEnabled = false
        } else {
            // User unable to do anything from this screen during transfer
            buttonsPanel.isInvisible = true
        }
    }

    private fun setControlsForCall(
        warmCallUuid: String,
        availableCallControls: List<CallControlType>
    ) {
        // The controls are bound to the warm call uuid, together with the selected-call flow
        // filtered to non-null values.
        callControlsViewModel.setControls(
            controlTypes = availableCallControls,
            callInfo = CallInfo.BasicCallInfo(warmCallUuid, viewModel.selectedCall.filterNotNull())
        )
    }

    companion object {
        /**
         * Every log line from this screen is tagged with this prefix and the class name.
         */
        private val TAG = "ActiveCall: ${TransferringFragment::class.java.simpleName}"
    }
}
