/*
 * Defines a callable suspend contract that maps an optional feed key and conversation details to
 * optional action data.
 */
package co.renmetor.conversation.conversartionv3.usecase

import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import com.garbeno.core.domain.model.FeedItemForActions

interface GetFeedItemActionsUseCase {
    suspend operator fun invoke(
        feedKey: String?,
        details: ConversationDetails?
    ): FeedItemForActions?
}
