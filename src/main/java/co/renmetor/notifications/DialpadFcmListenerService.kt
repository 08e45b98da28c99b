/*
 * Turns each Firebase push into exactly one payload for the pipeline and hands token refreshes to
 * a background coroutine. Dependencies are injected in onCreate before the superclass runs, so the
 * lateinit fields are set by the time Firebase calls onMessageReceived or onNewToken. Message
 * handling is synchronous: the service only logs the type and key and wraps the data map, leaving
 * storing and notifying to the pipeline's processors. Token work instead runs on the injected
 * scope and dispatcher, so onNewToken returns at once.
 */
package co.renmetor.notifications

import co.renmetor.conversation.notifications.CurrentOpenContact
import co.renmetor.conversation.usecase.ProcessFeedItemFcmUpdateUseCase
import co.renmetor.db.DaoClient
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.notifications.messages.MessageNotificationManager
import co.renmetor.notifications.models.NotificationsActions
import co.renmetor.objects.StartupUser
import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository
import co.renmetor.usecase.DeleteAllFeedItemsUseCase
import co.renmetor.usecase.DeleteLocalContactUseCase
import co.renmetor.usecase.GetContactUseCase
import co.renmetor.usecase.GetUserUseCase
import co.renmetor.usecase.UpdateFcmTokenUseCase
import co.renmetor.util.LoginUtil
import com.garbeno.core.data.payload.FcmPayload
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.FcmDataTypes
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus

/**
 * The app's Firebase Messaging listener (the manifest's MESSAGING_EVENT service): each push's data
 * goes to the payload pipeline (a text message as the "incoming_message" payload that
 * IncomingMessagePayloadProcessorImpl notifies for, a contact as the "contact" payload that
 * ContactUpdatedPayloadProcessorImpl stores, every other type as an FcmPayload, routed by its
 * "type"), and a new registration token to UpdateFcmTokenUseCase. Its fields are the ones its
 * members injector sets (MessageNotificationModule_DialpadFcmListenerService's subcomponent).
 */
class DialpadFcmListenerService : FirebaseMessagingService() {

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before
     * AndroidInjection.inject has run.
     */
    lateinit var feedItemDao: FeedItemDao
    lateinit var appLog: AppLog
    lateinit var channelRepository: ChannelRepository
    lateinit var contactRepository: ContactRepository
    /**
     * Fully qualified because its simple name clashes with the FeedItemDao imported above; the two
     * are different types.
     */
    lateinit var storeFeedItemDao: com.garbeno.core.data.store.dao.FeedItemDao
    lateinit var currentOpenContact: CurrentOpenContact
    lateinit var daoClient: DaoClient
    lateinit var deleteAllFeedItemsUseCase: DeleteAllFeedItemsUseCase
    lateinit var deleteLocalContactUseCase: DeleteLocalContactUseCase
    lateinit var sessionHolder: EventBus
    /**
     * The coroutine scope that onNewToken launches in; the token update can keep running after the
     * callback returns.
     */
    lateinit var deviceDependency: CoroutineScope
    lateinit var getContactUseCase: GetContactUseCase
    lateinit var getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase
    lateinit var getUserUseCase: GetUserUseCase
    lateinit var deviceIdProvider: DeviceIdProvider
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var loginUtil: LoginUtil
    lateinit var messageNotificationManager: MessageNotificationManager
    lateinit var json: Json
    lateinit var payloadPipeline: PayloadPipeline
    lateinit var processFeedItemFcmUpdateUseCase: ProcessFeedItemFcmUpdateUseCase
    lateinit var pusherSubscriptionManager: PusherSubscriptionManager
    lateinit var serializer: Serializer
    lateinit var notificationsActions: NotificationsActions
    lateinit var updateFcmTokenUseCase: UpdateFcmTokenUseCase
    lateinit var verifyForwardingRepository: VerifyForwardingRepository

    override fun onCreate() {
        // Must come before super.onCreate and before any callback, since every member used later
        // is a lateinit field set here.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Missing "type" or "key" entries log as null; the rest of the message data is not logged.
        appLog.logInfo(TAG, "Received FCM message, type: ${data["type"]}, key: ${data["key"]}")
        payloadPipeline.process(
            when (FcmDataTypes.fromString(data["type"])) {
                FcmDataTypes.TXT_MSG -> UniversalPayload(data, "incoming_message")
                FcmDataTypes.CONTACT -> UniversalPayload(data, "contact")
                else -> FcmPayload(data)
            },
        )
    }

    override fun onNewToken(token: String) {
        appLog.logInfo(TAG, "New FCM token")
        // The token value itself is neither logged nor passed on; the use case gets only a new
        // StartupUser.
        deviceDependency.launch(dispatcher) { updateFcmTokenUseCase(StartupUser()) }
    }

    companion object {
        private val TAG = DialpadFcmListenerService::class.java.simpleName
    }
}
