/*
 * Builds a Paging flow of thread items. invoke wraps a Pager whose factory creates a new
 * ThreadsRemotePagingSource each time one is needed, passing it the scope, repositories, API and
 * DAO this class holds. The paging library calls the factory again after a source is invalidated,
 * so callers only collect the returned flow.
 */
package co.renmetor.conversation.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.renmetor.conversation.data.ThreadsItemDetails
import co.renmetor.conversation.data.ThreadsRemotePagingSource
import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Provides a paged flow of conversation threads.
 */
internal class GetThreadsUseCaseImpl internal constructor(
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val threadMemberApi: ThreadMemberApi,
    private val threadMemberDao: ThreadMemberDao,
    private val userRepo: UserRepository,
) : GetThreadsUseCase {

    override fun invoke(): Flow<PagingData<ThreadsItemDetails>> {
        // Pages hold 5 items and loading starts when 10 loaded items remain beyond the visible
        // ones, so the next page can be requested early; with placeholders off, the list grows
        // only as pages arrive.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 5
            ),
            pagingSourceFactory = { createPagingSource() },
        ).flow
    }

    /**
     * A new source is returned on every call because a PagingSource cannot be reused once it has
     * been invalidated.
     */
    private fun createPagingSource(): ThreadsRemotePagingSource {
        return ThreadsRemotePagingSource(
            externalScope = externalScope,
            feedItemRepo = feedItemRepo,
            threadMemberApi = threadMemberApi,
            threadMemberDao = threadMemberDao,
            userRepo = userRepo,
        )
    }

    companion object {
        private val TAG = GetThreadsUseCaseImpl::class.java.simpleName
    }
}
