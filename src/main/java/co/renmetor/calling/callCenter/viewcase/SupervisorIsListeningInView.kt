/*
 * Holds the operator-side view while a supervisor listens in. It shows a banner about others with
 * a single supervisor string.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * The default control list matches SupervisorHasBargedInView item for item. Change both together
 * if the two views should stay alike.
 */
data class SupervisorIsListeningInView(
    override val supervisorStateBanner: SupervisorStateBanner = SupervisorStateBanner.ForOthers(
        supervisorState = R.string.banner_supervisor_listening_in
    ),
    override val enabledControlTypes: List<CallControlType> = listOf(
        CallControlType.MUTE, CallControlType.KEYPAD, CallControlType.AUDIO, CallControlType.SWITCH_TO_CELL,
        CallControlType.HOLD, CallControlType.MORE
    )
): OperatorView
