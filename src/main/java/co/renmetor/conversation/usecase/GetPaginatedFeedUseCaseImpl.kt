/*
 * Builds a paged stream of feed items for a whole conversation or, when a parent feed key is
 * given, for one thread within it. invoke creates a pager whose local source reads from the feed
 * item DAO. Its remote mediator is built from the same contact, target and thread keys plus the
 * API, DAOs and repositories. A single PaginationInfo instance is created per call and handed both
 * to the mediator and to the returned PagingFeedData, so the caller and the mediator hold the same
 * object.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.data.paging.v3.BaseFeedItemRemoteMediator
import co.renmetor.conversation.data.paging.v3.PaginationInfo
import co.renmetor.conversation.data.paging.v3.PagingFeedData
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.garbeno.paging.FlowBasedPagingSource
import com.garbeno.paging.Pager
import com.garbeno.paging.PagingConfig
import kotlinx.coroutines.CoroutineScope

/**
 * A use case that retrieves a paginated list of feed items for a given key.
 **/
class GetPaginatedFeedUseCaseImpl(
	private val appLog: AppLog,
	private val contactRepository: ContactRepository,
	private val externalScope: CoroutineScope,
	private val feedItemApi: FeedItemApi,
	private val feedItemDao: FeedItemDao,
	private val feedItemRepository: FeedItemRepository,
	private val pagingFactory: Pager.Factory<String, FeedItemWithDetails>,
	private val recordingDao: RecordingDao,
	private val timeProvider: TimeProvider,
	private val transactionRunner: TransactionRunner
) : GetPaginatedFeedUseCase {

	override operator fun invoke(
		contactKey: String,
		parentFeedKey: String?,
		peekFeedKey: String?,
		startThreadFromTop: Boolean,
		targetKey: String
	): PagingFeedData {
		// All pagination flags start true, and the cursor and timestamps start null. A fresh
		// instance per invoke keeps separate feeds from sharing pagination state.
		val pagingOperations = PaginationInfo(
			cursor = null,
			endOfAppendPaginationReached = true,
			endOfPrependPaginationReached = true,
			hasShowMore = true,
			itemSentTimestamp = null,
			latestItemTimestamp = null
		)

		// The initial load size is 30 items; other PagingConfig settings keep their defaults.
		val flow = pagingFactory.create(
			pagingConfig = PagingConfig(initialLoadSize = 30),
			pagingSourceFactory = {
				if (parentFeedKey == null) {
					// A null parentFeedKey selects the whole-conversation query. Otherwise the
					// thread query is used, scoped by the same contact and target keys with
					// parentFeedKey as the thread key.
					FlowBasedPagingSource(feedItemDao.getFeedItemsForConversationFlow(contactKey, targetKey))
				} else {
					FlowBasedPagingSource(
						feedItemDao.getFeedItemsForThreadFlow(
							contactKey = contactKey,
							targetKey = targetKey,
							threadKey = parentFeedKey
						)
					)
				}
			},
			remoteMediator = BaseFeedItemRemoteMediator.create(
				appLog = appLog,
				contactKey = contactKey,
				contactRepository = contactRepository,
				externalScope = externalScope,
				feedItemApi = feedItemApi,
				feedItemDao = feedItemDao,
				feedItemRepository = feedItemRepository,
				recordingDao = recordingDao,
				timeProvider = timeProvider,
				transactionRunner = transactionRunner,
				targetKey = targetKey,
				parentFeedKey = parentFeedKey,
				peekFeedKey = peekFeedKey,
				paginationInfo = pagingOperations,
				startThreadFromTop = startThreadFromTop
			)
		).flow

		// startThreadFromTop is returned alongside the flow as well as passed to the mediator, so
		// the caller and the mediator see the same value.
		return PagingFeedData(
			paginatedFeedItems = flow,
			paginationInfo = pagingOperations,
			startThreadFromTop = startThreadFromTop
		)
	}
}
