/*
 * Suspending update of one call's local state, found by uuid, with optional error code.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.core.domain.model.LocalCallState

interface UpdateLocalCallStateUseCase {
    suspend operator fun invoke(uuid: String, localState: LocalCallState, errorCode: Int? = null)
}
