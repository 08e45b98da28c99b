/*
 * Loads the current user by passing every dependency to the shared getUser function and
 * translating its GetUserResult into this use case's own Result. The caller's coroutine scope and
 * forceRequest flag are forwarded unchanged, so whether a request is made, skipped or forced is
 * decided inside getUser. Success keeps only the user and Skipped maps straight across. Failure is
 * logged here with its exception before being reduced to the unauthorized flag.
 */
package co.renmetor.usecase

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.datastore.AppDataStore
import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import co.renmetor.usecase.common.GetUserResult
import co.renmetor.usecase.common.getUser
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.time.Clock

class GetUserUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceIdProvider: DeviceIdProvider,
    private val eventBus: EventBus,
    private val serializer: Serializer,
    private val appLog: AppLog,
    private val firebaseMessaging: FirebaseMessaging,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val appDataStore: AppDataStore,
    private val clock: Clock,
    private val analytics: DefaultAppAnalytics
) : GetUserUseCase {
    /**
     * The scope is supplied by the caller rather than created here, so any work getUser starts in
     * it is tied to the caller's scope and not to this call.
     */
    override suspend operator fun invoke(updateFcmTokenScope: CoroutineScope, forceRequest: Boolean): GetUserUseCase.Result {
        return when (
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
                updateFcmTokenScope = updateFcmTokenScope,
                forceRequest = forceRequest
            )
        ) {
            is GetUserResult.Success -> GetUserUseCase.Result.Success(result.user)
            is GetUserResult.Failure -> {
                // The exception is logged at this point because GetUserUseCase.Result.Failure
                // carries only the unauthorized flag, so callers never receive the cause.
                appLog.logError(TAG, "Get user failed", result.exception)
                GetUserUseCase.Result.Failure(unauthorized = result.unauthorized)
            }
            // Skipped is an object on both sides, so it is matched by equality rather than with an
            // is check.
            GetUserResult.Skipped -> GetUserUseCase.Result.Skipped
        }
    }

    companion object {
        private val TAG = GetUserUseCaseImpl::class.java.simpleName
    }
}
