/*
 * Turns an incoming push payload into a posted message notification. It first looks for a stored
 * feed item, then either fetches one from the repository or builds a partial one from the payload
 * fields and may save it. It then decides whether this device should show the notification. If so,
 * it resolves the sender and contact names, the notification type and the channel title, and
 * passes the result to the factory and then the manager.
 */
package co.renmetor.notifications.messages

import android.content.Context
import co.renmetor.conversation.notifications.GetNotificationTypeUseCase
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.store.model.FeedItemDestination
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import com.garbeno.core.data.network.model.FeedItem as NetworkFeedItem

internal class CreateNotificationFromFcmPayloadUseCaseImpl(
    private val appLog: AppLog,
    private val channelRepository: ChannelRepository,
    private val contactRepository: ContactRepository,
    private val context: Context,
    private val feedItemRepo: FeedItemRepository,
    private val getNotificationType: GetNotificationTypeUseCase,
    private val idProvider: DeviceIdProvider,
    private val messageNotificationManager: MessageNotificationManager,
    private val notificationFactory: MessageNotificationFactory,
    userRepo: UserRepository
) : CreateNotificationFromFcmPayloadUseCase {

    /**
     * A flow of the user; each createNotification call reads its current value with first(),
     * suspending until the first value is emitted.
     */
    private val currentUser = userRepo.observeUser()

    override suspend fun createNotification(feedKey: String, payload: UniversalPayload) {
        val user = currentUser.first()
        var feedItem = feedItemRepo.getFeedItem(feedKey)
        // Only the exact string "internal" counts; an absent orientation is treated as not
        // internal.
        val internal = "internal" == payload.data["orientation"]

        if (feedItem == null) {
            // The else branch runs only when contact_key, target_key, sender_key and feed_date are
            // all non-empty, because shouldFetchFromRepository returns true otherwise.
            feedItem = if (shouldFetchFromRepository(payload.data, user.key)) {
                feedItemRepo.findFeedItem(feedKey)
            } else {
                val targetKey = payload.data["target_key"] ?: return
                val contactKey = payload.data["contact_key"] ?: return
                val senderKey = payload.data["sender_key"] ?: return
                val feedDate = payload.data["feed_date"] ?: return
                // A non-numeric feed_date throws NumberFormatException out of this call.
                val date = feedDate.toLong()

                // The sender is fetched before getContacts so its name and image can be found
                // locally.
                contactRepository.fetchMissingContacts(setOf(senderKey))

                val (senderContact, contact) = getContacts(senderKey, contactKey)
                val parentKey = payload.data["feed_parent_key"]
                NetworkFeedItem(
                    contact_key = contactKey,
                    target_key = targetKey,
                    feed_target = "",
                    feed_type = FeedType.TEXT_MESSAGE.type,
                    image_url = senderContact?.imageUrl ?: contact?.imageUrl,
                    mms_url = payload.data["mms_url"],
                    feed_parent_key = parentKey,
                    text = payload.data["body"].orEmpty(),
                    feed_date = date,
                    sender_key = senderKey,
                    feed_key = feedKey,
                    date_modified = date,
                ).asStoreModel(myKey = user.key).also { partialFeedItem ->
                    if (!internal && senderKey != user.key) {
                        // The partial item is saved only for external messages from someone else;
                        // an internal payload or the user's own message is used for this
                        // notification only and is not written.
                        appLog.logInfo(TAG, "inserting partial feed item from FCM payload")
                        feedItemRepo.updateFeedItems(arrayOf(partialFeedItem))
                    }
                }
            }
        }

        // Either path can leave the item null, for example when the repository cannot find it.
        if (feedItem == null) {
            appLog.logError(TAG, "Finish processing incoming message: key = $feedKey, type = Fcm - failed to create, or fetch item")
            return
        }

        // A payload without active_client makes this device the active one.
        val activeDevice = payload.data["active_client"] ?: idProvider.getDeviceId()
        // toBoolean is true only for "true" (any case), so a missing mute never mutes; mute "true"
        // blocks the notification even when the device ids match.
        val currentDeviceIsConsideredActive = !payload.data["mute"].toBoolean() && activeDevice == idProvider.getDeviceId()
        val destination = FeedItemDestination.fromFeedItem(feedItem)
        val isChannelOrThread = destination == FeedItemDestination.Channel || destination == FeedItemDestination.Thread

        // Internal payloads notify only for channel or thread destinations. For example, an
        // internal direct message on the active device is skipped, while an internal thread reply
        // is shown.
        if (currentDeviceIsConsideredActive && !(internal && !isChannelOrThread)) {
            val (senderContact, contact) = getContacts(feedItem.senderKey, feedItem.contactKey)
            val isGroup = ContactType.fromString(contact?.contactType) == ContactType.GROUP
            val notificationType = getNotificationType(
                contactKey = feedItem.contactKey,
                parentFeedKey = feedItem.feedParentKey,
                targetKey = feedItem.targetKey,
                isGroup = isGroup,
            )

            // An explicit title wins. Otherwise a compact channel or thread payload uses the
            // stored channel name, or "" if that name is missing, and every other case uses "".
            val channelTitle = payload.data["title"]
                ?: if (payload.data["is_compact"].toBoolean() && isChannelOrThread) {
                    channelRepository.observeChannel(feedItem.contactKey).firstOrNull()?.displayName.orEmpty()
                } else {
                    ""
                }

            // When a contact cannot be found, the channel title is used as its name, so a missing
            // sender or contact in a channel shows the channel name.
            val translatedFeedItem = feedItem.toNotificationFeedItem(
                contact?.displayName ?: channelTitle,
                senderContact?.displayName ?: channelTitle,
                notificationType,
                user,
            )

            appLog.logInfo(TAG, "Starting to build message notification")
            // A null result from the factory means nothing is posted.
            val details = notificationFactory.create(translatedFeedItem, isCustomAudioUserLevelPref = false)
            details?.let {
                appLog.logInfo(TAG, "Finished building, posting message notification")
                messageNotificationManager.showNotification(context, it)
            }
        }
    }

    /**
     * Returns a pair of sender and contact, either of which is null when no match is found; when
     * both keys are equal, both sides are the same contact.
     */
    private suspend fun getContacts(senderKey: String, contactKey: String) = contactRepository.getFeedItemContacts(listOf(senderKey, contactKey)).let { contacts ->
        contacts.firstOrNull { it?.key == senderKey } to contacts.firstOrNull { it?.key == contactKey }
    }

    // True when the payload is compact, mentions the user, or lacks the data needed to build the item locally.
    private fun shouldFetchFromRepository(payloadData: Map<String, String?>, userKey: String): Boolean =
        payloadData["is_compact"].toBoolean() || (
            payloadData["target_mention_keys"]?.split(",")?.contains(userKey) ?: false ||
                payloadData["contact_key"].isNullOrEmpty() ||
                payloadData["target_key"].isNullOrEmpty() ||
                payloadData["sender_key"].isNullOrEmpty() ||
                payloadData["feed_date"].isNullOrEmpty()
        )

    companion object {
        private val TAG = CreateNotificationFromFcmPayloadUseCaseImpl::class.java.simpleName
    }
}
