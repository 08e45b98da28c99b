/*
 * Contract deriving a stream of the default caller ID from a stream of options.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import kotlinx.coroutines.flow.Flow

internal interface GetDefaultCallerIdForMessagingUseCase {
    fun getDefaultCallerId(callerIdOptions: Flow<List<CallerIdContact>>): Flow<CallerIdContact?>
}
