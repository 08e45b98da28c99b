package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.logging.AppLog

/**
 * Written from its checked-in factory (logger, api, dao); see [MarkThreadFeedItemAsUnreadUseCase].
 */
class MarkThreadFeedItemAsUnreadUseCaseImpl(
    private val logger: AppLog,
    private val api: ThreadMemberApi,
    private val dao: ThreadMemberDao,
) : MarkThreadFeedItemAsUnreadUseCase
