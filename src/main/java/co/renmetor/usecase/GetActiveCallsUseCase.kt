/*
 * Suspending contract returning a CallItem array, with callId defaulting to null.
 */
package co.renmetor.usecase

import co.renmetor.rtc.CallItem

interface GetActiveCallsUseCase {
    suspend operator fun invoke(callId: String? = null): Array<CallItem>
}
