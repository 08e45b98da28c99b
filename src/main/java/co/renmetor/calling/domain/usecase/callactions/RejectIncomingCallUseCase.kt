/*
 * Declares a suspending operation that rejects an incoming call by its uuid.
 */
package co.renmetor.calling.domain.usecase.callactions

interface RejectIncomingCallUseCase {
    suspend fun rejectCall(uuid: String)
}
