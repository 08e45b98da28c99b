package co.renmetor.usecase

import co.renmetor.objects.ParkedCall

/**
 * A null result means no parked call was returned.
 */
interface UnparkCallUseCase {

    /**
     * Unparks the call with [callId], returning the [ParkedCall] or null if it could not be unparked
     */
    suspend fun unparkCall(callId: String): ParkedCall?
}
