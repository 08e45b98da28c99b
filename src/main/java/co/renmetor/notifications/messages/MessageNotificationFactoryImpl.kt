/*
 * Builds Android messaging notifications for conversation feed items and remembers each posted
 * conversation so that later items and summaries can build on it. getNotificationDetails resolves
 * the user, the text, a reused or new MessagingStyle and the call-id keys, then stores a
 * NotificationConversation under its computed id before building actions and intents. The
 * synchronized map is the only shared state: computeNotificationId gives its keys,
 * getConversationsForSummary groups its entries by summary key, and removeConversation is the only
 * method that removes entries.
 */
package co.renmetor.notifications.messages

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.GetNotificationSmartReplyUseCase
import co.renmetor.conversation.notifications.MessageNotificationDetails
import co.renmetor.conversation.notifications.NotificationTextFactory
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.logging.AppLog
import com.garbeno.util.R
import com.garbeno.util.intune.IntunePolicyChecker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import android.content.Context
import java.util.Collections
import java.util.LinkedHashMap

@Suppress("TooManyFunctions")
class MessageNotificationFactoryImpl(
    private val appLog: AppLog,
    private val context: Context,
    private val createPerson: CreatePersonUseCase,
    private val getSmartReplies: GetNotificationSmartReplyUseCase,
    private val getSummaryStyle: GetSummaryNotificationStyleUseCase,
    private val getNotificationActions: GetMessageNotificationActionsUseCase,
    private val getMmsUri: GetNotificationMmsUriUseCase,
    private val intunePolicyChecker: IntunePolicyChecker,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val notificationIntentFactory: NotificationIntentFactory,
    private val notificationTextFactory: NotificationTextFactory,
    private val shouldPostNotification: ShouldPostNotificationUseCase,
    private val userRepo: UserRepository,
) : MessageNotificationFactory {
    /**
     * Notification conversations keyed by their notification id.
     */
    private val conversationMap: MutableMap<Int, NotificationConversation> =
        Collections.synchronizedMap(LinkedHashMap())

    /**
     * Returns null when posting is refused for a non-responder, or when the conversation counts as
     * missed and the experiment is enabled.
     */
    override suspend fun getNotificationDetails(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        shouldAddAMessage: Boolean,
    ): MessageNotificationDetails? {
        val user = userRepo.observeUser().first()
        val userKey = user.key

        if (!isResponder && !shouldPostNotification.shouldPost(feedItem, userKey)) {
            appLog.logInfo(TAG, "Should not post a notification for feedKey - ${feedItem.feedKey}")
            return null
        }

        // May be null, and is passed as is to the text factory.
        val user2 = userRepo.observeGroup(feedItem.targetKey).firstOrNull()

        val contactKey = feedItem.contactKey
        val targetKey = feedItem.targetKey

        val mmsUri = feedItem.mmsUrl?.takeIf { it.isNotEmpty() }?.let {
            getMmsUri(context, it, feedItem.isVideo)
        }

        // Elvis binds tighter than &&, so this is true only when a non-empty MMS URL exists but no
        // URI could be resolved for it.
        val hasMms = feedItem.mmsUrl?.isNotEmpty() ?: false && mmsUri == null

        val notificationText =
            notificationTextFactory.create(feedItem, user2, isResponder, userKey, hasMms)
        val notificationId =
            computeNotificationId(contactKey, targetKey, feedItem.parentFeedKey)
        // A conversation with oneself is grouped under the current user's key
        val summaryKey = if (contactKey == targetKey) userKey else targetKey

        // The snapshot taken here is read before this item's message is added.
        val conversation = conversationMap[notificationId]
        val messages = getMessages(conversation)
        // A responder reuses the latest person of the target; otherwise the sender's person is reused or created
        val device = if (isResponder) {
            // When no earlier message came from the target, the person is null.
            messages?.lastOrNull { it.person?.key == targetKey }?.person
        } else {
            messages?.firstOrNull { it.person?.key == feedItem.senderKey }?.person
                ?: createPerson(feedItem, false, notificationText, userKey)
        }

        // Under data protection the message carries a fixed protected text, no person and no MMS
        // data.
        val message = if (intunePolicyChecker.isDataProtected()) {
            NotificationCompat.MessagingStyle.Message(
                context.getText(R.string.protected_notification_message),
                feedItem.feedDate,
                null as Person?,
            )
        } else {
            NotificationCompat.MessagingStyle.Message(
                notificationText.body,
                feedItem.feedDate,
                device,
            ).apply {
                if (mmsUri != null) {
                    setData("image/*", mmsUri)
                }
            }
        }
        feedItem.callId?.let { message.extras.putString("EXTRA_CALL_ID", it) }

        // Reusing the stored style lets messages pile up across calls for the same id; a new style
        // is built only for the first item of a conversation.
        val notificationStyle = (
            conversation?.style as? NotificationCompat.MessagingStyle
                ?: NotificationCompat.MessagingStyle(
                    createPerson(feedItem, true, notificationText, userKey),
                )
            ).also {
                if (!intunePolicyChecker.isDataProtected()) {
                    it.setConversationTitle(notificationText.replyLabel)
                }
            }

        val keyCollection = conversation?.keys ?: emptySet()

        // Add a message to the summary if it's not a repost
        if (shouldAddAMessage) {
            // If this missed call or voicemail call id was already posted, replace its earlier entry.
            if (
                feedItem.callId != null &&
                keyCollection.contains(feedItem.callId)
            ) {
                appLog.logInfo(
                    TAG,
                    "Replacing already posted 'missed call' " +
                        "or 'voicemail' notification for call id: ${feedItem.callId}",
                )
                // Only runs with a non-null call id, so messages without a stored call id do not
                // match and are kept.
                notificationStyle.messages.removeIf { it.isSameCall(feedItem) }
            }
            // The summary rebuild path passes false here, so a refresh adds no duplicate message.
            notificationStyle.addMessage(message)
        }
        // A conversation stays 'missed' once it holds a missed call or voicemail.
        val isMissed =
            conversation?.isMissed == true ||
            feedItem.isMissedCallOrVoicemail
        // This return comes after the message was added to the style but before the map is
        // updated.
        if (isMissed && isTractorSupplyExperimentEnabled.invoke()) {
            return null
        }
        // The union of earlier call ids and this item's call id, so a later repost of the same
        // call is found at the replace step.
        val updatedKeys = buildSet {
            conversation?.keys?.let { addAll(it) }
            feedItem.callId?.let { add(it) }
        }
        // Both branches store the same fields and differ only in the missed flag; either one
        // replaces any earlier entry for this id.
        if (isMissed) {
            val missedCallNotification = NotificationConversation(
                notificationStyle,
                updatedKeys,
                true,
                summaryKey,
                feedItem,
                notificationText
            )
            conversationMap[notificationId] = missedCallNotification
        } else {
            val messageNotification = NotificationConversation(
                notificationStyle,
                updatedKeys,
                false,
                summaryKey,
                feedItem,
                notificationText
            )
            conversationMap[notificationId] = messageNotification
        }
        // There is no smart reply for a responder notification
        val smartReplies = if (isResponder) {
            null
        } else {
            getSmartReplies.getSmartReplies(
                feedItem,
                feedItem.isMissedCallOrVoicemail,
                notificationStyle,
                userKey
            )
        }

        // The summary id hashes an empty contact key with the summary key, e.g. summary key "b"
        // gives 704 + "b".hashCode() = 704 + 98 = 802.
        val summaryNotificationId = computeNotificationId("", summaryKey)
        val actions = if (intunePolicyChecker.isDataProtected()) {
            emptyList()
        } else {
            getNotificationActions(
                notificationId,
                feedItem,
                isMissed,
                notificationText.replyLabel,
                smartReplies
            )
        }

        return MessageNotificationDetails(
            notificationText = notificationText,
            feedItem = feedItem,
            selfKey = userKey,
            style = notificationStyle,
            summaryNotificationStyle = getSummaryStyle.getStyle(
                feedItem,
                getConversationsForSummary(summaryKey)
            ),
            mmsUri = mmsUri,
            notificationId = notificationId,
            summaryNotificationId,
            actions,
            deleteIntent = notificationIntentFactory.getDeleteIntent(
                feedItem, notificationId
            ),
            contentIntent = notificationIntentFactory.getIndividualIntent(
                feedItem = feedItem,
                isSummary = false,
                notificationId = notificationId,
                currentUserKey = userKey
            ),
            summaryIntent = notificationIntentFactory.getSummaryIntent(
                feedItem = feedItem,
                notificationId = summaryNotificationId,
                contactKey = summaryKey,
                notificationCount = getConversationsForSummary(summaryKey).size,
                currentUserKey = userKey
            ),
            summaryDeleteIntent = notificationIntentFactory.getIndividualIntent(
                feedItem = feedItem,
                isSummary = true,
                notificationId = summaryNotificationId,
                currentUserKey = userKey
            ),
            summaryKey
        )
    }

    /**
     * Joins the three keys and offsets their hash, e.g. "a", "b", null hashes "ab" = 97 * 31 + 98
     * = 3105, giving 3809. The addition can overflow and wrap, and different key splits with the
     * same joined text give the same id.
     */
    override fun computeNotificationId(
        contactKey: String, targetKey: String, parentFeedKey: String?
    ): Int {
        val toHash = "$contactKey$targetKey${parentFeedKey ?: ""}"
        return 704 + toHash.hashCode()
    }

    /**
     * Each stored conversation was keyed with the ids of its own feed item, so these ids match the
     * map keys.
     */
    override fun getNotificationIds(summaryKey: String): List<Int> {
        return getConversationsForSummary(summaryKey)
            .map { it.feedItem }
            .map { computeNotificationId(it.contactKey, it.targetKey, it.parentFeedKey) }
    }

    /**
     * Takes the first stored conversation for this contact and summary key and returns the time of
     * its last message from the target, or 0 when there is no such conversation or message.
     */
    override fun getTimestamp(contactKey: String, targetKey: String): Long {
        return conversationMap.values.toList().firstOrNull {
            it.feedItem.contactKey == contactKey && it.summaryKey == targetKey
        }?.let { getMessages(it)?.lastOrNull { message -> message.person?.key == targetKey } }?.timestamp
            ?: 0L
    }

    /**
     * Once an entry is removed it no longer shows in the summary lists or the id list.
     */
    override fun removeConversation(notificationId: Int) {
        conversationMap.remove(notificationId)
    }

    /**
     * Rebuilds details from a stored feed item without adding a message; it can still return null
     * through the posting and missed-call checks in getNotificationDetails.
     */
    override suspend fun getSummaryNotificationDetails(
        summaryKey: String
    ): MessageNotificationDetails? {
        val conversationItems = getConversationsForSummary(summaryKey)
        if (conversationItems.isEmpty()) {
            return null
        }

        // Overwriting a key keeps its place in the LinkedHashMap, so this is the oldest
        // conversation under the summary key.
        val feedItem = conversationItems.firstOrNull()?.feedItem ?: return null
        return getNotificationDetails(feedItem, false, false)
    }

    private fun getConversationsForSummary(
        summaryKey: String
    ): List<NotificationConversation> {
        // Returns a new list in the map's insertion order; an empty list means nothing is stored
        // for the key.
        return conversationMap.values.filter { it.summaryKey == summaryKey }
    }

    private fun getMessages(
        notificationConversation: NotificationConversation?
    ): List<NotificationCompat.MessagingStyle.Message>? {
        // The copy lets callers search messages while the stored style is changed.
        return (notificationConversation?.style as? NotificationCompat.MessagingStyle)?.messages?.toList()
    }

    /**
     * Matches on the call id that getNotificationDetails stores in the message extras.
     */
    private fun NotificationCompat.MessagingStyle.Message.isSameCall(
        feedItem: MessageNotificationFeedItem
    ) = extras.getString("EXTRA_CALL_ID") == feedItem.callId

    companion object {
        private val TAG = MessageNotificationFactoryImpl::class.java.simpleName
    }
}
