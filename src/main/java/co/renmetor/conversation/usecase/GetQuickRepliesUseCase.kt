/*
 * Declares quick reply search as a paged flow, using pages of 25 items when the caller gives no
 * config.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.network.model.QuickReply
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal interface GetQuickRepliesUseCase {
    operator fun invoke(config: PagingConfig = PagingConfig(pageSize = 25), query: String): Flow<PagingData<QuickReply>>
}
