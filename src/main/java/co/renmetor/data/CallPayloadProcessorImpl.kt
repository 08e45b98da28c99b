/*
 * Processes incoming call pushes from FCM and Pusher. Each one is synced with the calling layer
 * through CallingPushDataHandler, and FCM pushes also update the stored contact and feed and may
 * show a missed call or voicemail notification. On the FCM path, process builds PriorityData and
 * launches handlePushForCall on the external scope. handlePushForCall parses the call JSON, or
 * falls back to a compact call_uuid sync, and hands a CallItem to onCallNotification. That method
 * writes the contact, adjusts the unread affinity count, and for missed calls or voicemail sends
 * logs and calls showMissedOrVoicemailNotification. The Pusher path only syncs, blocking its
 * caller, and drops ringing states while the IsTractorSupplyExperimentEnabled use case reports
 * enabled.
 */
package co.renmetor.data

import android.content.Context
import co.renmetor.R
import co.renmetor.calling.data.CallingPushDataHandler
import co.renmetor.calling.transfer.domain.usecase.TransferUseCase
import co.renmetor.conversation.notifications.GetNotificationTypeUseCase
import co.renmetor.conversation.notifications.MessageNotificationChannelType
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.db.entity.FeedItem
import co.renmetor.db.entity.User
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.Api
import co.renmetor.network.serialization.parseJson
import co.renmetor.notifications.messages.MessageNotificationFactory
import co.renmetor.notifications.messages.MessageNotificationManager
import co.renmetor.rtc.CallItem
import co.renmetor.usecase.GetCallUseCase
import co.renmetor.usecase.GetContactUseCase
import co.renmetor.usecase.UpdateConnectedEndpointUseCase
import co.renmetor.util.ContactUtil
import co.renmetor.util.nullIfEmpty
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.payload.FcmPayload
import com.garbeno.core.data.payload.PusherCallPayload
import com.garbeno.core.data.payload.PusherCallPayloadProcessor
import com.garbeno.core.data.payload.PusherPayload
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.ContactDao.AffinityUpdateFieldSubset.FieldSubsetForCallPayload
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.navigation.events.UserUpdated
import com.garbeno.settings.provider.SettingsProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Serves as both the FCM and the Pusher call payload processor. Its only state is the Call adapter
 * built from the injected Moshi; everything else comes from collaborators.
 */
