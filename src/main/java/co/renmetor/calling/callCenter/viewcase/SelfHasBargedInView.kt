/*
 * Holds the view a supervisor gets after barging in. It has a self-directed banner with separate
 * supervisor and operator strings.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * SupervisorParticipantViewCaseImpl returns this for BARGE. It enables mute, keypad, audio, hold
 * and more, but not SWITCH_TO_CELL, unlike the operator-side barged-in view.
 */
data class SelfHasBargedInView(
    override val supervisorStateBanner: SupervisorStateBanner = SupervisorStateBanner.ForSelf(
        supervisorState = R.string.banner_self_barged_in_supervisor,
        operatorState = R.string.banner_self_barged_in_operator
    ),
    override val enabledControlTypes: List<CallControlType> = listOf(
        CallControlType.MUTE, CallControlType.KEYPAD, CallControlType.AUDIO, CallControlType.HOLD, CallControlType.MORE
    )
): SupervisorView
