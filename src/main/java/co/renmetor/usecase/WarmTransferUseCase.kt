/*
 * Declares a warm transfer of a call to a contact, which returns the resulting call item or a
 * failure.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import co.renmetor.rtc.CallItem

interface WarmTransferUseCase {
    suspend operator fun invoke(callId: String, transferee: Contact): Result

    sealed class Result {
        data class Success(val callItem: CallItem) : Result()
        object Failure : Result()
    }
}
