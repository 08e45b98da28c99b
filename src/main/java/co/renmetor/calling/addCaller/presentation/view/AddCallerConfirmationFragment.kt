/*
 * Runs the confirmation screen for adding a contact or number to an ongoing call, turning
 * AddCallerViewModel states and errors into banner, progress, button, dialog and navigation
 * changes. onCreate gives the navigation arguments to the view model and starts forwarding its
 * call controls into CallControlsComponentViewModel. onViewCreated then places two contact cards,
 * wires the two buttons, and collects view state, errors and control events while the view is
 * STARTED. The system back press is swallowed while the fragment is resumed, so the screen is left
 * only by navigation or task-stack restarts.
 */
package co.renmetor.calling.addCaller.presentation.view

import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withCreated
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.R
import co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerErrorState
import co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel
import co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewState
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel
import co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.databinding.FragmentAddCallerConfirmationBinding
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.presentation.view.CallControlsGrid
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.LaunchScreenTaskStack
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.logging.AppLog
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.theme.DialpadThemeProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import base.BaseFragment
import kotlinx.coroutines.launch

class AddCallerConfirmationFragment : BaseFragment() {
    /**
     * Supplies uuid, contactKey and dialNumber; uuid is also used as the call of the top contact
     * card.
     */
    private val args by navArgs<AddCallerConfirmationFragmentArgs>()
    /**
     * The factory lambda runs on first access, so viewModelFactory must be injected before
     * onCreate reads either view model.
     */
    private val addCallerViewModel by viewModels<AddCallerViewModel> { viewModelFactory }
    private val callControlsViewModel by viewModels<CallControlsComponentViewModel> { viewModelFactory }


    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var taskStack: LaunchScreenTaskStack

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws outside that
     * window.
     */
    private var binding: FragmentAddCallerConfirmationBinding? = null

    /**
     * Created enabled, and its empty handler consumes every back press for as long as it is
     * registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Intentionally left empty to block system back navigation on this screen.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any collector starts, so the view model already knows the contact when
        // participants, callControls and viewState are first read.
        addCallerViewModel.setContactToAdd(args.uuid, args.contactKey, args.dialNumber)
        // Tied to the fragment lifecycle rather than the view lifecycle, so forwarding survives
        // view recreation and pauses only when the fragment drops below STARTED.
        setCallControls()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddCallerConfirmationBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views; any getBinding()
        // call after this fails.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addCallback in onResume so the callback is registered at most once and
        // blocks back only while this screen is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContactFragments()

        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { _, insets ->
            val insetsValue = insets.systemBarInsets()
            getBinding().root.setPadding(
                insetsValue.left,
                insetsValue.top,
                insetsValue.right,
                insetsValue.bottom
            )
            insets
        }

        getBinding {
            // secondButton adds the caller and firstButton cancels; both are enabled or disabled
            // by the view-state handlers below.
            secondButton.setOnClickListener {
                addCallerViewModel.onAddCaller()
            }

            firstButton.setOnClickListener {
                addCallerViewModel.onCancel()
            }
        }

        // Each collector gets its own launch because each collect suspends indefinitely; all three
        // are cancelled on STOP and restarted on the next START.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeUIState() }
                launch { observeErrorState() }
                launch { observeCallControlExternalEvents() }
            }
        }
    }

    private fun setCallControls() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is a (callId, controls) pair; the controls are re-pushed with the
                // view model's current selectedCall as call info.
                addCallerViewModel.callControls.collect { (callId, callControls) ->
                    callControlsViewModel.setControls(
                        callControls,
                        CallInfo.BasicCallInfo(callId, addCallerViewModel.selectedCall)
                    )
                }
            }
        }
    }

    /**
     * Registers the result observer before navigating, so digits the keypad writes back to this
     * back-stack entry are applied on return. If callId is empty or null, it logs and uses 0L so
     * the dialog still opens.
     */
    private suspend fun handleKeypadSelectionEvent() {
        observeKeypadPreviousDigits()
        val callId = addCallerViewModel.callId.firstOrNull() ?: run {
            appLog.logError(TAG, "callID is null this should not happen sending 0L instead for keypad")
            0L
        }
        // Passes the digits already typed so the keypad reopens showing them.
        val digitsArgs = callControlsViewModel.digitsFlow.value
        navigate(AddCallerConfirmationFragmentDirections.openKeypadDialog(digitsKeyCodes = digitsArgs, callId = callId))
    }

    private fun handleAudioSelectionEvent(callUUID: String) {
        navigate(AddCallerConfirmationFragmentDirections.openAudioSourcesDialog(callUUID))
    }

