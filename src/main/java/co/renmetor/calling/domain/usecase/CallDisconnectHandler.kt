/*
 * Handles a call's disconnect, given its UUID, integer code and ErrorType.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.switchrtc.ErrorType

interface CallDisconnectHandler {
    suspend fun handleDisconnect(uuid: String, disconnectionCode: Int, disconnectType: ErrorType)
}
