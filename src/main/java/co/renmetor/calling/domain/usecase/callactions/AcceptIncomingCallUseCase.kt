/*
 * Declares accepting an incoming call identified by its uuid.
 */
package co.renmetor.calling.domain.usecase.callactions

internal interface AcceptIncomingCallUseCase {
    suspend fun execute(uuid: String)
}
