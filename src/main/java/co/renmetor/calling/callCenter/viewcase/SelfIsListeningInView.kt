/*
 * Holds the view a supervisor gets while listening in, with a self-directed banner made of a
 * supervisor string and an operator string.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * SupervisorParticipantViewCaseImpl returns this for MONITOR. Only the AUDIO and MORE controls are
 * enabled by default.
 */
data class SelfIsListeningInView(
    override val supervisorStateBanner: SupervisorStateBanner = SupervisorStateBanner.ForSelf(
        supervisorState = R.string.banner_self_listening_in_supervisor,
        operatorState = R.string.banner_self_listening_in_operator
    ),
    override val enabledControlTypes: List<CallControlType> = listOf(CallControlType.AUDIO, CallControlType.MORE)
): SupervisorView
