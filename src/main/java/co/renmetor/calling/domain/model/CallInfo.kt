/*
 * Sealed call description with a uuid and a flow of selected-call updates. A basic call may also
 * carry a hold uuid, which defaults to null, and a call-center call adds a supervisor participant
 * flow.
 */
package co.renmetor.calling.domain.model

import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.presentation.viewModel.SelectedCall
import kotlinx.coroutines.flow.Flow

sealed class CallInfo {
    abstract val uuid: String
    abstract val selectedCall: Flow<SelectedCall>

    data class BasicCallInfo(
        override val uuid: String,
        override val selectedCall: Flow<SelectedCall>,
        val holdUuid: String? = null
    ) : CallInfo()

    data class CallCenterCallInfo(
        override val uuid: String,
        override val selectedCall: Flow<SelectedCall>,
        val supervisorView: Flow<ParticipantView>
    ) : CallInfo()
}
