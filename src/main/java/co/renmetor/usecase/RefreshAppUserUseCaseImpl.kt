/*
 * Refreshes the signed-in user by passing each injected dependency, the caller's scope and its
 * force flag to getUser, then logs a failed result; callers get nothing back.
 */
package co.renmetor.usecase

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.datastore.AppDataStore
import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import co.renmetor.usecase.common.GetUserResult
import co.renmetor.usecase.common.getUser
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.domain.usecase.RefreshAppUserUseCase
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.time.Clock

/**
 * Refreshes the signed-in user through the shared getUser: the same twelve dependencies as
 * GetUserUseCaseImpl, in the factory's order. The scope it is given runs the FCM token update that
 * getUser may start.
 */
class RefreshAppUserUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceIdProvider: DeviceIdProvider,
    private val eventBus: EventBus,
    private val firebaseMessaging: FirebaseMessaging,
    private val serializer: Serializer,
    private val appLog: AppLog,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val appDataStore: AppDataStore,
    private val clock: Clock,
    private val analytics: DefaultAppAnalytics,
) : RefreshAppUserUseCase {

    /**
     * Returns normally on failure too, so a caller cannot tell whether the refresh worked; any
     * work getUser launches through updateFcmTokenScope is bounded by the scope passed in, not by
     * this call.
     */
    override suspend fun refreshAppUser(scope: CoroutineScope, forceRefresh: Boolean) {
        // Named arguments make the parameter order irrelevant, and forceRefresh travels as
        // forceRequest.
        val result = getUser(
            analytics = analytics,
            userApi = userApi,
            daoClient = daoClient,
            ioDispatcher = ioDispatcher,
            appLog = appLog,
            eventBus = eventBus,
            deviceIdProvider = deviceIdProvider,
            firebaseMessaging = firebaseMessaging,
            messageNotificationChannels = messageNotificationChannels,
            serializer = serializer,
            appDataStore = appDataStore,
            clock = clock,
            updateFcmTokenScope = scope,
            forceRequest = forceRefresh,
        )
        // Only a Failure is acted on, and only by logging its exception; this method leaves
        // whatever getUser stored untouched.
        if (result is GetUserResult.Failure) {
            appLog.logError(TAG, "Refresh app user failed", result.exception)
        }
    }

    companion object {
        /**
         * The log tag is the class's simple name.
         */
        private val TAG = RefreshAppUserUseCaseImpl::class.java.simpleName
    }
}
