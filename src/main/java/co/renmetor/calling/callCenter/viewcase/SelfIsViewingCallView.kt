/*
 * Holds the view a supervisor gets when only viewing a call. It has a self-directed banner, and
 * its empty default list enables no call controls.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType

/**
 * SupervisorParticipantViewCaseImpl returns this for both HANGUP and NONE.
 */
data class SelfIsViewingCallView(
    override val supervisorStateBanner: SupervisorStateBanner = SupervisorStateBanner.ForSelf(
        supervisorState = R.string.banner_self_viewing_call_supervisor,
        operatorState = R.string.banner_self_viewing_call_operator
    ),
    override val enabledControlTypes: List<CallControlType> = listOf()
): SupervisorView
