/*
 * Builds a network-backed pager of quick replies for a search query, using the generic pager
 * helper on the injected factory.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.network.api.QuickReplyApi
import co.renmetor.conversation.data.network.model.QuickReplies
import co.renmetor.conversation.data.network.model.QuickReply
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.paging.Pager
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import com.garbeno.paging.createGenericNetworkPager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class GetQuickRepliesUseCaseImpl(
    private val quickReplyApi: QuickReplyApi,
    private val pagingFactory: Pager.Factory<String, QuickReply>,
    private val userRepo: UserRepository
) : GetQuickRepliesUseCase {

    override operator fun invoke(config: PagingConfig, query: String): Flow<PagingData<QuickReply>> {
        // For each page, the current user's key is read from the first emission of the user flow.
        // The page key is sent with the page size and query, and a null key is sent as an empty
        // string. Only pageSize is copied from the caller's config into the pager's config.
        return pagingFactory.createGenericNetworkPager(
            apiRequest = { params ->
                val userId = userRepo.observeUser().first().key
                quickReplyApi.fetchQuickReplies(userId, config.pageSize, params.key.orEmpty(), query)
            },
            config = PagingConfig(pageSize = config.pageSize),
            extractItems = { toReplyList() }
        ).flow
    }

    private fun QuickReplies.toReplyList(): List<QuickReply> = quickReplies
}
