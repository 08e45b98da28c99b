/*
 * Shows a dialing keypad as a Compose-backed fragment driven by KeypadViewModel. onCreateView
 * gathers the view model's state flows and passes them, along with callbacks, into
 * KeypadFragmentContent inside a DialtoneTheme that follows the system theme flow. onViewCreated
 * then collects one-shot navigation events for the lifetime of the view and seeds the number from
 * the fragment arguments. Key presses play a tone before the symbol reaches the view model. Call
 * events become router calls that share a result launcher, and an OK result from it clears the
 * typed number.
 */
package com.garbeno.navigation.presentation.view

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerFragment
import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.util.TonePlayer
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel.CallingMethod
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel.NavigationEvent
import com.garbeno.router.app.AppRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.theme.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dialtone.theme.DialtoneTheme

@AndroidEntryPoint
class KeypadFragment : DaggerFragment() {

    companion object {
        /**
         * The args Bundle is stored as the fragment arguments, so it survives recreation;
         * applyNumberArgument reads its "NUMBER_INPUT" key.
         */
        fun newInstance(args: Bundle): KeypadFragment {
            return KeypadFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    internal lateinit var viewModelFactory: KeypadViewModel.Factory

    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var tonePlayer: TonePlayer

    /**
     * The injected factory builds the view model, and Factory.withProperties wraps the default
     * creation extras so the factory gets the fragment's arguments and saved state.
     */
    private val viewModel by viewModels<KeypadViewModel>(
        factoryProducer = { viewModelFactory },
        extrasProducer = {
            KeypadViewModel.Factory.withProperties(defaultViewModelCreationExtras)
        }
    )

    /**
     * This is registered as a field initializer because activity-result launchers must be
     * registered before the fragment is started. Every router path that takes a launcher gets this
     * one, and only RESULT_OK clears the number, so a cancelled call screen leaves it in place.
     */
    private val callerIdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.clearNumber()
        }
    }

