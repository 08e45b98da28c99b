/*
 * Changes the user's status message by writing it to the local store first, then sending it to the
 * server through userApiClient and saving the user the server returns. On success, the returned
 * user is passed to messageNotificationChannels.setChannelGroups and a UserUpdated event is
 * posted. On any failure, the caller-supplied oldStatus is written back, so callers must pass the
 * value that was in place before the change.
 */
package co.renmetor.usecase

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.client.UserApiClient
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import com.garbeno.navigation.events.UserUpdated
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SetStatusUseCaseImpl(
    userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val defaultAppAnalytics: DefaultAppAnalytics,
    private val appLog: AppLog,
    private val messageNotificationChannels: MessageNotificationChannels,
) : SetStatusUseCase {

    companion object {
        private val TAG = SetStatusUseCaseImpl::class.java.simpleName
    }

    private val userApiClient: UserApiClient = userApi


    override suspend operator fun invoke(newStatus: String, oldStatus: String) {
        defaultAppAnalytics.trackScreenOpened()

        // 1. Optimistically update local DB
        val userDao = daoClient.getUserDao()
        // This is written before the network call so the new text shows at once, and it runs in
        // the caller's context rather than on ioDispatcher.
        userDao.updateStatusMessage(newStatus)

        try {

            // 2. Make API call
            val updatedUser = userApiClient.updateUser(
                mapOf(
                    "status_message" to newStatus,
                )
            )

            // 3. Update DB with server response
            withContext(ioDispatcher) {
                daoClient.getUserDao().saveUser(
                    updatedUser, daoClient
                )
            }

            messageNotificationChannels.setChannelGroups(updatedUser.asCoreMessageNotificationUser())

            // 4. Notify user changed
            eventBus.post(UserUpdated())
        } catch (e: CancellationException) {
            // 5. Rollback optimistic update on cancellation
            withContext(NonCancellable) {
                // NonCancellable lets this rollback finish even though the coroutine is already
                // cancelled.
                daoClient.getUserDao().updateStatusMessage(oldStatus)
            }
            // The exception is rethrown so cancellation still propagates. This catch must stay
            // ahead of the generic one, because CancellationException extends Exception and would
            // otherwise be swallowed there.
            throw e
        } catch (e: Exception) {
            // 5. Rollback optimistic update
            appLog.logError(TAG, "Set status failed", e)
            // Failures other than cancellation are logged but not rethrown, so the caller returns
            // normally and no UserUpdated event is posted.
            daoClient.getUserDao().updateStatusMessage(oldStatus)
        }
    }

}
