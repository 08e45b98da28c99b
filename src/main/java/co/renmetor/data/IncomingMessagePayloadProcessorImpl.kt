/*
 * Turns incoming push payloads, either Pusher payloads carrying pusher_data JSON or FCM payloads,
 * into stored feed items and hands them to the conversation, channel and thread handlers. process
 * checks the key, builds the FCM notification synchronously for FCM payloads, then submits a job
 * to JobQueue. JobQueue runs jobs on externalScope one at a time under a single mutex, and FCM
 * jobs first wait submitDelay. Inside a job the feed item comes from the local DAO or repository
 * (FCM) or from the parsed JSON (Pusher). Its destination then decides the thread reply counts,
 * contact-message processing, channel and thread posts, the event bus notification and the typing
 * indicator reset.
 */
package co.renmetor.data

import co.renmetor.conversation.usecase.ContactTypingProvider
import co.renmetor.core.data.ContactType
import co.renmetor.events.NotificationFeedItemEvent
import co.renmetor.notifications.messages.CreateNotificationFromFcmPayloadUseCase
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.pusher.Payload
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDestination
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.NewChannelMessageUseCase
import com.garbeno.core.domain.usecase.NewThreadMessageUseCase
import com.garbeno.core.domain.usecase.ProcessNewContactMessageUseCase
import com.garbeno.core.util.abbreviate
import com.garbeno.logging.AppLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IncomingMessagePayloadProcessorImpl(
    private val appLog: AppLog,
    private val contactRepository: ContactRepository,
    private val contactTypingProvider: ContactTypingProvider,
    private val createNotificationFromFcmPayload: CreateNotificationFromFcmPayloadUseCase,
    private val eventBus: EventBus,
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    private val feedItemRepo: FeedItemRepository,
    private val onChannelNewMessage: NewChannelMessageUseCase,
    private val processNewContactMessage: ProcessNewContactMessageUseCase,
    private val onThreadNewMessage: NewThreadMessageUseCase,
    moshi: Moshi,
    userRepo: UserRepository
) : IncomingMessagePayloadProcessor {
    /**
     * Each job reads this with first(), so a job suspends until the repository emits a user.
     */
    private val userFlow: Flow<User> = userRepo.observeUser()
    /**
     * Built once and reused to parse the pusher_data string of every Pusher payload.
     */
    private val payloadAdapter: JsonAdapter<Payload> = moshi.adapter(Payload::class.java)
    /**
     * One queue per processor, so every payload submitted here shares the same mutex and runs
     * strictly one after another.
     */
    private val jobQueue: JobQueue = JobQueue(appLog, externalScope)

    /**
     * Returns once the job is queued. Only FCM notification creation happens on the caller's
     * thread; everything else runs later in the job.
     */
    override fun process(
        payload: UniversalPayload,
        isQueueable: Boolean,
    ) {
        with(payload) {
            // Only the presence of the pusher_data key decides the source; its value is first
            // checked inside the job.
            val isPusher = data.containsKey("pusher_data")
            val payloadType = if (isPusher) "Pusher" else "Fcm"
            // An empty key counts as missing: key = "" becomes null, a warning is logged and no
            // job is queued.
            val feedItemKey = data["key"]?.takeIf { it.isNotEmpty() }
            if (feedItemKey == null) {
                appLog.logWarning(TAG, "Received payload without a key")
                return
            }
            appLog.logInfo(
                TAG,
                "New incoming message payload submitted for processing: key = $feedItemKey, type = $payloadType"
            )
            // runBlocking holds the calling thread until the notification exists, so it is always
            // created before the job for the same key is submitted.
            if (isPusher.not()) runBlocking {
                createNotificationFromFcmPayload.createNotification(feedItemKey, payload)
            }
            jobQueue.submit(
                JobQueue.Job(
                    needToDelay = isPusher.not(),
                    feedKey = feedItemKey,
                    block = block@{
                        appLog.logInfo(
                            TAG,
                            "Start processing incoming message: key = $feedItemKey, type = $payloadType"
                        )

                        // Read inside the job, under the mutex, so it sees items written by jobs
                        // that ran earlier.
                        val existingFeedItem = feedItemDao.getByFeedKey(feedItemKey)
                        val isExisting = existingFeedItem != null
                        // an existing item without a feed target is a partial one
                        val isPartialMessage = isExisting && existingFeedItem?.feedTarget?.isEmpty() == true
                        // FCM payloads have no pusher_data, so let yields null and nothing is
                        // parsed. A malformed Pusher payload ends the job here, before any
                        // storage.
                        val parsedPayload = try {
                            data["pusher_data"]?.let { payloadAdapter.fromJson(it) }
                        } catch (e: Exception) {
                            appLog.logError(
                                TAG,
                                "Finish processing incoming message: " +
                                    "key = $feedItemKey, type = $payloadType - pusher payload is not valid",
                                e
                            )
                            return@block
                        }

                        // Both the user key and userId are needed below, so the whole user is
                        // kept.
                        val user = userFlow.first()
                        val currentUserKey = user.key
                        val payloadSource: PayloadSource
                        // payloadSource is assigned exactly once in each branch, which lets it be
                        // a val declared without a value.
                        val feedItem = if (isPusher.not()) {
                            payloadSource = PayloadSource.Fcm
                            appLog.logInfo(TAG, "Fcm payload. Feed item already exists in db: $isExisting")
                            // The local copy wins. Otherwise the repository is asked, and if that
                            // also gives null the job ends. This branch writes nothing itself.
                            existingFeedItem
                                ?: run {
                                    appLog.logInfo(
                                        TAG,
                                        "Fetching feed item since FCM payload data is incomplete, or user was mentioned"
                                    )
                                    feedItemRepo.findFeedItem(feedItemKey)
                                }
                                ?: run {
                                    appLog.logError(
                                        TAG,
                                        "Finish processing incoming message: " +
                                            "key = $feedItemKey, type = $payloadType - failed to create, or fetch item"
                                    )
                                    return@block
                                }
                        } else {
                            payloadSource = PayloadSource.Pusher
                            val pusherData = parsedPayload?.data
                            if (pusherData == null) {
                                appLog.logError(
                                    TAG,
                                    "Finish processing incoming message: " +
                                        "key = $feedItemKey, type = $payloadType - pusher data not included"
                                )
                                return@block
                            }
                            // A feedItem in the data is preferred over textMessage when both are
                            // present.
                            val feedItem = pusherData.feedItem ?: pusherData.textMessage
                            if (feedItem == null) {
                                appLog.logError(
                                    TAG,
                                    "Finish processing incoming message: " +
                                        "key = $feedItemKey, type = $payloadType - feed item not included into payload"
                                )
                                return@block
                            }

                            val isUpdate = data["pusher_payload_type"] == "feed_item_update"
                            appLog.logInfo(
                                TAG,
                                "Pusher payload. Feed item already exists in db = $isExisting," +
                                    " isUpdate = $isUpdate, isPartial = $isPartialMessage"
                            )
                            // Decides whether stored data may be overwritten. A missing item is
                            // always stored. An existing item whose feedTarget is empty is stored
                            // again. An existing full item is stored again only when
                            // pusher_payload_type is "feed_item_update"; otherwise the job stops.
                            if (isExisting && isPartialMessage.not() && isUpdate.not()) {
                                appLog.logInfo(
                                    TAG,
                                    "Finish processing incoming message: " +
                                        "key = $feedItemKey, type = $payloadType - item already exists and it's not update"
                                )
                                return@block
                            }

                            // Pusher data is stored before any of the destination handling
                            // below.
                            feedItem.asStoreModel(
                                myKey = currentUserKey,
                            )
                                .also { feedItemRepo.updateFeedItems(arrayOf(it)) }
                        }

                        // Kotlin's String?.toBoolean() is true only for "true" in any case, so a
                        // missing is_compact gives false.
                        val isCompact = data["is_compact"].toBoolean()
                        // The sender's contact is fetched for every Pusher item and for compact
                        // FCM items; full FCM items skip this.
                        if (payloadSource == PayloadSource.Pusher || isCompact) {
                            contactRepository.fetchContacts(setOf(feedItem.senderKey), ContactType.FEED_ITEM_CONTACT)
                        }

                        // Every branch below depends on this destination.
                        val feedDestination = FeedItemDestination.fromFeedItem(feedItem)
                        val feedIsForPublicGroup = feedDestination == FeedItemDestination.Channel ||
                            feedDestination == FeedItemDestination.Thread

                        appLog.logInfo(
                            TAG,
                            "an: " +
                                "key = $feedItemKey, text = ${feedItem.text.abbreviate()}, " +
                                "isMms = {${feedItem.isMms}, destination = $feedDestination, type = $payloadType"
                        )

                        // The parent may be fetched first, and that affects whether the reply
                        // counters below are touched.
                        if (feedDestination == FeedItemDestination.Thread) {
                            val hasParent = fetchParentFeedItemWhenNeeded(feedItem)
                            val feedParentKey = feedItem.feedParentKey
                            // Counters change only for a new, unedited reply whose parent was
                            // already local. Example: parent numReplies 2 and recentReplies [5,
                            // 7], reply contactId 9 gives updateReplies(parentKey, reply date, 3,
                            // [5, 7, 9]). A null contactId is dropped by filterNotNull, and
                            // distinct keeps an existing id from repeating.
                            val skipThreadInfoUpdate = isExisting || hasParent || feedItem.dateEdited != null
                            if (feedParentKey != null && skipThreadInfoUpdate.not()) {
                                appLog.logInfo(TAG, "Updating thread info")
                                // If the parent is still not stored locally, nothing is updated.
                                feedItemDao.getByFeedKey(feedParentKey)?.let {
                                    feedItemDao.updateReplies(
                                        feedParentKey,
                                        feedItem.feedDate,
                                        (it.numReplies ?: 0L) + 1,
                                        (it.recentReplies.orEmpty() + feedItem.contactId?.toLong())
                                            .filterNotNull()
                                            .distinct()
                                    )
                                }
                            }
                        }

                        if (feedDestination == FeedItemDestination.Conversation) {
                            processNewContactMessage.processNewContactMessage(
                                contactMessage = feedItem,
                                isPartialMessage = isExisting,
                                currentUserKey = currentUserKey
                            )
                        }

                        // The user's own messages are never posted to the channel or thread
                        // handlers. They still reach the conversation and event steps around this.
                        val isCurrentUsersMessage = feedItem.senderKey == currentUserKey
                        if (feedIsForPublicGroup && isCurrentUsersMessage.not()) {
                            if (feedDestination == FeedItemDestination.Thread) {
                                val hasNotPusherData = payloadSource == PayloadSource.Fcm
                                // FCM thread messages are always added. A Pusher message is added
                                // only when memberIds contains the user's userId, or a rich_media
                                // entry has type "mention" with targetKey equal to the user key. A
                                // mention of someone else alone does not add it.
                                val shouldAddToThread = if (hasNotPusherData) {
                                    true
                                } else {
                                    val pusherData = parsedPayload?.data
                                    pusherData != null && (
                                        pusherData.memberIds?.contains(user.userId) == true ||
                                            pusherData.textMessage?.rich_media?.any {
                                                it.type == "mention" && it.targetKey == currentUserKey
                                            } == true
                                        )
                                }
                                if (shouldAddToThread) {
                                    onThreadNewMessage.postThreadMessage(
                                        feedItem,
                                        "text_message",
                                        currentUserKey
                                    )
                                }
                            } else {
                                // Reached only for Channel, the other public-group destination,
                                // with the item's contactKey as the channel key.
                                onChannelNewMessage.postChannelMessage(
                                    channelKey = feedItem.contactKey,
                                    feedItem = feedItem,
                                    payloadType = "text_message",
                                    userKey = currentUserKey,
                                )
                            }
                        }

                        // Only FCM conversation messages post this event; Pusher ones never do.
                        if (payloadSource == PayloadSource.Fcm &&
                            feedDestination == FeedItemDestination.Conversation
                        ) {
                            eventBus.post(
                                NotificationFeedItemEvent(
                                    contactKey = feedItem.contactKey,
                                    targetKey = feedItem.targetKey
                                )
                            )
                        }

                        if (feedDestination == FeedItemDestination.Conversation) {
                            // Example: orientation "internal" keeps the indicator and "external"
                            // clears it. With no orientation it is cleared only for another
                            // person's message.
                            val typingIndicator = data["orientation"]
                            val needToDisableTypingIndicator: Boolean = if (typingIndicator != null) {
                                // disable typing indicator unless the value is "internal"
                                typingIndicator != "internal"
                            } else {
                                // only disable when the message is not the current user's message
                                isCurrentUsersMessage.not()
                            }
                            if (needToDisableTypingIndicator) {
                                contactTypingProvider.setContactTyping(
                                    false,
                                    feedItem.contactKey,
                                    feedItem.targetKey
                                )
                            }
                        }
                        appLog.logInfo(
                            TAG,
                            "Finish processing incoming message: key = $feedItemKey, type = $payloadType"
                        )
                    },
                )
            )
        }
    }

    companion object {
        /**
         * Uses the interface's name, so log lines from JobQueue share the same tag.
         */
        private val TAG = IncomingMessagePayloadProcessor::class.java.simpleName
        /**
         * The wait JobQueue applies to FCM jobs before they compete for the mutex.
         */
        val submitDelay = 250.milliseconds
    }

    /**
     * Returns true whenever a lookup for a missing parent was attempted. The result of
     * findFeedItem is discarded, so true does not mean the parent was found. A null item, a blank
     * parent key or a locally stored parent gives false.
     */
    private suspend fun fetchParentFeedItemWhenNeeded(feedItem: FeedItem?): Boolean {
        if (feedItem == null) return false
        val feedParentKey = feedItem.feedParentKey
        if (feedParentKey.isNullOrEmpty()) return false

        // parent feed item is already stored locally
        if (feedItemDao.getByFeedKey(feedParentKey) != null) return false

        feedItemRepo.findFeedItem(feedParentKey)
        return true
    }

    /**
     * Each submit launches its own coroutine. The delay happens outside the lock, so a waiting FCM
     * job holds no one back. The mutex grants the lock first come, first served, so the order in
     * which jobs reach the lock decides execution. A Pusher job submitted just after an FCM job
     * for the same key therefore usually runs first.
     */
    internal class JobQueue(
        private val appLog: AppLog,
        private val scope: CoroutineScope
    ) {
        private val mutex = Mutex()

        /**
         * block is the work to run under the lock; feedKey is used only in log lines.
         */
        data class Job(
            val block: suspend () -> Unit,
            val feedKey: String,
            val needToDelay: Boolean,
        )

        fun submit(job: Job) {
            scope.launch {
                if (job.needToDelay) {
                    appLog.logInfo(TAG, "Delaying fcm payload processing: key = ${job.feedKey}")
                    delay(submitDelay)
                }
                // Logged for every job, including undelayed Pusher jobs.
                appLog.logInfo(TAG, "Finished delaying fcm payload processing: key = ${job.feedKey}")
                mutex.withLock {
                    appLog.logInfo(TAG, "Finished delaying fcm payload processing, starting job: key = ${job.feedKey}")
                    // withLock releases the mutex even if block throws, so a failing job does not
                    // block later ones.
                    job.block()
                }
            }
        }
    }

    /**
     * Records which branch produced the feed item, so later steps can tell FCM from Pusher without
     * rechecking the payload map.
     */
    private enum class PayloadSource {
        Pusher,
        Fcm,
    }
}
