/*
 * Contract exposing a stream of caller ID options available for sending messages.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

internal interface GetCallerIdOptionsForMessagingUseCase {
    operator fun invoke(): Flow<ImmutableList<CallerIdContact>>
}
