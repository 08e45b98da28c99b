package co.renmetor.usecase

import Ei.a_2
import Ei.d_2
import Ei.s
import android.content.Context
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.client.UserApiClient
import co.renmetor.worker.RefreshAppUserWorker
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetSnoozeDurationUseCase
import com.garbeno.navigation.events.UserUpdated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import oj.c_2
import java.util.concurrent.CancellationException

/**
 * Updates the snooze duration on the server, then mirrors the returned user locally and rebuilds
 * the notification channel groups.
 */
class SetSnoozeDurationUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val eventBus: c_2,
    private val appLog: AppLog,
    private val messageNotificationChannels: MessageNotificationChannels
) : SetSnoozeDurationUseCase {
    companion object {
        private val TAG = SetSnoozeDurationUseCaseImpl::class.java.simpleName
    }

    /**
     * Returns true only when every step completes. An ordinary exception at any step gives false,
     * even if the server update already succeeded.
     */
    override suspend fun invoke(duration: a_2): Boolean = runCatching {
        val updatedUser = userApi.updateUser(mapOf("snooze_duration" to duration.z()))

        // Stores the user returned by the server, on ioDispatcher.
        withContext(ioDispatcher) {
            daoClient.userDao().update(updatedUser, daoClient)
        }

        // Channel groups are built from the updated user, after it has been saved.
        val asCoreMessageNotificationUser = updatedUser.asCoreMessageNotificationUser()
        messageNotificationChannels.setChannelGroups(asCoreMessageNotificationUser)

        eventBus.n(UserUpdated())
        // Enqueued last, so the worker is scheduled only after the save and channel update
        // succeed.
        RefreshAppUserWorker.enqueue(context, duration.O(1.s(d_2.SECONDS)))
    }.fold(
        onSuccess = { _ -> true },
        onFailure = { error ->
            // Only ordinary exceptions are reported as a failure; cancellation and errors propagate
            if (error is CancellationException || error !is Exception) throw error
            appLog.logError(TAG, "Set snooze duration failed", error)
            false
        }
    )
}
