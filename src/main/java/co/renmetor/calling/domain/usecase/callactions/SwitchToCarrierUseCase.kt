/*
 * Declares one suspending operation, keyed by a call uuid, for switching to carrier.
 */
package co.renmetor.calling.domain.usecase.callactions

interface SwitchToCarrierUseCase {

    suspend fun switchToCarrier(uuid: String)

}
