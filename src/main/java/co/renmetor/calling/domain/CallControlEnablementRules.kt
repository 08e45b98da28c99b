/*
 * Decides whether a call control is enabled by reducing a LocalCallState to one of three loading
 * states and looking the control up in that state's list. It also exposes the default and merge
 * control lists unchanged.
 */
package co.renmetor.calling.domain

import co.renmetor.calling.components.callControls.model.CallControlType
import com.garbeno.core.domain.model.LocalCallState

object CallControlEnablementRules {

    private val defaultControls = listOf(
        CallControlType.MUTE,
        CallControlType.KEYPAD,
        CallControlType.AUDIO,
        CallControlType.ADD_CALLER,
        CallControlType.HOLD,
        CallControlType.TRANSFER,
        CallControlType.PARK_TO_MAINLINE,
        CallControlType.SWITCH_TO_CELL,
        CallControlType.MORE
    )

    private val mergeControls = listOf(
        CallControlType.MUTE,
        CallControlType.KEYPAD,
        CallControlType.AUDIO,
        CallControlType.MERGE_CALL,
        CallControlType.HOLD,
        CallControlType.TRANSFER,
        CallControlType.PARK_TO_MAINLINE,
        CallControlType.SWITCH_TO_CELL,
        CallControlType.MORE
    )

    /**
     * Keeps the default order and adds MERGE_CALL, the one control that only mergeControls has,
     * giving ten entries.
     */
    private val activeControls = (defaultControls + mergeControls).distinct()

    /**
     * No control is enabled while the call is initializing.
     */
    private val initializingControls = emptyList<CallControlType>()

    private val outgoingControls = listOf(
        CallControlType.MUTE,
        CallControlType.KEYPAD,
        CallControlType.AUDIO
    )

    private val controlsByState: Map<CallLoadingState, List<CallControlType>> = mapOf(
        CallLoadingState.ACTIVE to activeControls,
        CallLoadingState.INITIALIZING to initializingControls,
        CallLoadingState.OUTGOING_OR_ACCEPTING_INCOMING to outgoingControls
    )

    private enum class CallLoadingState { ACTIVE, INITIALIZING, OUTGOING_OR_ACCEPTING_INCOMING }

    /**
     * Initializing is tested first, so a state that is also outgoing maps to INITIALIZING.
     */
    private fun LocalCallState.loadingState(): CallLoadingState = when {
        isInitializing() -> CallLoadingState.INITIALIZING
        isOutgoingOrAcceptingIncomingCall() -> CallLoadingState.OUTGOING_OR_ACCEPTING_INCOMING
        else -> CallLoadingState.ACTIVE
    }

    fun getDefaultControlsList(): List<CallControlType> = defaultControls
    fun getMergeControls(): List<CallControlType> = mergeControls

    fun isControlEnabled(type: CallControlType, state: LocalCallState): Boolean {
        // SWITCH_TO_HD follows the same enablement as SWITCH_TO_CELL
        val normalized = if (type == CallControlType.SWITCH_TO_HD) CallControlType.SWITCH_TO_CELL else type
        // controlsByState has an entry for all three states, so the lookup is never null. For
        // example, HOLD while outgoing returns false, and SWITCH_TO_HD while active returns true
        // through SWITCH_TO_CELL.
        return controlsByState[state.loadingState()]!!.contains(normalized)
    }
}