    private fun observeKeypadPreviousDigits() {
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // The key is removed right after reading, so one result is applied once and is not
            // redelivered when the LiveData is observed again.
            getLiveData<String>("keypad_previous_digits").observe(viewLifecycleOwner) {
                remove<String>("keypad_previous_digits")
                callControlsViewModel.setDigits(it)
            }
        }
    }

    private suspend fun observeCallControlExternalEvents() {
        callControlsViewModel.controlEvents.collect {
            // Null events and events whose content was already handled are skipped; only KEYPAD
            // and AUDIO trigger navigation here.
            val (callUUID, selectedControl) = it?.getContentIfNotHandled() ?: return@collect
            when (selectedControl) {
                CallControlType.KEYPAD -> handleKeypadSelectionEvent()
                CallControlType.AUDIO -> handleAudioSelectionEvent(callUUID)
                else -> Unit
            }
        }
    }

    private suspend fun observeUIState() {
        addCallerViewModel.viewState.collect { viewState ->
            appLog.logDebug(TAG, "viewState: $viewState")
            // Idle, Adding and Cancelling only restyle the screen, Added shows the merge dialog,
            // and Cancelled leaves through openDefaultDialog.
            when (viewState) {
                is AddCallerViewState.Idle -> updateUIToIdleState()
                is AddCallerViewState.Adding -> updateUIToAddingState(viewState.allowCancel)
                is AddCallerViewState.Added -> showMergedCallDialog(viewState.mergedCallContactName)
                is AddCallerViewState.Cancelling -> updateUIToCancellingState()
                is AddCallerViewState.Cancelled -> navigate(
                    AddCallerConfirmationFragmentDirections.openDefaultDialog()
                )
            }
        }
    }

    private suspend fun observeErrorState() {
        addCallerViewModel.errors.collect {
            // getContentIfNotHandled yields each error at most once, so a re-collected error does
            // not reopen the dialog.
            it?.getContentIfNotHandled()?.let { error ->
                appLog.logDebug(TAG, "errorState: $error")
                showErrorDialog(error)
            }
        }
    }

    private fun updateUIToIdleState() {
        getBinding {
            banner.setBannerText(resources.getText(R.string.add_caller_banner_idle))
            // Idle hides the controls grid, stops the pulse, and re-enables both buttons with the
            // plain cancel icon.
            composeView.visibility = View.GONE
            progressBar.setVisibility(View.INVISIBLE)
            progressBar.stopPulse()
            secondButton.setEnabled(true)
            secondLabel.setEnabled(true)
            firstButton.setImageDrawable(AppCompatResources.getDrawable(firstButton.context, CoreUiR.drawable.ic_cancel))
            firstButton.isEnabled = true
            firstLabel.isEnabled = true
        }
    }

    private fun updateUIToAddingState(allowCancel: Boolean) {
        getBinding {
            banner.setBannerText(resources.getText(R.string.add_caller_banner_adding))
            // Content is set again on every Adding emission; the grid collects
            // callControlsViewModel.controls with lifecycle awareness, so control changes redraw
            // it without a new state.
            composeView.setContent {
                dialpadThemeProvider.Themed {
                    val callControlModels by remember { callControlsViewModel.controls }
                        .collectAsStateWithLifecycle()
                    CallControlsGrid(
                        controls = callControlModels,
                        modifier = Modifier.semantics {
                            testTagsAsResourceId = true
                        }
                    )
                }
            }
            composeView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            progressBar.startPulse()
            secondButton.isEnabled = false
            secondLabel.isEnabled = false
            firstButton.setImageDrawable(AppCompatResources.getDrawable(firstButton.context, CoreUiR.drawable.ic_cancel_in_progress))
            // Cancel is usable during adding only when the state allows it; e.g.
            // Adding(allowCancel = false) disables firstButton and firstLabel.
            firstButton.isEnabled = allowCancel
            firstLabel.isEnabled = allowCancel
        }
    }

    private fun updateUIToCancellingState() {
        getBinding {
            banner.setBannerText(resources.getText(R.string.add_caller_banner_cancelling))
            composeView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Checks the pulse first because the Adding state normally leaves it running, and it
            // should not restart.
            if (!progressBar.isPulsing()) progressBar.startPulse()
            secondButton.isEnabled = false
            secondLabel.isEnabled = false
            firstButton.setImageDrawable(AppCompatResources.getDrawable(firstButton.context, CoreUiR.drawable.ic_cancel_in_progress))
            firstButton.isEnabled = false
            firstLabel.isEnabled = false
        }
    }

    private fun showMergedCallDialog(mergedCallContactName: String) {
        // Returns silently when the fragment is detached, because the builder needs an activity
        // context.
        val fragmentActivity = activity ?: return
        val builder = MaterialAlertDialogBuilder(fragmentActivity)
        builder.setTitle(getString(R.string.add_caller_merged_title, mergedCallContactName))
        // Not cancelable, so the dialog closes only through OK, which restarts the task stack at
        // home.
        builder.setCancelable(false)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            navigateToHomeScreen()
        }
        builder.show()
    }

    private fun showErrorDialog(error: AddCallerErrorState) {
        val fragmentActivity = activity ?: return
        // Waveform timings are 0 ms wait, 500 ms on, 200 ms off, 500 ms on; repeat index -1 plays
        // the pattern once.
        val vibrationEffect = VibrationEffect.createWaveform(longArrayOf(0, 500, 200, 500), -1)
        val vibrator = ContextCompat.getSystemService(fragmentActivity, Vibrator::class.java)
        vibrator?.vibrate(vibrationEffect)
        val dialogBuilder = MaterialAlertDialogBuilder(fragmentActivity)
        val isGenericError = error is AddCallerErrorState.GenericError
        // The when has no else, so these three error types are its only cases; GenericError shows
        // its own message as the title.
        val title = when (error) {
            is AddCallerErrorState.GenericError -> error.message
            is AddCallerErrorState.MainCallEnded -> getString(R.string.add_caller_main_call_ended_title, error.contactName)
            is AddCallerErrorState.MainCallEndedAddCallerInitiated -> getString(
                R.string.add_caller_main_call_ended_title,
                error.mainCallContactName
            )
        }
        dialogBuilder.setTitle(title)
        // Only MainCallEndedAddCallerInitiated gets a body; the cast holds because the other two
        // types are excluded by the condition.
        val message = if (!isGenericError && error !is AddCallerErrorState.MainCallEnded) {
            val callerName = (error as AddCallerErrorState.MainCallEndedAddCallerInitiated).mergedCallContactName
            getString(R.string.add_caller_main_call_ended_message, callerName)
        } else {
            null
        }
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(android.R.string.ok) { _, _ ->
            onErrorDialogOk(error)
        }
        dialogBuilder.show()
    }

    private fun onErrorDialogOk(error: AddCallerErrorState) {
        // A main call that ended after the add started goes to the merged call's active-call
        // screen; the other errors leave through openDefaultDialog.
        when (error) {
            is AddCallerErrorState.MainCallEndedAddCallerInitiated -> navigateToActiveCallScreen(
                error.mergedCallUUID
            )
            is AddCallerErrorState.GenericError,
            is AddCallerErrorState.MainCallEnded -> navigate(
                AddCallerConfirmationFragmentDirections.openDefaultDialog()
            )
        }
    }

    private fun navigateToActiveCallScreen(callUUID: String) {
        // Runs in the fragment scope, so it is cancelled if the fragment is destroyed while
        // waiting for the first user emission.
        lifecycleScope.launch {
            val context = activity ?: return@launch
            // Suspends until observeUser emits; its key selects the task stack that is launched,
            // with ActiveCallActivity for callUUID on top.
            val userKey = userRepository.observeUser().first().key
            taskStack.createBuilder(context, userKey)
                .addNextIntent(
                    ActiveCallActivity.createUuidIntent(
                        context,
                        callUUID,
                    )
                )
                .startActivities()
        }
    }

    private fun navigateToHomeScreen() {
        lifecycleScope.launch {
            val context = activity ?: return@launch
            val userKey = userRepository.observeUser().first().key
            // Same task-stack launch as the active-call route, but with no extra intent, so only
            // the stack's own screens start.
            taskStack.createBuilder(context, userKey).startActivities()
        }
    }

    private fun setupContactFragments() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the first participants value; its third component is unused here.
            val (participantContactUUID, userContactUUID, _) = addCallerViewModel.participants.first()
            val userCallUUID = args.uuid
            // The top card shows the user's contact with the call from the arguments; the bottom
            // card shows the participant with the dialed number.
            val userContactFragment = ContactWithCallDetailsFragment.newInstance(
                contactKey = userContactUUID,
                contentType = ContactViewContentType.PHONE_NUMBER,
                callUuid = userCallUUID
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.top_fragment, userContactFragment)
                .commit()

            val participantContactFragment = ContactWithCallDetailsFragment.newInstance(
                contactKey = participantContactUUID,
                contentType = ContactViewContentType.PHONE_NUMBER,
                dialNumber = args.dialNumber
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_fragment, participantContactFragment)
                .commit()

            // Blank uuids are skipped, so the card is given the first real selected call rather
            // than an empty placeholder.
            val selectedCallId = addCallerViewModel.selectedCall.map { it.uuid }
                .filter { it.isNotBlank() }
                .first()
            // The card's view model needs it attached: its commit above runs after this screen's view is set up.
            userContactFragment.lifecycle.withCreated { userContactFragment.selectCall(selectedCallId) }
        }
    }

    private fun navigate(direction: NavDirections) {
        // All in-screen navigation goes through navigateSafely with this screen's logger and TAG.
        navigateSafely(findNavController(), direction, appLog, TAG)
    }

    /**
     * Inline, so the receiver block runs directly on the current binding and throws like
     * getBinding() when the view is gone.
     */
    private inline fun getBinding(block: FragmentAddCallerConfirmationBinding.() -> Unit) {
        getBinding().apply(block)
    }

    private fun getBinding() = binding!!

    companion object {
        private val TAG = "ActiveCall: ${AddCallerConfirmationFragment::class.java.simpleName}"
    }
}
