/*
 * Handles a call failure, given its UUID, Long id and CallingErrorCode.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.CallingErrorCode

interface CallFailureUseCase {
    suspend fun handleCallFailure(uuid: String, id: Long, errorCode: CallingErrorCode)
}
