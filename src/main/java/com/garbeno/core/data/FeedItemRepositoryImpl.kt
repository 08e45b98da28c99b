/*
 * Keeps a local feed-item database, reached through several DAOs, in step with the feed API, and
 * serves both reads and changes to the domain layer. Most network changes take the same path: call
 * the API, map the returned network item to the store model using the current user's key from
 * currentUserFlow, then write it through updateFeedItems. That method inserts the server copy and
 * drops matching pending local copies in one transaction. Reactions are written locally before the
 * request and put back when it fails. Every catch rethrows CancellationException first, so
 * coroutine cancellation is not logged and swallowed as an ordinary error.
 */
package com.garbeno.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.deleteCallAiAction
import com.garbeno.core.data.network.api.markFeedItemFlagged
import com.garbeno.core.data.network.model.DialpadMeeting
import com.garbeno.core.data.pagingmediator.BaseFeedItemRemoteMediator
import com.garbeno.core.data.pagingmediator.PaginationInfo
import com.garbeno.core.data.pagingmediator.PagingFeedData
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.FeedItemTranslationDao
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.data.store.model.LocalReaction
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.TimeProvider
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * moshi and userRepository are not kept as fields. They are used only while the object is built,
 * to create meetingAdapter and currentUserFlow; every other dependency is kept for the methods
 * below.
 */
