/*
 * Holds the operator-side view once a supervisor has barged in. Its banner about others carries
 * one supervisor string.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * The default controls, including SWITCH_TO_CELL, are the same as in SupervisorIsListeningInView,
 * so only the banner string tells the two apart.
 */
data class SupervisorHasBargedInView(
    override val supervisorStateBanner: SupervisorStateBanner = SupervisorStateBanner.ForOthers(
        supervisorState = R.string.banner_supervisor_barged_in
    ),
    override val enabledControlTypes: List<CallControlType> = listOf(
        CallControlType.MUTE, CallControlType.KEYPAD, CallControlType.AUDIO, CallControlType.SWITCH_TO_CELL,
        CallControlType.HOLD, CallControlType.MORE
    )
): OperatorView
