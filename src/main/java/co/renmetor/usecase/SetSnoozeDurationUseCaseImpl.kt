/*
 * Updates the user's snooze duration on the server, then brings local state in line with the user
 * the server returns. It saves that user to the database, rebuilds the message notification
 * channel groups from it, posts a UserUpdated event and schedules a user refresh. It returns true
 * when every step completes and false on an ordinary exception. Steps finished before the failure
 * are not undone.
 */
package co.renmetor.usecase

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
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class SetSnoozeDurationUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val eventBus: EventBus,
    private val appLog: AppLog,
    private val messageNotificationChannels: MessageNotificationChannels
) : SetSnoozeDurationUseCase {
    companion object {
        private val TAG = SetSnoozeDurationUseCaseImpl::class.java.simpleName
    }

    /**
     * The same raw duration is sent to the server and then read as minutes when the refresh is
     * scheduled.
     */
    override suspend fun setSnoozeDuration(duration: Long): Boolean = runCatching {
        val updatedUser = userApi.updateUser(mapOf("snooze_duration" to duration))

        withContext(ioDispatcher) {
            daoClient.userDao().saveUser(updatedUser, daoClient)
        }

        // Channel groups are built from the server's copy of the user, so they carry the snooze
        // value the server accepted.
        val asCoreMessageNotificationUser = updatedUser.asCoreMessageNotificationUser()
        messageNotificationChannels.setChannelGroups(asCoreMessageNotificationUser)

        // The event is posted only after the database save has finished, so a listener that reads
        // the user from the database gets the updated record.
        eventBus.post(UserUpdated())
        // The refresh is delayed one second past the snooze length; for example, a duration of 30
        // schedules it 30 minutes and 1 second out.
        RefreshAppUserWorker.schedule(context, duration.minutes + 1.seconds)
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
