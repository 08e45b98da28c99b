/*
 * Declares a suspending lookup of a CallItem by call id, which may return null.
 */
package co.renmetor.usecase

import co.renmetor.rtc.CallItem

interface GetCallUseCase {
    suspend fun getCall(callId:String):CallItem?
}
