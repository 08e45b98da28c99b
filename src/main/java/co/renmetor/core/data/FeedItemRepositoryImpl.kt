/*
 * Connects a feed-item network API to a local feed-item database. Paging couples a remote
 * mediator, which fetches pages into the database, with a paging source read back from the DAO for
 * one contact and target. Single-item operations call the API first; on success they convert the
 * response body to a store model with the current user's key and insert it, so local reads see the
 * server's copy. Errors are logged and returned as null or false, while fetch, edit and delete
 * rethrow coroutine cancellation.
 */
package co.renmetor.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.renmetor.core.data.store.dao.FeedItemDao
import co.renmetor.core.data.store.dao.LocalReactionDao
import co.renmetor.core.data.store.dao.RecordingDao
import co.renmetor.core.data.store.model.FeedItem
import co.renmetor.core.data.store.model.FeedItemWithDetails
import co.renmetor.core.data.store.model.LocalReaction
import co.renmetor.core.data.network.api.FeedItemApi
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.Reaction
import co.renmetor.core.domain.repository.ContactRepository
import co.renmetor.core.domain.repository.FeedItemRepository
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Held as a single instance per app scope, so every caller shares the same DAOs, API and coroutine
 * scope.
 */
@AppScope
class FeedItemRepositoryImpl @Inject constructor(
  private val appLog: AppLog,
  private val contactRepository: ContactRepository,
  @AppCoroutineScope private val externalScope: CoroutineScope,
  private val feedItemApi: FeedItemApi,
  private val feedItemDao: FeedItemDao,
  private val localReactionDao: LocalReactionDao,
  private val recordingDao: RecordingDao,
  private val transactionRunner: TransactionRunner,
  private val userRepository: UserRepository
) : FeedItemRepository {

  @ExperimentalPagingApi
  override fun getPagedConversationItems(
    contactKey: String,
    targetKey: String
  ): Flow<PagingData<FeedItemWithDetails>> {
    // Loads 60 items (two pages) at first and 30 per page after, asking for more once the user is
    // within 10 items of a loaded edge. With placeholders off, the list holds only loaded rows.
    val pageConfig = PagingConfig(
      pageSize = 30,
      prefetchDistance = 10,
      enablePlaceholders = false,
      initialLoadSize = 60
    )

    // The UI reads only from the database. The mediator writes network pages into it, and the
    // factory supplies a fresh DAO paging source each time the Pager needs one.
    return Pager(
      config = pageConfig,
      remoteMediator = FeedItemRemoteMediator(
        appLog = appLog,
        contactRepository = contactRepository,
        externalScope = externalScope,
        feedItemApi = feedItemApi,
        feedItemDao = feedItemDao,
        recordingDao = recordingDao,
        transactionRunner = transactionRunner,
        contactKey = contactKey,
        targetKey = targetKey
      ),
      pagingSourceFactory = {
        feedItemDao.getFeedItems(
          contactKey = contactKey,
          targetKey = targetKey
        )
      }
    ).flow
  }

  /**
   * Reads only the local copy and never touches the network.
   */
  override suspend fun getFeedItem(feedKey: String?): FeedItem? {
    return feedItemDao.getFeedItem(feedKey)
  }

  /**
   * Returns null on an unsuccessful response, an empty body, a body that converts to null, or any
   * other error. On success the stored item is returned.
   */
  override suspend fun fetchFeedItem(feedKey: String?): FeedItem? {
    return try {
      val response = feedItemApi.getFeedItem(feedKey)
      if (response.isSuccessful) {
        val responseModel = response.body() ?: return null

        // Any failure here other than cancellation, including an empty user flow, is caught below
        // and gives null.
        val user = userRepository.get().first()
        val feedItem =
          responseModel.asStoreModel(userKey = user.key)
            ?: return null

        // Stored before returning, so a later getFeedItem with the same key finds it.
        feedItemDao.insert(feedItem)

        feedItem
      } else {
        appLog.e(
          TAG, "Error fetching a feedItem from the network!\n" +
            "${response.errorBody()?.string() ?: "Unknown error"}"
        )
        null
      }
    } catch (error: Throwable) {
      // Rethrown so cancelling the caller's coroutine still cancels, instead of showing up as a
      // null result.
      if (error is CancellationException) {
        throw error
      }

      appLog.e(TAG, "Error fetching a feedItem from the network!\n$error")
      null
    }
  }

  /**
   * A plain, non-suspending call that reads local rows only.
   */
  override fun getFeedItemsForSmartReply(contactKey: String, targetKey: String): List<FeedItemWithDetails> {
    return feedItemDao.getFeedItemsForSmartReply(contactKey, targetKey);
  }

  /**
   * Sends the new text with the edit action and reports success as a Boolean. The local row is
   * refreshed only when the body converts to a store model.
   */
  override suspend fun edit(feedKey: String?, text: String?) =
    try {
      val params = mapOf(
        TEXT to text,
        ACTION to ACTION_EDIT_TEXT
      )

      val response = feedItemApi.editFeedItem(feedKey, params)
      if (response.isSuccessful) {
        // An empty body still counts as success, leaving the local copy unchanged.
        val feedItem = response.body() ?: return true

        val user = userRepository.get().first()
        val entity = feedItem.asStoreModel(userKey = user.key)

        entity?.let { feedItemDao.insert(it) }

        true
      } else {
        appLog.e(TAG, "Unable to edit feed item (key=$feedKey), code=${response.code()}")
        false
      }
    } catch (error: Throwable) {
      if (error is CancellationException) {
        throw error
      }

      appLog.e(TAG, "Unable to edit feed item (key=$feedKey)", error)
      false
    }

  override suspend fun delete(feedKey: String?) =
    try {
      val response = feedItemApi.deleteFeedItem(feedKey)
      if (response.isSuccessful) {
        // The local row is removed only after the server confirms, so a failed delete keeps it.
        feedItemDao.deleteFeedItem(feedKey)
        true
      } else {
        appLog.e(TAG, "Unable to delete (message=$feedKey), code=${response.code()}")
        false
      }
    } catch (error: Throwable) {
      if (error is CancellationException) {
        throw error
      }

      appLog.e(TAG, "Unable to delete (message=$feedKey)", error)
      false
    }

  override suspend fun react(
    feedKey: String?,
    reaction: Reaction?,
    reactionCode: String
  ): FeedItem? =
    try {
      // Toggle: an existing reaction by the user is removed, otherwise one is added
      val action = if (reaction?.hasReacted == true) REMOVE_REACTION else ADD_REACTION
      val params = mapOf(action to reactionCode)
      val response = feedItemApi.react(feedKey, params)
      if (response.isSuccessful) {
        val feedItem = response.body() ?: return null

        // Unlike the other methods, an empty user flow gives a null user key here rather than an
        // exception.
        val user = userRepository.get().firstOrNull()

        val entity = feedItem.asStoreModel(userKey = user?.key) ?: return null

        val localReaction = localReactionDao.get(reactionCode)
        // A per-emoji usage counter that goes up on every successful call, removals included: no
        // stored entry gives 1, and a stored count of 4 gives 5. The use time is set to now.
        val count = (localReaction?.count ?: 0L) + 1L
        localReactionDao.insert(
          LocalReaction(
            count = count,
            used = System.currentTimeMillis(),
            emoji = reactionCode
          )
        )

        // The reaction counter is written before the feed item, so an error here still returns
        // null after the counter has changed.
        feedItemDao.insert(entity)

        entity
      } else {
        appLog.e(
          TAG,
          "Unable to react with $reactionCode on (message=$feedKey), code=${response.code()}",
        )
        null
      }
    } catch (error: Throwable) {
      appLog.e(TAG, "Unable to react with $reactionCode on (message=$feedKey)", error)
      null
    }

  override suspend fun sendDmInvite(
    contactKey: String?,
    inviteId: Long,
    meetingId: String?,
    targetKey: String?
  ): FeedItem? =
    try {
      // Mixes String and Long values, so the map is sent as Map<String, Any?>.
      val params = mapOf(
        "contact_key" to contactKey,
        "target_key" to targetKey,
        INVITE_ID to inviteId,
        MEETING_ID to meetingId
      )

      val response = feedItemApi.sendDmInvite(params)
      if (!response.isSuccessful) {
        appLog.e(
          TAG,
          "Unable to send DM invite using contactKey - $contactKey targetKey - $targetKey.\n" +
            (response.errorBody()?.string() ?: UNKNOWN_ERROR)
        )
        null
      } else {
        val user = userRepository.get().first()
        // Also passes the user's image URL. Null is returned when the body is empty or converts to
        // null, and only a non-null model is stored.
        response.body()?.asStoreModel(user.imageUrl, userKey = user.key)
          ?.also { feedItemDao.insert(it) }
      }
    } catch (error: Throwable) {
      appLog.e(TAG, "Unable to send DM invite using contactKey - $contactKey targetKey - $targetKey.", error)
      null
    }

  /**
   * Request parameter keys and values sent to the feed-item API, plus the log tag.
   */
  companion object {

    private const val TAG = "FeedItemRepositoryImpl"
    const val ACTION = "action"
    const val ACTION_EDIT_TEXT = "edit_text"
    const val ADD_REACTION = "add_reaction"
    private const val INVITE_ID = "invite_id"
    private const val MEETING_ID = "meeting_id"
    const val REMOVE_REACTION = "remove_reaction"
    const val TEXT = "text"
    private const val UNKNOWN_ERROR = "Unknown error"

  }
}
