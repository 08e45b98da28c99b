/*
 * Loads pages of the user's threads from the server for Paging, keyed by a cursor string. Each
 * thread becomes several rows: its own feed item first, then its reply items. Each row is tagged
 * with its thread record. Before a page is returned, the thread records are written through the
 * DAO, and the feed items are handed to the repository on the external scope.
 */
package co.renmetor.conversation.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ThreadsRemotePagingSource(
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val threadMemberApi: ThreadMemberApi,
    private val threadMemberDao: ThreadMemberDao,
    private val userRepo: UserRepository
) : PagingSource<String, ThreadsItemDetails>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ThreadsItemDetails> {
        return try {
            // A null key requests the first page.
            val cursor = params.key
            // get data from server
            val response = threadMemberApi.getUserThreads(
                cursor = cursor
            )

            // Suspends until the user flow emits once; the user's key is passed to every
            // asStoreModel conversion.
            val user = userRepo.observeUser().first()
            val key = user.key

            val tdItems = mutableListOf<ThreadsItemDetails>()
            // A null body produces an empty page rather than an error.
            response.body()?.forEach { data ->
                val thread = data.asStoreModel()

                val unreadRepliesCount = data.unread_replies?.count() ?: 0
                val latestRepliesCount = data.latest_replies?.count() ?: 0
                // Only the thread's own item carries the unread count; reply rows leave it null.
                data.feed?.asStoreModel(myKey = key)?.let { item ->
                    tdItems.add(ThreadsItemDetails(item, thread, unreadRepliesCount))
                }

                data.unread_replies?.takeIf { it.isNotEmpty() }
                    ?.run {
                        // Adds older latest replies ahead of the unread ones: with 5 latest and 2
                        // unread, the first 3 latest replies are added, then the 2 unread ones.
                        if (unreadRepliesCount < latestRepliesCount) {
                            data.latest_replies?.toList()
                                ?.forEachIndexed { index, feedItem ->
                                    if (index < latestRepliesCount - unreadRepliesCount) {
                                        tdItems.add(
                                            ThreadsItemDetails(
                                                feedItem.asStoreModel(myKey = key),
                                                thread
                                            )
                                        )
                                    }
                                }
                        }
                        forEach { feedItem ->
                            tdItems.add(
                                ThreadsItemDetails(
                                    feedItem.asStoreModel(myKey = key),
                                    thread
                                )
                            )
                        }
                    }
                    ?: run {
                        // if unread replies is null or empty
                        data.latest_replies?.toList()?.forEach { feedItem ->
                            tdItems.add(
                                ThreadsItemDetails(
                                    feedItem.asStoreModel(myKey = key),
                                    thread
                                )
                            )
                        }
                    }
            }


            // store data into local data
            externalScope.launch {
                // Launched on the external scope, so the page is returned without waiting for this
                // write.
                feedItemRepo.updateFeedItems(tdItems
                    .map<ThreadsItemDetails, FeedItem?> { tdItem -> tdItem.item }
                    .toTypedArray())
            }
            // One thread record goes in per row, so the same thread can appear several times in
            // this call.
            threadMemberDao.update(*tdItems.map { it.thread }.toTypedArray())

            // The next key comes from the cursor header, and a missing header ends paging; prevKey
            // stays null, so paging only moves forward.
            LoadResult.Page(
                data = tdItems,
                prevKey = null,
                nextKey = response.headers()["cursor"]
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of becoming an error page.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ThreadsItemDetails>): String? {
        // Returning null makes every refresh start again from the first page.
        return null
    }
}
