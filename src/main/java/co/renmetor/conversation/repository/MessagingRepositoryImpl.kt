/*
 * Stores outgoing conversation messages as temporary feed items in a "sending" state, then sends
 * each one through the conversation API and either swaps the temporary row for the server's item
 * or marks it with a failure state. deliver writes the temporary rows and enqueues
 * MessageSendingWorker with the message serialized as JSON. decodeMessage takes such JSON, uploads
 * the attachment file when there is one, and then calls send. For replies, send raises the parent
 * item's reply counters before the request, and updateParentFeedItem puts the saved values back if
 * the request fails or throws.
 */
package co.renmetor.conversation.repository

import android.content.Context
import co.renmetor.conversation.messaging.MessageSendingWorker
import co.renmetor.conversation.messaging.MmsFileUploader
import co.renmetor.conversation.util.contactKey
import co.renmetor.conversation.util.directReplyFeedKey
import co.renmetor.conversation.util.directReplySenderKey
import co.renmetor.conversation.util.feedDate
import co.renmetor.conversation.util.feedKey
import co.renmetor.conversation.util.originalText
import co.renmetor.conversation.util.parentFeedKey
import co.renmetor.conversation.util.targetKey
import co.renmetor.conversation.util.userId
import co.renmetor.conversation.util.toFeedItem
import com.garbeno.composer.Message
import com.garbeno.composer.MessageJsonAdapter
import com.garbeno.composer.MessagingRepository
import com.garbeno.core.data.TransactionRunner
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MessagingRepositoryImpl(
    private val appLog: AppLog,
    private val conversationApi: ConversationApi,
    private val externalScope: CoroutineScope,
    private val feedItemDao: FeedItemDao,
    private val mmsFileUploader: MmsFileUploader,
    moshi: Moshi,
    private val transactionRunner: TransactionRunner
) : MessagingRepository {

    /**
     * Adapters are built once from the injected Moshi and reused on every call.
     */
    private val messageJsonAdapter = MessageJsonAdapter(moshi)
    private val requestJsonAdapter = RequestJsonAdapter(moshi)
    private val responseErrorJsonAdapter = ResponseErrorJsonAdapter(moshi)

    /**
     * Returns at once, because the database writes and worker enqueueing run in a coroutine on
     * externalScope, so they may finish after deliver returns.
     */
    override fun deliver(context: Context, message: Message) {
        // A message with zero or one attachment is kept whole, giving one temporary row and one
        // worker job.
        if (message.mmsAttachments.size < 2) {
            externalScope.launch {
                appLog.logInfo(
                    TAG,
                    "Add temp item (feed_key = ${message.feedKey}) to DB with internal state SENDING"
                )
                // The worker is enqueued only after this DAO call returns, so the row already
                // carries sendState "sending" before the job is queued.
                feedItemDao.update(
                    message.toFeedItem().asStoreModel().copy(sendState = "sending")
                )
                MessageSendingWorker.enqueue(
                    context = context,
                    feedItemAsJson = messageJsonAdapter.toJson(message)
                )
            }
            return
        }

        // If there are more than 1 MMS attachments supplied, send them separately each
        // in their own message.

        val first = message.copy(
            mmsAttachments = mutableListOf(message.getFirstMmsAttachment()),
            text = ""
        )

        externalScope.launch {

            appLog.logInfo(
                TAG,
                "Add temp item (feed_key = ${first.feedKey}) to DB with internal state SENDING"
            )
            feedItemDao.update(
                first.toFeedItem().asStoreModel().copy(sendState = "sending")
            )

            MessageSendingWorker.enqueue(
                context = context,
                feedItemAsJson = messageJsonAdapter.toJson(first)
            )

            // Handles the remaining attachments. With three attachments, i runs over 1 and 2.
            for (i in 1..message.mmsAttachments.lastIndex) {
                // Only last message will hold the text
                val text = if (i + 1 == message.mmsAttachments.size) message.text else ""
                val next = message.copy(
                    mmsAttachments = mutableListOf(message.mmsAttachments[i]),
                    text = text
                )
                // Every part needs its own date and key so that it gets its own temporary row. For
                // a base date D, i = 1 gets D + 2 and i = 2 gets D + 3, while the first part keeps
                // D. The feedKey is rebuilt from targetKey and this new date.
                next.feedDate = message.feedDate + i + 1
                next.feedKey = next.targetKey + next.feedDate

                appLog.logInfo(
                    TAG,
                    "Add temp item (feed_key = ${next.feedKey}) to DB with internal state SENDING"
                )
                feedItemDao.update(
                    next.toFeedItem().asStoreModel().copy(sendState = "sending")
                )

                MessageSendingWorker.enqueue(
                    context = context,
                    feedItemAsJson = messageJsonAdapter.toJson(next)
                )
            }
        }
    }

    /**
     * Moshi's fromJson can throw IOException on malformed JSON. If it returns null, nothing is
     * sent. Only the first attachment's uri is checked: a non-empty uri means send runs inside the
     * uploader's callback, and otherwise it runs directly.
     */
    @Throws(IOException::class)
    override suspend fun decodeMessage(messageJson: String) {
        messageJsonAdapter.fromJson(messageJson)?.let { message ->
            if (!message.mmsAttachments.firstOrNull()?.uri.isNullOrEmpty()) {
                mmsFileUploader.upload(message) {
                    send(message)
                }
            } else {
                send(message)
            }
        }
    }

    private suspend fun send(composedMessage: Message) {
        // The timestamp comes from the item's request_timestamp, or the current time when that is
        // null. The same value goes into both the body and the API call.
        val timestamp = composedMessage.toFeedItem().request_timestamp ?: System.currentTimeMillis()

        val requestBody = buildRequestBody(
            content = composedMessage.text,
            mmsParams = composedMessage.mmsParams,
            requestTimestamp = timestamp,
            parentFeedKey = composedMessage.parentFeedKey,
            ignoredRichMediaUrls = composedMessage.ignoredRichMediaUrls,
            directReplyFeedKey = composedMessage.directReplyFeedKey,
            directReplySenderKey = composedMessage.directReplySenderKey,
            originalText = composedMessage.originalText
        )

        // Holds the parent's dateReplied, its reply count (null read as 0) and its recent repliers
        // (null read as an empty list), captured before the parent is changed. It stays null when
        // there is no parent key, the parent is not cached, or the child is already failed, and in
        // those cases the later restore does nothing.
        var backupInfo: Triple<Long?, Long?, List<Long>?>? = null

        val parentFeedKey: String? = composedMessage.parentFeedKey
        if (parentFeedKey != null) {
            val parentItem = feedItemDao.getByFeedKey(parentFeedKey)
            if (parentItem != null) {
                // do not modify parent item if message is already marked as failed
                val cachedChild = feedItemDao.getByFeedKey(composedMessage.toFeedItem().feed_key)
                // A child that is not cached gives null, which is not "failed", so the parent is
                // still updated.
                if (cachedChild?.sendState != "failed") {
                    backupInfo = Triple(
                        parentItem.dateReplied,
                        parentItem.numReplies ?: 0L,
                        parentItem.recentReplies ?: emptyList()
                    )
                    // For example, a parent with numReplies 4 and recentReplies [7, 9] and a
                    // sender with userId 3 becomes 5 and [3, 7, 9], and dateReplied is set to this
                    // message's feedDate.
                    val newNumRepliesValue = (parentItem.numReplies ?: 0L) + 1
                    val updatedReplies =
                        (listOf(composedMessage.userId) + (parentItem.recentReplies
                            ?: emptyList())).toList()
                    feedItemDao.updateReplies(
                        feedKey = parentFeedKey,
                        dateReplied = composedMessage.feedDate,
                        numReplies = newNumRepliesValue,
                        recentReplies = updatedReplies
                    )
                }
            }
        }

        // send the message
        try {
            // Any exception from this call or from reading its body goes to the catch block below,
            // which marks the item "failed".
            val sendMessageResponse = conversationApi.sendTextMessage(
                contactKey = composedMessage.contactKey,
                targetKey = composedMessage.targetKey,
                timestamp = timestamp,
                message = requestBody
            )
            // If the response succeeds but its body is null, no database change is made here.
            if (sendMessageResponse.isSuccessful) {
                // remove temp message and add resp one in one atomic transaction
                sendMessageResponse.body()?.let { resp ->
                    transactionRunner.runInTransaction {
                        appLog.logInfo(
                            TAG,
                            "Successfully sent message (feed_key = ${composedMessage.feedKey}): " +
                                "replacing temp message one with the real one"
                        )
                        feedItemDao.update(
                            resp.asStoreModel().copy(sendState = "sent")
                        )
                        feedItemDao.delete(
                            composedMessage.toFeedItem().asStoreModel()
                        )
                    }
                }
            } else {
                // Defaults to "failed". It changes only when the error body parses and its
                // error_type is one of the two mapped codes, so unknown types or an unparsable
                // body stay "failed".
                var internalSendState = "failed"

                // map known API error codes to their send states
                sendMessageResponse.errorBody()?.let { errorBody ->
                    val responseError =
                        responseErrorJsonAdapter.fromJson(String(errorBody.bytes(), Charsets.UTF_8))
                    when (responseError?.error_type) {
                        "error_sms_billing_not_enough_credits_for_outbound" ->
                            internalSendState = "no_credits"

                        "COMPANY_UNREGISTER_SMS_DISABLED" ->
                            internalSendState = "company_unregister_sms_disabled"
                    }
                }

                appLog.logError(TAG, "Message send failed with $internalSendState")
                feedItemDao.update(
                    composedMessage.toFeedItem().asStoreModel().copy(sendState = internalSendState)
                )

                // Undoes the optimistic change to the parent made before the request.
                updateParentFeedItem(
                    composedMessage = composedMessage,
                    backupLatestReplyDate = backupInfo?.first,
                    backupNumReplies = backupInfo?.second,
                    backupLatestReplies = backupInfo?.third
                )
            }
        } catch (e: Exception) {
            // Uses the same failure handling as a non-successful response, but always with the
            // plain "failed" state.
            appLog.logError(TAG, "Message send failed $e")
            feedItemDao.update(
                composedMessage.toFeedItem().asStoreModel().copy(sendState = "failed")
            )

            updateParentFeedItem(
                composedMessage = composedMessage,
                backupLatestReplyDate = backupInfo?.first,
                backupNumReplies = backupInfo?.second,
                backupLatestReplies = backupInfo?.third
            )
        }
    }

    /**
     * Serializes the fields into a Request JSON object and wraps it as a UTF-8 JSON request body.
     * Null reply and quote keys are passed through to the adapter unchanged.
     */
    private fun buildRequestBody(
        content: String,
        mmsParams: Map<Any, Any>,
        requestTimestamp: Long,
        parentFeedKey: String?,
        ignoredRichMediaUrls: List<String>,
        directReplyFeedKey: String?,
        directReplySenderKey: String?,
        originalText: String?
    ): RequestBody {
        return requestJsonAdapter.toJson(
            Request(
                text = content,
                mms = mmsParams,
                request_timestamp = requestTimestamp,
                parent_key = parentFeedKey,
                ignored_rich_media_urls = ignoredRichMediaUrls,
                quoted_feed_feed_key = directReplyFeedKey,
                quoted_feed_sender_key = directReplySenderKey,
                original_text = originalText
            )
        ).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * The parent key is read from the feed item's feed_parent_key, not from the message's
     * parentFeedKey. A restore needs a non-null count and list, and both are non-null exactly when
     * send captured backupInfo. The saved dateReplied may be null and is written back as null.
     */
    private suspend fun updateParentFeedItem(
        composedMessage: Message,
        backupLatestReplyDate: Long?,
        backupNumReplies: Long?,
        backupLatestReplies: List<Long>?
    ) {
        val feedItem = composedMessage.toFeedItem()
        val parentFeedKey = feedItem.feed_parent_key
        if (parentFeedKey != null && backupNumReplies != null && backupLatestReplies != null) {
            feedItemDao.updateReplies(
                feedKey = parentFeedKey,
                dateReplied = backupLatestReplyDate,
                numReplies = backupNumReplies,
                recentReplies = backupLatestReplies
            )
        }
    }

    companion object {
        /**
         * The simple class name is used as the log tag for every log line in this class.
         */
        private val TAG = MessagingRepositoryImpl::class.java.simpleName
    }
}
