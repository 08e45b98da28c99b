package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.presentation.view.CallContactView
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantType
import kotlinx.coroutines.flow.Flow

/**
 * The parties of a call-center call as its controls screen shows them (CallCenterControlsViewModel.getCallContact):
 * the agent on the call (OPERATOR) or the caller (CONTACT).
 */
interface CallCenterContactViewCase {
    fun getContactInfo(call: Call, participantType: ParticipantType): Flow<CallContactView.CallContactInfo>
}
