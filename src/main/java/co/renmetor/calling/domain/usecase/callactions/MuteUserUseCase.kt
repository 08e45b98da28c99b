/*
 * Suspending contract to change mute state on a call, given its id and uuid.
 */
package co.renmetor.calling.domain.usecase.callactions

interface MuteUserUseCase {
    suspend fun muteUser(shouldMute: Boolean, callId: Long, callUuid: String): Boolean
}
