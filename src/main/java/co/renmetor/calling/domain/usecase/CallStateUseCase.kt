package co.renmetor.calling.domain.usecase

import co.renmetor.calling.data.CallState
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.flow.Flow

interface CallStateUseCase {
    /**
     * Each Resource carries the CallState mapped for the given call uuid.
     */
    fun getState(uuid: String): Flow<Resource<CallState>>

    /** The call's states as they change, for those that follow a call (AddCallerViewModel, CallOperationInterruptionUseCaseImpl). */
    fun observeState(callUuid: String): Flow<Resource<CallState>> = getState(callUuid)
}