internal class CallPayloadProcessorImpl(
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog,
    private val callDisconnectedSendLogsUseCase: CallDisconnectedSendLogs,
    private val daoClient: DaoClient,
    private val coreContactDao: ContactDao,
    private val contactRepository: ContactRepository,
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val eventBus: EventBus,
    private val feedItemDao: FeedItemDao,
    private val feedItemRepo: FeedItemRepository,
    private val getNotificationType: GetNotificationTypeUseCase,
    private val getCall: GetCallUseCase,
    private val getContact: GetContactUseCase,
    private val idProvider: DeviceIdProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val messageNotificationManager: MessageNotificationManager,
    private val notificationFactory: MessageNotificationFactory,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
    private val updateConnectedEndpointUseCase: UpdateConnectedEndpointUseCase,
    private val callingPushDataHandler: CallingPushDataHandler,
    moshi: Moshi,
) : FcmCallPayloadProcessor, PusherCallPayloadProcessor {
    /**
     * Built once and reused by parseCall for every push.
     */
    private val callAdapter = moshi.adapter(Call::class.java)

    /**
     * Runs on ioDispatcher. It gets or creates the contact through ContactUtil and builds a
     * FeedItem with the given keys and body. It writes the contact under the current User key,
     * then the feed item, and returns the feed item for notification building.
     */
    private suspend fun createAndInsertTempContactAndFeedItem(
        contactKey: String,
        targetKey: String,
        feedKey: String?,
        body: String
    ): FeedItem = withContext(ioDispatcher) {
        val contact = ContactUtil
            .getOrCreateContact(contactKey, targetKey, externalScope, ioDispatcher, getContact)

        val feedItem = FeedItem(
            feedKey, contactKey,
            targetKey, body, contact
        )
        daoClient.getCoreDao().insertContact(contact, User.getInstance().key, daoClient)
        feedItemDao.insertFeedItem(feedItem, daoClient)
        return@withContext feedItem
    }

    /**
     * Returns a string resource id, and the voicemail category is checked before the video flag.
     * For example, a video call with category "voicemail" gets voicemail_notification, and a
     * non-voicemail video call gets video_call_notification.
     */
    private fun getCallNotificationText(callFeedItem: CallItem): Int {
        return if ("voicemail" == callFeedItem.category) {
            R.string.voicemail_notification
        } else {
            if (callFeedItem.isVideo) {
                R.string.video_call_notification
            } else {
                R.string.call_notification
            }
        }
    }

    /**
     * Two parts run in order: first the sync with the calling layer, then the notification
     * handling. The full call JSON is read from the data entry whose key equals type, and
     * call_uuid is the fallback.
     */
    private suspend fun handlePushForCall(user: User, data: Map<String, String>, type: String?, priorityData: CallingPushDataHandler.PriorityData): Unit {
        var call: Call?
        val connectedEndpoint = data["connected_endpoint"]
        // Is true only when connected_endpoint is present and the use case reports true. Only then
        // are UserUpdated posted and channel groups rebuilt.
        val shouldPostEvent = connectedEndpoint?.let { updateConnectedEndpointUseCase.updateConnectedEndpoint(it) } == true
        if (shouldPostEvent) {
            eventBus.post(UserUpdated())
            messageNotificationChannels.setChannelGroups(user.asCoreMessageNotificationUser())
        }

        // With no active_client, this device's id is used, so only the mute flag can mute. For
        // example, active_client "B" on device "A" gives mute = true even without a mute entry.
        val callDeviceId = data["active_client"] ?: idProvider.getDeviceId()
        val mute = data["mute"].toBoolean() || callDeviceId != idProvider.getDeviceId()

        var activeCall: ActiveCall? = null
        val pushCallString: String?
        pushCallString = data[type]
        if (pushCallString != null) {
            var e2eCallTimestamps = data["e2e_call_timestamps"]
            // Gives null on JsonDataException, which leaves activeCall null and leads to the
            // compact path below.
            call = parseCall(pushCallString)
            if (call != null) {
                // Set top level attribute to response object
                call = call.copy(connected_endpoint = connectedEndpoint)
                appLog.logInfo(TAG, "Received call push notification ${call.id}")
                activeCall = callingPushDataHandler.syncWithCalling(
                    call, priorityData, e2eCallTimestamps
                )
            }
        }

        // Reached when there was no call JSON, it failed to parse, or syncWithCalling returned
        // null; call_uuid then identifies the call for the compact sync.
        if (activeCall == null) {
            val callUuid = data["call_uuid"]?.toLong()
            if (callUuid != null) {
                appLog.logInfo(TAG, "Received compact call payload. " +
                        "Call data is incomplete need to fetch call $callUuid")
                callingPushDataHandler.syncWithCallingForCompactPayload(
                    callUuid, priorityData
                )
            }
        }

        // The same call JSON is parsed again, this time into a CallItem for the notification path.
        // When it parses, handling ends after onCallNotification and no feed_key is passed.
        val dataObj = pushCallString?.let {
            parseJson(it)
        }
        val json = ContactUtil.toJsonObject(dataObj)?.toString()
        if (json != null) {
            val callFeedItem = Api.moshi.fromJson(json, CallItem::class)!!
            // This flag steers getCallNotificationText toward the video string.
            if (type == "video") callFeedItem.isVideo = true
            onCallNotification(
                callFeedItem,
                data["call_uuid"],
                mute
            )
            return
        }
        // A missing call_uuid is looked up as an empty string, and a null result ends handling
        // with no notification.
        val callFeedItem = getCall.getCall(data["call_uuid"] ?: "") ?: return
        val hasVoicemail = data.containsKey("vm")
        // A title containing "missed call" marks the item missed, but the vm check runs after it.
        // So when both are present the item ends up as voicemail.
        if (data["title"]
                ?.contains("missed call", ignoreCase = true) == true
        ) {
            callFeedItem.category = "missed"
        }
        if (hasVoicemail) {
            callFeedItem.category = "voicemail"
        }
        onCallNotification(
            callFeedItem,
            data["call_uuid"],
            mute,
            data["feed_key"]
        )
    }

    /**
     * Logs and returns for a null item. Otherwise it stores the contact, updates the affinity
     * fields, and for missed calls or voicemail sends logs and notifies unless muted. Both exits
     * after the checks call TransferUseCase.execute(null).
     */
    private suspend fun onCallNotification(
        callFeedItem: CallItem?,
        callId: String?,
        isMuted: Boolean,
        feedKey: String? = null
    ) {
        if (callFeedItem == null) {
            appLog.logError(TAG, "CallNotification - call is null, callId: $callId")
            return
        }

        daoClient.getCoreDao()
            .insertContact(
                callFeedItem.contact,
                User.getInstance().key,
                daoClient
            )
        // Only "missed" and "voicemail" count toward unread, the log upload and the notification.
        val hasUnreadVoicemail =
            callFeedItem.category == "missed" || callFeedItem.category == "voicemail"
        val contact = coreContactDao.getContactWithDetails(
            callFeedItem.contactKey,
            callFeedItem.targetKey
        ).firstOrNull()

        // Affinity fields are updated only when the local DAO already holds the contact; otherwise
        // the repository lookup is all that happens.
        if (contact == null) {
            contactRepository.getContactWithDetails(
                contactKey = callFeedItem.contactKey,
                targetKey = callFeedItem.targetKey
            ).firstOrNull()
        } else {
            // A dateModified of 0 falls back to dateConnected.
            val lastMsgUnixMs = callFeedItem
                .dateModified
                .takeIf { it != 0L } ?: callFeedItem.dateConnected
            // Count as unread only when the feed item is not stored yet
            val unreadDelta =
                if (hasUnreadVoicemail && callFeedItem.feedKey.ifEmpty { feedKey }
                        ?.let { feedItemRepo.getFeedItem(it) == null } == true
                ) 1
                else 0
            // For example, with 3 unread, a missed call whose feed item is not stored yet writes
            // 4; if that feed item already exists, it writes 3.
            coreContactDao.updateAffinityFields(
                callFeedItem.contactKey,
                callFeedItem.targetKey,
                FieldSubsetForCallPayload(
                    lastMsgUnixMs,
                    isMuted,
                    contact.affinity.unread + unreadDelta
                )
            )
        }
        // The item's own feed key wins; an empty one falls back to the feed_key passed in.
        val feedItemKey = callFeedItem.feedKey.ifEmpty { feedKey }
        feedItemKey?.let {
            feedItemRepo.findFeedItem(feedItemKey)
        }
        // Answered and other non-missed calls end here, after the transfer use case runs.
        if (!hasUnreadVoicemail) {
            TransferUseCase.execute(null)
            return
        }
        appLog.logInfo(
            TAG,
            "Missed call notification for call id: $callId, need to push logs"
        )
        // Logs are sent even when the notification is muted.
        callDisconnectedSendLogsUseCase.sendCallDisconnectedLogs(
            callId, "Missed call or voicemail"
        )
        // Muting comes from the mute flag or from a different active client. It suppresses only
        // the notification; the unread count and logs are already handled.
        if (!isMuted) {
            val channelType = if (callFeedItem.category == "missed") {
                MessageNotificationChannelType.MISSED_CALL
            } else {
                MessageNotificationChannelType.VOICEMAIL
            }
            showMissedOrVoicemailNotification(
                callFeedItem,
                callId,
                callFeedItem.contactKey,
                channelType
            )
        }
        TransferUseCase.execute(null)
    }

    /**
     * Only JsonDataException is turned into null; any other exception from the adapter propagates
     * to the caller.
     */
    private fun parseCall(json: String): Call? = try {
        callAdapter.fromJson(json)
    } catch (e: JsonDataException) {
        appLog.logError(TAG, "Failed to parse call from push payload.", e)
        null
    }

    private suspend fun showMissedOrVoicemailNotification(
        callFeedItem: CallItem,
        callId: String?,
        contactKey: String,
        channelType: MessageNotificationChannelType
    ) {
        // Analytics fire only for missed calls after the welcome screen was shown. The call type
        // label follows the recording setting: enabled gives "VOIP", otherwise "Carrier".
        val welcomeShown = settingsProvider.observeWelcomeShown().first()
        if (callFeedItem.category == "missed" && welcomeShown) {
            val recordingEnabled = settingsProvider.observeRecording().first()
            val callType = if (recordingEnabled) "VOIP" else "Carrier"
            analytics.trackEvent(
                "missed call notification",
                mapOf(
                    "call type" to callType
                )
            )
        }
        val currentUser = userRepository.observeUser().first()
        val userKey = currentUser.key
        // Empty strings are skipped, so the order is feedTarget, then targetKey, then the current
        // user's key.
        val feedTarget = callFeedItem.feedTarget.nullIfEmpty()
            ?: callFeedItem.targetKey.nullIfEmpty()
            ?: userKey
        val text = context.getString(getCallNotificationText(callFeedItem))
        // A new feed item with a null feed key is stored before the notification is built from it.
        val feedItem: FeedItem = createAndInsertTempContactAndFeedItem(
            contactKey, feedTarget, null, text
        )
        val conversationType = getNotificationType.invoke(
            contactKey = contactKey,
            parentFeedKey = null,
            targetKey = feedTarget,
            isGroup = false
        )
        val notificationFeedItem = feedItem.asMessageNotificationFeedItem(
            callId = callId,
            contactDisplayName = null,
            isMissedCallOrVoicemail = true,
            type = conversationType
        )
        // A null result from the factory means no notification is shown.
        val messageNotificationDetails =
            notificationFactory.createDetails(notificationFeedItem, false)
        messageNotificationDetails?.let { details ->
            messageNotificationManager.show(context, details, channelType)
        }
    }

    /**
     * Builds PriorityData from the push, with missing priorityDiff, receivedTime and
     * messageSentTime each defaulting to 0. target_key falls back to the current user's key and
     * contact_key to an empty string.
     */
    override fun process(payload: FcmPayload, isQueueable: Boolean) {
        val data = payload.data
        val type = data["type"]
        val priorityDiff = data["priorityDiff"]?.toInt() ?: 0
        val receivedTime = data["receivedTime"]?.toLong() ?: 0L
        val sentTime = data["messageSentTime"]?.toLong() ?: 0L
        val priorityData = CallingPushDataHandler.PriorityData(priorityDiff, receivedTime, sentTime)
        val user = User.getInstance()
        val targetKey = data["target_key"] ?: user.key
        val contactKey = data["contact_key"] ?: ""
        // Handled in the app's scope, so the thread that delivers pushes is not held; the contact
        // lookup below starts only after the push is handled.
        externalScope.launch(ioDispatcher) {
            handlePushForCall(user, data, type, priorityData)
            ContactUtil.getOrCreateContact(
                contactKey,
                targetKey,
                externalScope,
                ioDispatcher,
                getContact
            )
        }
    }

    /**
     * Blocks the calling thread until the sync finishes. No PriorityData exists on this path, so
     * null is passed.
     */
    override fun process(payload: PusherPayload<Call>) {
        runBlocking {
            if (isTractorSupplyExperimentEnabled.isEnabled()) {
                val callState = RemoteCallState.fromString(payload.data.state)
                if (callState.isRinging()) return@runBlocking
            }
            var data = payload.data
            // Set top level attribute to response object
            data = data.copy(
                connected_endpoint = (payload as? PusherCallPayload)?.connectedEndpoint
            )
            val e2eTimestamps = (payload as PusherCallPayload).e2eTimestamp
            callingPushDataHandler.syncWithCalling(
                data, null, e2eTimestamps
            )
        }
    }

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private val TAG = CallPayloadProcessorImpl::class.java.simpleName
    }
}
