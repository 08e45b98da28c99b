/*
 * Backs a screen where the user picks how to hand off a call: four transfer options are exposed as
 * availability flows that all come from one shared stream of layout rules, next to an interruption
 * flag for the same call. Each option action starts an analytics record in the background and at
 * once replaces the single navigation state with an instruction to open the transfer screen for
 * the matching type. The Factory builds the view model from injected dependencies plus a
 * TransferInfo carried in CreationExtras, so callers must supply extras made by
 * Factory.createExtras or creation fails.
 */
package co.renmetor.calling.transfer.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCase
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.presentation.TransferParameters
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import co.renmetor.calling.transfer.presentation.viewcase.TransferSelectionLayoutRules
import co.renmetor.calling.transfer.presentation.viewcase.TransferSelectionLayoutRulesViewCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.Properties
import com.garbeno.callanalytics.models.TransferUserOption
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.abbreviate
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class TransferSelectionViewModel(
    private val appLog: AppLog,
    private val analytics: CallingAnalytics,
    layoutRulesViewCase: TransferSelectionLayoutRulesViewCase,
    interruptionUseCase: CallOperationInterruptionUseCase,
    private val transferInfo: TransferInfo,
    private val callIdentificationConversionUseCase: CallIdentificationConversionUseCase
) : ViewModel() {

    /**
     * Carries one navigation instruction; every navigation step builds a new instance and assigns
     * it to the navigation state.
     */
    class NavigationEvent(
        private val instruction: TransferSelectionNavInstructions
    ) : EventWrapper<TransferSelectionNavInstructions>(instruction)

    /**
     * Collection starts eagerly at construction in viewModelScope, so the value reads false until
     * shouldInterrupt emits for this call's UUID.
     */
    val interruptionState: StateFlow<Boolean> = interruptionUseCase
        .shouldInterrupt(uuid = transferInfo.callUuid)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Starts at StandBy so collectors first see a value that does not navigate; only
     * navigateToTransfer and navigateBack write to it.
     */
    private val mutableNavigationEvent =
        MutableStateFlow(NavigationEvent(instruction = TransferSelectionNavInstructions.StandBy))

    val navigationEvent: StateFlow<NavigationEvent> = mutableNavigationEvent.asStateFlow()

    /**
     * Single upstream for the rules lookup: shareIn with replay 1 and Eagerly runs
     * getTransferSelectionLayoutRules once from construction, and the five derived flows below
     * share it instead of each starting its own lookup.
     */
    private val layoutRules: SharedFlow<TransferSelectionLayoutRules> = layoutRulesViewCase
        .getTransferSelectionLayoutRules(
            contactKey = transferInfo.transferTo.contactKey,
            dialNumber = transferInfo.transferTo.dialNumber
        )
        .onEach {
            // The dial number is abbreviated before logging, while the contact key is logged as it
            // is.
            appLog.logDebug(
                TAG,
                "rules: contactKey=${transferInfo.transferTo.contactKey}," +
                    " dialNumber=${transferInfo.transferTo.dialNumber?.abbreviate()}, $it"
            )
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Each availability flow maps a rules emission to whether its type is listed; for example,
     * rules listing only COLD and WARM make this flow and warmTransferAvailable emit true, and the
     * voicemail and hold flows emit false.
     */
    val coldTransferAvailable = layoutRules
        .map { it.availableTransferTypes.contains(TransferType.COLD) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val voicemailAvailable = layoutRules
        .map { it.availableTransferTypes.contains(TransferType.VOICEMAIL) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val holdAvailable = layoutRules
        .map { it.availableTransferTypes.contains(TransferType.HOLD_STATE) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val warmTransferAvailable = layoutRules
        .map { it.availableTransferTypes.contains(TransferType.WARM) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Passes on the rules' warning message, replaying the latest one to new collectors.
     */
    val layoutDescription = layoutRules
        .map { it.warningMessage }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Pairs this call's transferInfo with the chosen type in a TransferTypeSelectionStep and
     * publishes it as a fresh navigation event.
     */
    private fun navigateToTransfer(type: TransferType) {
        mutableNavigationEvent.value = NavigationEvent(
            instruction = TransferSelectionNavInstructions.NavigateToTransferScreen(
                parameters = TransferParameters.TransferTypeSelectionStep(
                    transferInfo = transferInfo, type = type
                ),
            ),
        )
    }

    /**
     * Launched in viewModelScope so the call id lookup can suspend without holding up the caller;
     * navigation is set right after the launch and does not wait for it.
     */
    private fun trackTransferSelection(option: TransferUserOption) {
        viewModelScope.launch {
            val callId = callIdentificationConversionUseCase.getCallId(transferInfo.callUuid)
            // When getCallId returns null, the selection is neither logged nor tracked.
            if (callId != null) {
                appLog.logDebug(
                    TAG,
                    "transferSelected: contactKey=${transferInfo.transferTo.contactKey}," +
                        " dialNumber=${transferInfo.transferTo.dialNumber?.abbreviate()}, type=$option"
                )
                analytics.trackTransferOptionSelected(
                    callId = Properties.CallId(callId),
                    transferOption = Properties.TransferOption(option)
                )
            }
        }
    }

    /**
     * The four option handlers each pair an analytics option with a transfer type:
     * SEND_TO_VOICEMAIL with VOICEMAIL, TRANSFER_NOW with COLD, SEND_TO_HOLD with HOLD_STATE and
     * ASK_FIRST with WARM.
     */
    fun sendToVoicemail() {
        trackTransferSelection(option = TransferUserOption.SEND_TO_VOICEMAIL)
        navigateToTransfer(type = TransferType.VOICEMAIL)
    }

    fun transferNow() {
        trackTransferSelection(option = TransferUserOption.TRANSFER_NOW)
        navigateToTransfer(type = TransferType.COLD)
    }

    fun holdCall() {
        trackTransferSelection(option = TransferUserOption.SEND_TO_HOLD)
        navigateToTransfer(type = TransferType.HOLD_STATE)
    }

    fun askFirst() {
        trackTransferSelection(option = TransferUserOption.ASK_FIRST)
        navigateToTransfer(type = TransferType.WARM)
    }

    /**
     * Going back records no analytics event.
     */
    fun navigateBack() {
        mutableNavigationEvent.value = NavigationEvent(
            instruction = TransferSelectionNavInstructions.NavigateBack,
        )
    }

    internal class Factory(
        private val appLog: AppLog,
        private val analytics: CallingAnalytics,
        private val layoutRulesViewCase: TransferSelectionLayoutRulesViewCase,
        private val interruptionUseCase: CallOperationInterruptionUseCase,
        private val callIdentificationConversionUseCase: CallIdentificationConversionUseCase
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a TransferSelectionViewModel, so the unchecked cast
         * to T fails when another class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // A missing PropertiesKey entry throws IllegalStateException through error().
            val properties = extras[PropertiesKey] as TransferSelectionProperties?
                ?: error("Required value was null.")

            return TransferSelectionViewModel(
                appLog = appLog,
                analytics = analytics,
                layoutRulesViewCase = layoutRulesViewCase,
                interruptionUseCase = interruptionUseCase,
                transferInfo = properties.transferInfo,
                callIdentificationConversionUseCase = callIdentificationConversionUseCase
            ) as T
        }

        companion object {
            fun createExtras(
                creationExtras: CreationExtras,
                transferInfo: TransferInfo
            ): CreationExtras {
                // Copies the given extras and adds the properties, so entries already present are
                // kept.
                return MutableCreationExtras(creationExtras).apply {
                    this[PropertiesKey] = TransferSelectionProperties(
                        transferInfo
                    )
                }
            }

            /**
             * Private to the companion, so createExtras is the only way to set this entry.
             */
            private object PropertiesKey : CreationExtras.Key<TransferSelectionProperties>
        }

        private data class TransferSelectionProperties(
            val transferInfo: TransferInfo
        )
    }

    internal companion object {

        /**
         * Simple class name used as the log tag for both debug messages.
         */
        private val TAG = TransferSelectionViewModel::class.java.simpleName
    }
}
