/*
 * Contract exposing a stream of fax line identities that can be chosen to send as.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

internal interface GetFaxLinesOptionsUseCase {
    operator fun invoke(): Flow<ImmutableList<SendAsContact.FaxLineContact>>
}