    /**
     * Holds the latest routing coroutine, so a new call event can cancel one still pending.
     */
    private var placeCallJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is told the configuration here as well as in onConfigurationChanged, so
        // layoutMode is correct on first display and after the view is recreated.
        viewModel.onConfigurationChanged()
        // Uses the view lifecycle scope so collection stops in onDestroyView; no navigation event
        // is handled while the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.onEach(::handleNavigationEvent).collect()
        }
        // This runs each time onViewCreated runs, so the argument number is pasted again whenever
        // the view is recreated.
        applyNumberArgument()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any tone still sounding when the keypad view goes away.
        tonePlayer.stop()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Each flow is collected with the lifecycle, so updates pause while the fragment is below
        // STARTED.
        val targetItems by viewModel.availableTargetItems.collectAsStateWithLifecycle()
        val callerIds by viewModel.availableCallerIds.collectAsStateWithLifecycle()
        val selectedTarget by viewModel.selectedTargetItem.collectAsStateWithLifecycle()
        val selectedCallerId by viewModel.selectedCallerId.collectAsStateWithLifecycle()
        val callingMethods by viewModel.availableCallingMethods.collectAsStateWithLifecycle()
        val number by viewModel.number.collectAsStateWithLifecycle()
        val cursorIndex by viewModel.cursorIndex.collectAsStateWithLifecycle()
        val callerIdSheetVisible by viewModel.callerIdSheetVisible.collectAsStateWithLifecycle()
        val callEnabled by viewModel.callEnabled.collectAsStateWithLifecycle()
        val layoutMode by viewModel.layoutMode.collectAsStateWithLifecycle()
        val modalMode by viewModel.modalMode.collectAsStateWithLifecycle()
        val hasNumber by viewModel.hasNumber.collectAsStateWithLifecycle()
        val hasClipboardContent by viewModel.hasClipboardContent.collectAsStateWithLifecycle()
        // remember keeps the same flow instance across recompositions, so collectAsState does not
        // resubscribe on every recomposition.
        val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
        val forcedTheme by systemThemeFlow.collectAsState()
        DialtoneTheme(variant = forcedTheme) {
            // Symbol clicks go through the fragment so a tone can play first; every other callback
            // goes straight to the view model.
            KeypadFragmentContent(
                targetItems = targetItems,
                callerIds = callerIds,
                selectedTarget = selectedTarget,
                selectedCallerId = selectedCallerId,
                callingMethods = callingMethods,
                number = number,
                cursorIndex = cursorIndex,
                callerIdSheetVisible = callerIdSheetVisible,
                callEnabled = callEnabled,
                layoutMode = layoutMode,
                modalMode = modalMode,
                hasNumber = hasNumber,
                hasClipboardContent = hasClipboardContent,
                onIdentityCardClick = viewModel::onCallerIdSheetOpen,
                onIdentityModalDismiss = viewModel::onCallerIdSheetClose,
                onCallingMethodModalDismiss = viewModel::onCallerIdSheetDismiss,
                onCallerIdSelected = viewModel::onCallerIdSelected,
                onSymbolClick = ::onSymbolClick,
                onDeleteClick = viewModel::onBackspaceClick,
                onClearClick = viewModel::onClearClick,
                onInputCursorIndexChanged = viewModel::onCursorMoved,
                onCallClick = viewModel::onCallClick,
                onCallingMethodSelected = viewModel::onCallingMethodSelected,
                onAddContactClick = viewModel::onAddContactClick,
                onPasteClick = viewModel::onPasteFromClipboard,
                onCopyClick = viewModel::onCopyClick,
                onIdentityModalShown = viewModel::onCallFromSheetOpen,
                onCallingMethodModalShown = viewModel::onCallMethodSheetOpen
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onConfigurationChanged()
    }

    fun applyNumberArgument() {
        arguments?.let {
            // The number is pasted only when the key is present and its value is non-null; a
            // missing Bundle or key does nothing.
            if (it.containsKey("NUMBER_INPUT")) {
                it.getString("NUMBER_INPUT")?.let { number ->
                    viewModel.pasteNumber(number)
                }
            }
        }
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // AddContact opens the new-contact screen with the dialed number, sets
        // skipOnSaveNavigation, and uses the Dialer trigger.
        when (event) {
            is NavigationEvent.AddContact -> appRouter.routeToNewContact(
                requireContext(),
                event.phoneNumber,
                skipOnSaveNavigation = true,
                trigger = ContactsTrigger.Dialer
            )

            is NavigationEvent.StartCallWithNumber -> {
                // Forwards the event's caller id, number, target key and method unchanged.
                placeCallWithNumber(
                    callerId = event.callerId,
                    phoneNumber = event.phoneNumber,
                    targetKey = event.targetKey,
                    method = event.method
                )
            }
        }
    }

    /**
     * For example, '*' plays tone 10 and '+' plays tone 0, the same as '0'. Any other character
     * plays no tone but is still appended.
     */
    private fun onSymbolClick(symbol: Char) {
        // DTMF tone id of the pressed key; '+' is typed on the 0 key
        val tone = when (symbol) {
            '0' -> 0
            '1' -> 1
            '2' -> 2
            '3' -> 3
            '4' -> 4
            '5' -> 5
            '6' -> 6
            '7' -> 7
            '8' -> 8
            '9' -> 9
            '*' -> 10
            '#' -> 11
            '+' -> 0
            else -> null
        }
        // The tone starts before the view model call, so the sound does not wait on input
        // handling.
        tone?.let { toneId ->
            tonePlayer.playTone(toneId)
        }
        // The symbol goes to appendDigit whether or not it matched a tone.
        viewModel.appendDigit(symbol)
    }

    private fun placeCallWithNumber(
        callerId: CallerId?,
        phoneNumber: String,
        targetKey: String,
        method: KeypadViewModel.CallingMethod?
    ) {
        // Cancelling first means that when two call events arrive quickly, the earlier launch is
        // dropped if it has not yet finished routing.
        placeCallJob?.cancel()
        // This launches in the fragment's lifecycleScope, not the view's, so routing continues
        // through a view teardown and is cancelled only when the fragment is destroyed.
        placeCallJob = lifecycleScope.launch {
            // The selected method picks the router entry point: null goes to routeToVoipCall and
            // HD to routeToCall, both passing the caller id and the shared launcher.
            when (method) {
                null -> navigationRouter.routeToVoipCall(
                    from = requireActivity(),
                    phoneNumber = phoneNumber,
                    targetKey = targetKey,
                    callerId = callerId,
                    voipActivityResultLauncher = callerIdLauncher,
                    trigger = "dialer"
                )
                CallingMethod.HD -> navigationRouter.routeToCall(
                    from = requireActivity(),
                    phoneNumber = phoneNumber,
                    targetKey = targetKey,
                    callerId = callerId,
                    voipActivityResultLauncher = callerIdLauncher,
                    trigger = "dialer"
                )
                // CARRIER routes to routeToMessages, which gets no caller id and no launcher, so
                // the number is never cleared from this route.
                CallingMethod.CARRIER -> navigationRouter.routeToMessages(
                    from = requireActivity(),
                    phoneNumber = phoneNumber,
                    targetKey = targetKey,
                    trigger = "dialer"
                )
            }
        }
    }
}
