/*
 * Turns a call stream and the current user stream into one stream of SelectedCall values. getCall
 * combines both sources, so each new call or user emission rebuilds the value. buildSelectedCall
 * copies the call's fields, and buildRecordingInfo derives the recording flags from both the call
 * and the user. Failed fetches and successes without data are logged as errors, loading states are
 * dropped, and repeated equal values are suppressed.
 */
package co.renmetor.calling.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

import co.renmetor.calling.domain.model.ActiveCallRecordingInfo
import co.renmetor.calling.presentation.viewModel.SelectedCall

import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog

class SelectedCallUseCaseImpl(
    private val appLog: AppLog,
    private val getCallUseCase: GetCallUseCase,
    private val userRepository: UserRepository,
) : SelectedCallUseCase {

    companion object {
        /**
         * Tagged with SelectedCall's class name rather than this class's name.
         */
        private val TAG = "ActiveCall: ${SelectedCall::class.java.simpleName}"
    }

    /**
     * AI flags missing on the call or user default to false; AI capability comes from the user,
     * and every other field comes from the call.
     */
    private fun buildSelectedCall(activeCall: Call, targetUser: User): SelectedCall =
        SelectedCall(
            id = activeCall.id,
            uuid = activeCall.uuid,
            callAiActive = activeCall.callAiActive ?: false,
            callAiCapable = targetUser.allowCallAi ?: false,
            callAiPausable = activeCall.callAiPausable ?: false,
            callerIdVerification = activeCall.callerIdVerification,
            contact = activeCall.contact,
            contactKey = activeCall.contactKey,
            dateConnected = activeCall.dateConnected,
            direction = activeCall.direction,
            participants = activeCall.participants,
            localCallState = activeCall.localCallState,
            recordingInfo = buildRecordingInfo(activeCall, targetUser),
            remoteCallState = activeCall.remoteCallState,
            target = targetUser,
            targetKey = activeCall.targetKey,
            transferredFrom = activeCall.transferredFrom,
        )

    private fun buildRecordingInfo(
        activeCall: Call,
        targetUser: User,
    ): ActiveCallRecordingInfo {
        // Only an explicit false on entryPointRecording lets the office setting count; a null
        // value leaves isAutoRecording alone to decide.
        val isAdminRecordingActive = activeCall.isAutoRecording == true ||
                (activeCall.entryPointRecording == false && targetUser.officeCallRecordingEnabled)
        val isPersonalRecordingActive = activeCall.isRecording == true
        // Branches are checked in order and the first match wins: with entryPointRecording true
        // and allowPauseRecording false the mode is null, even if groupRecordingToggleable is
        // true.
        val toggleMode = when {
            activeCall.entryPointRecording == true &&
                    activeCall.allowPauseRecording == true ->
                ActiveCallRecordingInfo.RecordingToggleMode.ADMIN

            activeCall.entryPointRecording == true -> null

            activeCall.groupRecordingToggleable == true ->
                ActiveCallRecordingInfo.RecordingToggleMode.ADMIN

            // Personal toggling needs both the user's record permission and no entry point call
            // id.
            targetUser.canRecord && activeCall.entryPointCallId == null ->
                ActiveCallRecordingInfo.RecordingToggleMode.PERSONAL

            else -> null
        }
        return ActiveCallRecordingInfo(
            isAdminRecordingActive = isAdminRecordingActive,
            isPersonalRecordingActive = isPersonalRecordingActive,
            recordingToggleMode = toggleMode,
        )
    }

    private fun createFetchError(uuid: String): Resource.Error<SelectedCall> {
        appLog.logError(TAG, "Failed to get call $uuid will have to execute hangup")
        return Resource.Error("failed to fetch selected call $uuid")
    }

    /**
     * Emits again whenever either source emits; loading results are dropped before mapping each
     * result to its data, and distinctUntilChanged hides emissions, such as user updates, that
     * leave the SelectedCall unchanged.
     */
    override fun getCall(uuid: String, shouldFetch: Boolean): Flow<SelectedCall?> {
        return combine(
            getCallUseCase.getCallResource(uuid, shouldFetch),
            userRepository.observeUser()
        ) { callRes: Resource<Call>, user: User ->
            when (callRes) {
                is Resource.Error -> createFetchError(uuid)

                is Resource.Success -> {
                    val activeCall = callRes.data
                    // A success carrying no call is handled the same as a failed fetch.
                    if (activeCall == null) {
                        createFetchError(uuid)
                    } else {
                        Resource.Success(buildSelectedCall(activeCall, user))
                    }
                }

                is Resource.Loading -> Resource.Loading()
            }
        }.filterNot { it is Resource.Loading }
            .map { it.data }
            .distinctUntilChanged()
    }
}
