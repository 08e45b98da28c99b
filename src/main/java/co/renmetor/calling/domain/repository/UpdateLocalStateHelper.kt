/*
 * Declares one suspend operation that applies a LocalCallState and an optional CallingErrorCode to
 * the call with the given uuid, returning an UpdateLocalStateResult.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.UpdateLocalStateResult

interface UpdateLocalStateHelper {
    suspend fun updateLocalState(
        uuid: String,
        localState: LocalCallState,
        errorCode: CallingErrorCode?
    ): UpdateLocalStateResult
}
