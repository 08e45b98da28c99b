package com.garbeno.core.data.pagingmediator

import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.FeedItemApi.SortOrder
import com.garbeno.core.data.network.api.getContactFeedItems
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * Requests a page of thread items by the contact key and the target key of the currently opened
 * thread.
 *
 * The request is issued using the cursor from the previous response. The received items are
 * stored in a transaction, and the contacts of their senders are requested on the
 * [externalScope] scope.
 */
class RequestThreadDataUseCaseImpl(
    private val contactRepository: ContactRepository,
    private val externalScope: CoroutineScope,
    private val feedItemApi: FeedItemApi,
    private val feedItemRepo: FeedItemRepository,
    private val transactionRunner: TransactionRunner
) : RequestThreadDataUseCase {

    override suspend fun requestThreadData(
        contactKey: String,
        targetKey: String,
        paginationInfo: PaginationInfo,
        parentFeedKey: String?
    ) {
        // Cleared again on both return paths below, before the cursor and show-more state are
        // updated.
        paginationInfo.isLoading = true
        val response = feedItemApi.getContactFeedItems(
            contactKey = contactKey,
            targetKey = targetKey,
            limit = 30,
            parentFeedKey = parentFeedKey,
            sortOrder = SortOrder.DESCENDING,
            cursor = paginationInfo.cursor
        )

        val responseList = response.body()
        // A missing body still advances the cursor from the headers, but with no item date
        // hasShowMore is always false.
        if (responseList == null) {
            paginationInfo.isLoading = false
            paginationInfo.cursor = response.headers()["cursor"]
            paginationInfo.hasShowMore = paginationInfo.cursor != null &&
                    null.isLaterThan(paginationInfo.latestItemTimestamp)
            return
        }

        val feedItems = responseList.map { it.asStoreModel() }
        // All items of the page are written in one transaction.
        transactionRunner.runInTransaction {
            feedItemRepo.updateFeedItems(feedItems.toTypedArray<FeedItem?>())
        }

        // Not awaited, so storing the page never waits on contact lookups; the set drops repeated
        // senders.
        externalScope.launch {
            val senders = feedItems.map { it.senderKey }.toSet()
            contactRepository.fetchMissingContacts(senders)
        }
        // The oldest item of this page; null when the body is an empty list.
        val lastForThread = feedItems.minByOrNull { it.feedDate }

        val feedInstant = lastForThread?.let { Instant.ofEpochMilli(it.feedDate) }

        paginationInfo.isLoading = false
        paginationInfo.cursor = response.headers()["cursor"]
        // More is shown only while a cursor exists and this page's oldest item is still after
        // latestItemTimestamp, e.g. oldest 10:05 against 10:00 gives true, 09:55 gives false.
        paginationInfo.hasShowMore = paginationInfo.cursor != null &&
                feedInstant.isLaterThan(paginationInfo.latestItemTimestamp)
    }

    // False when either timestamp is missing.
    private fun Instant?.isLaterThan(other: Instant?): Boolean =
        this != null && other != null && this > other
}
