/*
 * Loads the signed-in user from the API unless a refresh is stored as less than a minute old, then
 * saves it locally and posts events describing the outcome. After the API call, the user is saved
 * on the IO dispatcher and notification channel groups are set. Then the code branches: a deleted
 * account triggers logout events, and any other account triggers update events. The refresh
 * timestamp is written only on the non-deleted path, so deleted or failed fetches never start the
 * one-minute window.
 */
package co.renmetor.usecase.common

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.datastore.AppDataStore
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.events.AddDeviceNumber
import co.renmetor.events.UnauthorizedError
import co.renmetor.network.client.UserApiClient
import co.renmetor.objects.SipConfig
import co.renmetor.util.LogoutFromRefreshAppUserUseCase
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.util.DeviceIdProvider
import com.garbeno.logging.AppLog
import com.garbeno.navigation.events.UserUpdated
import com.garbeno.serialization.Serializer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * Window in which a stored refresh makes non-forced calls return Skipped.
 */
private val cacheMaxAge: Duration = Duration.ofMinutes(1)

suspend fun getUser(
    analytics: DefaultAppAnalytics,
    userApi: UserApiClient,
    daoClient: DaoClient,
    ioDispatcher: CoroutineDispatcher,
    appLog: AppLog,
    // event dispatcher
    eventBus: EventBus,
    deviceIdProvider: DeviceIdProvider,
    firebaseMessaging: FirebaseMessaging,
    messageNotificationChannels: MessageNotificationChannels,
    serializer: Serializer,
    appDataStore: AppDataStore,
    clock: Clock,
    updateFcmTokenScope: CoroutineScope,
    forceRequest: Boolean,
): GetUserResult {
    // Captured once so the same instant is compared here and stored as the refresh time later.
    val now = clock.instant()
    val lastRefresh = appDataStore.observeLastUserRefreshTimestamp().first()

    // Example: last refresh at 10:00:00 and now 10:00:30 gives Skipped, but at 10:01:00 isBefore
    // is false and the fetch proceeds; a null timestamp also fetches.
    if (!forceRequest && lastRefresh != null &&
        now.isBefore(lastRefresh.plus(cacheMaxAge))
    ) {
        return GetUserResult.Skipped
    }

    return try {
        val user = userApi.getUser("me")

        withContext(ioDispatcher) {
            daoClient.userDao().saveUser(user, daoClient)
        }

        messageNotificationChannels.setChannelGroups(user.asCoreMessageNotificationUser())
        // A deleted account still returns Success, but it posts logout events and leaves the
        // timestamp unchanged.
        if (user.state == "deleted") {
            appLog.logInfo(
                ::getUser.javaClass.simpleName,
                "getUser/me returned state deleted, logging out",
            )
            eventBus.post(LogoutFromRefreshAppUserUseCase)
            eventBus.postSticky(UnauthorizedError)
            GetUserResult.Success(user)
        } else {
            eventBus.post(UserUpdated())
            eventBus.post(AddDeviceNumber())

            // With no device id, updateFcmToken is launched in the given scope, so this call does
            // not wait for it.
            if (user.userDevice.id == null) {
                updateFcmTokenScope.launch {
                    val device = daoClient.userDeviceDao()
                    updateFcmToken(
                        userApi,
                        device,
                        deviceIdProvider,
                        ioDispatcher,
                        firebaseMessaging,
                        serializer,
                    )
                }
            }

            appDataStore.setLastUserRefreshTimestamp(now)
            GetUserResult.Success(user)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Only HTTP 403 counts as unauthorized; every other exception, including other HTTP codes,
        // returns Failure with false.
        val forceLogout =
            error is HttpException && error.code() == HttpURLConnection.HTTP_FORBIDDEN
        if (forceLogout) {
            // Local user and SIP config are cleared before the logout events are posted.
            User.reset(analytics, daoClient.userDao())
            SipConfig.setInstance(serializer, null)
            eventBus.postSticky(UnauthorizedError)
            eventBus.post(LogoutFromRefreshAppUserUseCase)
        }
        GetUserResult.Failure(error, forceLogout)
    }
}