class FeedItemRepositoryImpl
    constructor(
        private val appLog: AppLog,
        private val contactDao: ContactDao,
        private val contactRepository: ContactRepository,
        private val externalScope: CoroutineScope,
        private val feedItemApi: FeedItemApi,
        private val feedItemDao: FeedItemDao,
        private val feedItemTranslationDao: FeedItemTranslationDao,
        private val localReactionDao: LocalReactionDao,
        moshi: Moshi,
        private val recordingDao: RecordingDao,
        private val timeProvider: TimeProvider,
        private val transactionRunner: TransactionRunner,
        userRepository: UserRepository
    ) : FeedItemRepository {

        // Read once per call with first() or firstOrNull(). first() suspends until the user flow
        // emits and throws NoSuchElementException if the flow completes without a value.
        // firstOrNull() returns null in that case, which gives a null myKey.
        private val currentUserFlow = userRepository.observeUser()
        // Built once and reused by createMeetingFeedItem to turn a meeting into the JSON request
        // body.
        private val meetingAdapter = moshi.adapter(DialpadMeeting::class.java)

        companion object {
            // The simple class name, used as the tag on every log line written here.
            private val TAG = FeedItemRepositoryImpl::class.java.simpleName
        }

        // Changes the count of one existing reaction on a copy of the item's reactions map and
        // saves the copy. If reactions is null, or the code is not in the map, the early return
        // leaves the row unchanged. For example, num 3 with isReacting false becomes num 2 with
        // hasReacted false.
        private suspend fun adjustReactionCountLocally(
            feedItem: FeedItem,
            isReacting: Boolean,
            reactionCode: String
        ) {
            feedItem.reactions?.toMutableMap()?.let { reactionMap ->
                val incrementValue = if (isReacting) 1L else -1L
                reactionMap[reactionCode]?.let {
                    reactionMap[reactionCode] = it.copy(hasReacted = isReacting, num = it.num + incrementValue)
                } ?: return
                feedItemDao.update(feedItem.copy(reactions = reactionMap))
            }
        }

        // A null item or a null feedParentKey makes this a no-op, so callers can pass the result
        // of a lookup straight in.
        private suspend fun clearFeedParentEntries(feedItem: FeedItem?) {
            val feedParentKey = feedItem?.feedParentKey ?: return
            feedItemDao.clearParentEntries(feedParentKey)
        }

        // Whether this adds or removes is decided only by reaction.hasReacted. A null reaction
        // counts as adding. oldReactions is taken before any local write so a failed request can
        // restore it.
        override suspend fun addFeedItemsReaction(
            feedKey: String?,
            reaction: com.garbeno.core.domain.model.Reaction?,
            reactionCode: String?
        ): FeedItem? {
            feedKey ?: return null
            reactionCode ?: return null
            val removeReaction = reaction?.hasReacted == true
            val feedItem = feedItemDao.getByFeedKey(feedKey)
            val oldReactions: Map<String, Reaction>? = feedItem?.reactions
            try {
                // Update the local copy first, the server response replaces it afterwards
                feedItem?.let {
                    when {
                        // When removing, a count above 1 is decremented; a count of 1 or an
                        // unknown count (null is treated as 1) drops the key from the map. For
                        // example, num 2 becomes 1 and stays in the map, while num 1 is removed
                        // outright.
                        removeReaction ->
                            if ((reaction?.num ?: 1L) > 1L) {
                                adjustReactionCountLocally(it, false, reactionCode)
                            } else {
                                feedItemDao.update(it.copy(reactions = it.reactions?.minus(reactionCode)))
                            }
                        else -> {
                            adjustReactionCountLocally(it, true, reactionCode)
                        }
                    }
                }
                // The single map key tells the server which action to perform; its value is the
                // reaction code.
                val messageMap =
                    if (removeReaction) {
                        mapOf("remove_reaction" to reactionCode)
                    } else {
                        mapOf("add_reaction" to reactionCode)
                    }
                val response =
                    feedItemApi.updateFeedItemWithResponse(
                        feedKey = feedKey,
                        body = messageMap
                    ) ?: return null

                return if (response.isSuccessful) {
                    val networkFeedItem = response.body() ?: return null
                    // firstOrNull() is used here, so an empty user flow maps the item with a null
                    // myKey rather than throwing.
                    val userKey = currentUserFlow.firstOrNull()?.key
                    networkFeedItem.asStoreModel(myKey = userKey)?.also { newFeedItem ->
                        val cachedReaction = localReactionDao.getByReactionCode(reactionCode)
                        val count = cachedReaction?.count?.plus(1) ?: 1L
                        val updatedReaction = LocalReaction(
                            count,
                            System.currentTimeMillis(),
                            reactionCode
                        )

                        localReactionDao.insert(updatedReaction)
                        // The server's copy replaces the locally adjusted row through the same
                        // path as every other network result.
                        updateFeedItems(arrayOf<FeedItem?>(newFeedItem))
                    }
                } else {
                    val code = response.code()
                    appLog.logError(
                        TAG,
                        "Unable to react with $reactionCode on (message=$feedKey), code=$code"
                    )
                    // Restore the reactions the item had before the local update
                    if (oldReactions
                            ?.isNotEmpty() == true
                    ) feedItem?.let { item ->
                        feedItemDao.update(item.copy(reactions = oldReactions))
                    }
                    null
                }
            } catch (ex: CancellationException) {
                // Must stay ahead of the generic catch. Otherwise cancelling the calling coroutine
                // would be logged as an error and the method would return normally.
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to react with $reactionCode on (message=$feedKey)", ex)
                // The same restore rule as the unsuccessful-response branch applies when the
                // request throws.
                if (oldReactions
                        ?.isNotEmpty() == true
                ) feedItem?.let { item ->
                    feedItemDao.update(item.copy(reactions = oldReactions))
                }
            }
            // Reached only after a caught exception; all other paths return inside the try.
            return null
        }

        // Makes no network call and removes no row. It drops the current user's "u_<userId>" tag
        // from the item's feedTags and saves the result. A null feedTags becomes an empty list,
        // and an unknown feedKey changes nothing.
        override suspend fun deleteFeedItem(feedKey: String?) {
            feedKey ?: return
            feedItemDao.getByFeedKey(feedKey)?.let { feedItem ->
                val feedTagsWithoutUser = feedItem.feedTags?.filter { it != "u_${currentUserFlow.first().userId}" }

                val list = feedItem.copyWithModifiedFeedTags(feedTagsWithoutUser ?: listOf())
                feedItemDao.update(list)
            }
        }

        // Always asks the server, even if the item is cached, and stores any mapped result before
        // returning it. An unsuccessful response logs the error body text, a null response or body
        // returns null, and other exceptions are logged and give null.
        override suspend fun findFeedItem(feedKey: String?): FeedItem? {
            return try {
                val response = feedItemApi.getFeedItem(feedKey) ?: return null

                val newFeedItem =
                    if (response.isSuccessful) {
                        val networkFeedItem = response.body() ?: return null

                        val userKey = currentUserFlow.first().key
                        networkFeedItem.asStoreModel(myKey = userKey)
                            ?.also {
                                updateFeedItems(arrayOf<FeedItem?>(it))
                            }
                    } else {
                        val message = response.errorBody()?.string() ?: "Unknown error"
                        appLog.logError(TAG, "Error fetching a feedItem from the network!\n$message")
                        null
                    }

                newFeedItem
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Error fetching a feedItem from the network!\n$ex")
                null
            }
        }

        // A null key returns null without touching the database.
        override suspend fun getFeedItem(feedKey: String?): FeedItem? {
            return feedItemDao.getByFeedKey(feedKey ?: return null)
        }

        // Same null-key rule as getFeedItem, but returns the item together with its details.
        override suspend fun getFeedItemWithDetails(feedKey: String?): FeedItemWithDetails? {
            return feedItemDao.getWithDetailsByFeedKey(feedKey ?: return null)
        }

        override suspend fun getFeedItemsInRange(
            contactKey: String?,
            targetKey: String?,
            from: Long,
            to: Long
        ): MutableList<FeedItem?>? {
            // A null contactKey or targetKey returns null instead of an empty list. from and to go
            // to the DAO unchanged.
            return feedItemDao.getInRange(contactKey ?: return null, targetKey ?: return null, from, to).toMutableList<FeedItem?>()
        }

        override fun getFeedItemContacts(
            contactKey: String?,
            targetKey: String?
        ): Flow<MutableList<FeedItemContact?>?> {
            // Null keys become empty strings. Each time the set of feed keys changes,
            // flatMapLatest cancels the previous contact query and starts a new one for the new
            // keys.
            return feedItemDao.observeFeedKeys(contactKey.orEmpty(), targetKey.orEmpty()).flatMapLatest {
                contactDao.observeFeedItemContactsByIds(it)
            }.map { it.toMutableList<FeedItemContact?>() }
        }

        // Outcomes: a null key, a null response, an error other than 404, a null or unmappable
        // body, or any exception all give Failed; HTTP 404 gives Denied; a mappable body gives
        // Success. For example, 403 gives Failed and 404 gives Denied. Every path returns a
        // non-null state.
        override suspend fun getMessageLinkState(key: String?): FeedItemRepository.MessageLinkState? {
            return try {
                val response = feedItemApi.getFeedItemInfo(key ?: return FeedItemRepository.MessageLinkState.Failed)
                    ?: return FeedItemRepository.MessageLinkState.Failed
                val httpCode = response.code()

                if (!response.isSuccessful) {
                    if (httpCode != 404) return FeedItemRepository.MessageLinkState.Failed
                    return FeedItemRepository.MessageLinkState.Denied
                }

                response.body()?.let {
                    it.asStoreModel()?.let { serverMessage ->
                        FeedItemRepository.MessageLinkState.Success(serverMessage)
                    } ?: FeedItemRepository.MessageLinkState.Failed
                } ?: FeedItemRepository.MessageLinkState.Failed
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(
                    TAG,
                    "Error fetching a feedItem info from the network!\n$ex"
                )
                FeedItemRepository.MessageLinkState.Failed
            }
        }

        // A null key or text returns false at once. With isFailed true, only the local text is
        // replaced and no request is sent.
        override suspend fun updateFeedItem(
            feedKey: String?,
            text: String?,
            isFailed: Boolean,
            directReplyFeedKey: String?,
            directReplySenderKey: String?,
            directReplyText: String?,
            originalText: String?
        ): Boolean {
            feedKey ?: return false
            text ?: return false
            return try {
                if (isFailed) {
                    feedItemDao.updateText(feedKey, text)
                    return true
                }

                val messageMap =
                    mutableMapOf(
                        "action" to "edit_text",
                        "text" to text
                    )
                // Quote fields are sent only when all three reply values are non-empty. A key and
                // sender with empty reply text send a plain edit.
                if (!directReplyFeedKey.isNullOrEmpty() && !directReplySenderKey.isNullOrEmpty() && !directReplyText.isNullOrEmpty()) {
                    messageMap["quoted_feed_feed_key"] = directReplyFeedKey
                    messageMap["quoted_feed_sender_key"] = directReplySenderKey
                    messageMap["quoted_feed_text"] = directReplyText
                }
                // This call returns the network item directly rather than a Response, so HTTP
                // failures reach the caller only as exceptions, which end in false.
                val networkFeedItem = feedItemApi.updateFeedItem(feedKey, messageMap)
                val myKey = currentUserFlow.first().key
                networkFeedItem
                    .asStoreModel(myKey = myKey)?.let { newFeedItem ->
                        updateFeedItems(arrayOf<FeedItem?>(newFeedItem))
                        true
                    } ?: false
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to edit feed item (key=$feedKey)", ex)
                false
            }
        }

        // The meeting is serialized with meetingAdapter and posted as a JSON body with an explicit
        // UTF-8 charset. On success, the returned item is mapped with both the user's image URL
        // and key, then stored. The contact and target keys are read before the try so both
        // failure logs can name them.
        override suspend fun createMeetingFeedItem(meeting: DialpadMeeting?): FeedItem? {
            meeting ?: return null
            val senderKey = meeting.contact_key
            val targetKey = meeting.target_key

            return try {
                val jsonString = meetingAdapter.toJson(meeting)
                val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
                val response = feedItemApi.sendUberConference(requestBody)
                if (response.isSuccessful) {
                    val user = currentUserFlow.first()
                    val feedItem =
                        response.body()?.asStoreModel(myImageUrl = user.imageUrl, myKey = user.key)
                            ?: return null

                    updateFeedItems(arrayOf<FeedItem?>(feedItem))

                    feedItem
                } else {
                    val message = response.errorBody()?.string() ?: "Unknown error"
                    appLog.logError(
                        TAG,
                        "Unable to send DM invite using contactKey - $senderKey targetKey - $targetKey.\n$message"
                    )
                    null
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(
                    TAG,
                    "Unable to send DM invite using contactKey - $senderKey targetKey - $targetKey.",
                    ex
                )
                null
            }
        }

        // Delegates to isFeedItemStarred, so it performs the same server flag call and local
        // update.
        override suspend fun isFeedItemPinned(feedKey: String?): Boolean = isFeedItemStarred(feedKey)

        // Sends the flag request and copies the server's resulting isFlagged value into the local
        // row. true means the call and the local write succeeded, not that the item is flagged. A
        // null mapping makes !! throw, which is caught and returns false.
        override suspend fun isFeedItemStarred(feedKey: String?): Boolean {
            feedKey ?: return false
            return try {
                val feedItem = feedItemApi.markFeedItemFlagged(feedKey)
                feedItemDao.setFlagged(feedKey, feedItem.asStoreModel()!!.isFlagged)
                true
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Error toggling feedItem flag!\n$ex")
                false
            }
        }

        // Clears the local recap and summary only after the server call returns. It uses the
        // feedKey from the server's item rather than the argument. Any failure, including a null
        // mapping hitting !!, is logged and leaves success false.
        override suspend fun removeAiGeneratedData(feedKey: String): Boolean {
            var success = false
            try {
                val deleteCallAiAction = feedItemApi.deleteCallAiAction(feedKey)
                val feedItem = deleteCallAiAction.asStoreModel()!!
                feedItemDao.clearRecapAndSummary(feedItem.feedKey)
                success = true
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to delete Ai data", ex)
            }
            return success
        }

        // A live count from the DAO; null keys become empty strings.
        override fun getUnread(
            contactKey: String?,
            targetKey: String?
        ): Flow<Int?> = feedItemDao.observeCount(contactKey.orEmpty(), targetKey.orEmpty())

        override suspend fun getUnreadCount(
            contactKey: String?,
            targetKey: String?
        ): Int {
            // A one-off count taken from the size of the unread list, with the same empty-string
            // rule for null keys.
            return feedItemDao.getUnreadItems(contactKey.orEmpty(), targetKey.orEmpty()).size
        }

        // Despite the name, this deletes the item and returns whether the steps ran without an
        // exception. An item whose send failed is removed locally only. Otherwise the server
        // delete runs first; its return value is not checked.
        override suspend fun hasFeedItem(feedKey: String?): Boolean {
            feedKey ?: return false
            return try {
                val feedItem = feedItemDao.getByFeedKey(feedKey)
                if (feedItem != null && feedItem.state is FeedSendState.Failed) {
                    // A message that failed to send only exists locally
                    feedItemDao.delete(feedItem)
                } else {
                    feedItemApi.deleteFeedItem(feedKey)

                    val previewText = "thread_delete"
                    // An item with a thread keeps its row and gets "thread_delete" prepended to
                    // its tags. Any other item, including one not cached, is deleted by key, and
                    // its parent entries are cleared when a parent key is known.
                    if (feedItem != null && feedItem.hasThread) {
                        feedItemDao.update(
                            feedItem.copyWithModifiedFeedTags(
                                listOf(
                                    previewText
                                ).plus(feedItem.feedTags.orEmpty())
                            )
                        )
                    } else {
                        feedItemDao.deleteByFeedKey(feedKey)
                        clearFeedParentEntries(feedItem)
                    }
                }
                true
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to delete (message=$feedKey)", ex)
                false
            }
        }

        override suspend fun hasThreadReplies(
            contactKey: String?,
            feedKey: String?,
            targetKey: String?
        ): Boolean {
            // True when any row matches all three keys; null keys are searched as empty strings.
            return feedItemDao.getByFeedKeyAndContact(contactKey.orEmpty(), feedKey.orEmpty(), targetKey.orEmpty()) != null
        }

        // Prepends "u_<userId>" to the item's tags when the list exists and lacks it. For example,
        // ["unread"] with userId 7 becomes ["u_7", "unread"]. A null feedTags is left unchanged,
        // and a missing row is ignored.
        override suspend fun markFeedItemRead(feedKey: String?) {
            feedKey ?: return
            val userKey = currentUserFlow.first().userId
            val userTag = "u_$userKey"
            feedItemDao.getByFeedKey(feedKey)?.let { item ->
                if (item.feedTags !== null && !item.feedTags.contains(userTag)) {
                    feedItemDao.update(
                        item.copyWithModifiedFeedTags(listOf(userTag).plus(item.feedTags.orEmpty()))
                    )
                }
            }
        }

        @OptIn(ExperimentalPagingApi::class)
        override suspend fun getPagedConversationItems(
            contactKey: String?,
            parentFeedKey: String?,
            peekFeedKey: String?,
            startThreadFromTop: Boolean,
            targetKey: String?
        ): PagingFeedData {
            // A non-empty peekFeedKey clears cached items older than the current time, either the
            // thread's replies or the whole conversation, before paging starts. An empty key is
            // treated like null.
            peekFeedKey?.let {
                if (it.isNotEmpty()) {
                    val maxTimestamp = timeProvider.currentTimeMillis()
                    if (parentFeedKey != null) {
                        feedItemDao.deleteRepliesBefore(
                            contactKey.orEmpty(),
                            parentFeedKey,
                            targetKey.orEmpty(),
                            maxTimestamp
                        )
                    } else {
                        feedItemDao.deleteBefore(contactKey.orEmpty(), targetKey.orEmpty(), maxTimestamp)
                    }
                }
            }

            // Only when a thread is opened without starting from the top are its cached replies
            // trimmed, with 90 passed to the DAO.
            if (parentFeedKey != null && !startThreadFromTop) {
                feedItemDao.trimReplies(
                    contactKey.orEmpty(),
                    parentFeedKey,
                    targetKey.orEmpty(),
                    90
                )
            }

            // This same instance is given to the remote mediator and returned inside
            // PagingFeedData.
            val pageInfo = PaginationInfo(
                cursor = null,
                endOfAppendPaginationReached = true,
                endOfPrependPaginationReached = true,
                hasShowMore = true
            )

            // Pages of 30, a first load of 90, prefetch when the view is within 10 items of a
            // loaded edge, and no placeholder rows.
            val options = PagingConfig(pageSize = 30, prefetchDistance = 10, enablePlaceholders = false, initialLoadSize = 90)
            val remoteMediator = BaseFeedItemRemoteMediator.createMediator(appLog, contactKey.orEmpty(), contactRepository, externalScope, feedItemApi, feedItemDao, this, recordingDao, timeProvider, transactionRunner, targetKey.orEmpty(), parentFeedKey, peekFeedKey, pageInfo, startThreadFromTop)
            // The factory runs again each time a paging source is invalidated. Each call returns a
            // new DAO source: thread replies when parentFeedKey is set, top-level items otherwise.
            // The remote mediator fills the database that these sources read.
            val pager =
                Pager(
                    config = options,
                    pagingSourceFactory = {
                        if (parentFeedKey == null) {
                            feedItemDao.pagingByContactAndTarget(contactKey.orEmpty(), targetKey.orEmpty())
                        } else {
                            feedItemDao.pagingReplies(contactKey.orEmpty(), parentFeedKey, targetKey.orEmpty())
                        }
                    },
                    remoteMediator = remoteMediator
                )

            return PagingFeedData(pager.flow, pageInfo, startThreadFromTop)
        }

        // Reads only the local database; no remote mediator is attached, so nothing is fetched as
        // the list scrolls. hasShowMore is false and the returned flag is always true.
        override suspend fun getPagedThreadItems(
            contactKey: String?,
            parentFeedKey: String?,
            targetKey: String?
        ): PagingFeedData {
            val pageInfo = PaginationInfo(cursor = null, endOfAppendPaginationReached = true, endOfPrependPaginationReached = true, hasShowMore = false)

            val options = PagingConfig(pageSize = 30, prefetchDistance = 10, enablePlaceholders = false, initialLoadSize = 90)
            val pager =
                Pager(
                    config = options,
                    pagingSourceFactory = {
                        if (parentFeedKey == null) {
                            feedItemDao.pagingByContactAndTarget(contactKey.orEmpty(), targetKey.orEmpty())
                        } else {
                            feedItemDao.pagingReplies(contactKey.orEmpty(), parentFeedKey, targetKey.orEmpty())
                        }
                    }
                )
            return PagingFeedData(pager.flow, pageInfo, true)
        }

        // The first element fixes the contact, target and thread used for the pending lookup. A
        // null array or a null first element writes nothing, even if later elements are present.
        override suspend fun updateFeedItems(items: Array<FeedItem?>?) {
            items ?: return
            val parent = items.getOrNull(0) ?: return
            val threadKey = parent.feedParentKey
            val contactKey = parent.contactKey
            val targetKey = parent.targetKey

            // Request timestamps of all non-null items are collected; items without one add
            // nothing to the match.
            val requestTimestamps =
                items.mapNotNullTo(mutableListOf()) { it?.requestTimestamp }

            // Locally pending items that the given items replace
            val pending = if (threadKey.isNullOrEmpty()) {
                // At top level, only matches whose sendState is not SENT count as pending. In a
                // thread, every reply with a matching timestamp counts.
                feedItemDao.getByRequestTimestamps(contactKey, targetKey, requestTimestamps).filter { it.sendState != FeedItem.SENT }
            } else {
                feedItemDao.getRepliesByTimestamps(contactKey, targetKey, threadKey, requestTimestamps)
            }

            // The insert and the delete of pending copies share one transaction, so observers see
            // the swap as one change. The pending rows are looked up before the transaction
            // starts.
            transactionRunner.runInTransaction {
                feedItemDao.insert(*items.filterNotNull().toTypedArray())
                if (pending.isNotEmpty()) {
                    feedItemDao.delete(*pending.toTypedArray())
                }
            }
        }

        // Removes the first "unread" tag from each unread item, one update per item. A null tag
        // list is saved as empty. If an update throws, the loop stops and the items already saved
        // stay changed.
        override suspend fun markConversationRead(contactKey: String?, targetKey: String?) {
            val previewText = "unread"
            try {
                feedItemDao.getUnreadItems(contactKey.orEmpty(), targetKey.orEmpty()).forEach {
                    val feedTags = it.feedTags?.toMutableList()?.apply {
                        remove(previewText)
                    } ?: listOf()

                    feedItemDao.update(
                        it.copyWithModifiedFeedTags(
                            feedTags
                        )
                    )
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to reset unread tag", ex)
            }
        }

        override fun getFeedItemsWithTranslation(contactKey: String?, targetKey: String?): Flow<MutableList<FeedItemWithTranslation?>?> {
            // Null keys become empty strings; each emitted list is copied into a mutable list.
            return feedItemDao.observeTranslations(contactKey.orEmpty(), targetKey.orEmpty()).map { it.toMutableList<FeedItemWithTranslation?>() }
        }

        // Updates tags only and emits nothing itself. It removes the first "locally_unread" tag
        // from each item the DAO reports as locally unread, with the same stop-on-error behaviour
        // as markConversationRead.
        override suspend fun emitFeedItemsMarkedRead(contactKey: String?, targetKey: String?) {
            val previewText = "locally_unread"
            try {
                feedItemDao.getLocallyUnreadItems(contactKey.orEmpty(), targetKey.orEmpty())
                    .forEach {
                        val feedTags = it.feedTags?.toMutableList()?.apply {
                            remove(previewText)
                        } ?: listOf()

                        feedItemDao.update(
                            it.copyWithModifiedFeedTags(
                                feedTags
                            )
                        )
                    }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                appLog.logError(TAG, "Unable to remove the locally_unread tag", ex)
            }
        }

        override fun observeFeedItemsWithDetails(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>> =
            feedItemDao.observeWithDetails(contactKey, targetKey)

        override fun getFeedItemsWithContacts(contactKey: String?, targetKey: String?): Flow<MutableList<FeedItemWithDetails?>?> {
            // Same empty-string rule as the other observers; each emission is copied into a
            // mutable list.
            return feedItemDao.observeAll(contactKey.orEmpty(), targetKey.orEmpty()).map { it.toMutableList<FeedItemWithDetails?>() }
        }

        // Null entries are dropped. A null or empty array still calls insert, with no rows.
        override suspend fun saveFeedItemsTranslations(items: Array<FeedItemTranslation?>?) {
            feedItemTranslationDao.insert(*items.orEmpty().filterNotNull().toTypedArray())
        }

    }
