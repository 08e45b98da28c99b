/*
 * Sets the user's mute state locally first, then sends it to the server, stores the user the
 * server returns and rebuilds the message notification channel groups from that user. Any failure,
 * cancellation included, writes the opposite value back locally. Only non-cancellation errors are
 * logged and swallowed, and cancellation is rethrown.
 */
package co.renmetor.usecase

import android.content.Context

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.dao.UserDao
import co.renmetor.network.client.UserApiClient
import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.entity.asCoreMessageNotificationUser

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import retrofit2.await

class ToggleMuteUseCaseImpl @Inject constructor(
    private val userApi: UserApiClient,
    private val userDao: UserDao,
    private val context: Context,
    @param:IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val messageNotificationChannels: MessageNotificationChannels,
) : ToggleMuteUseCase {

    override suspend fun invoke(muted: Boolean) {
        appLog.i(TAG, if (muted) "muting" else "unmuting")
        try {
            // This write happens before the network call so the local state changes at once, and
            // the catch blocks undo it.
            userDao.updateMute(muted)
            val updatedUser = userApi.putMe(mapOf("muted" to muted)).await()
            // The server's user replaces the local row, so its fields override the value written
            // earlier.
            withContext(ioDispatcher) { userDao.upsert(updatedUser) }
            messageNotificationChannels.setChannelGroups(updatedUser.asCoreMessageNotificationUser())
        } catch (error: CancellationException) {
            // Roll back the local mute state even though the coroutine is being cancelled
            withContext(NonCancellable) { userDao.updateMute(!muted) }
            throw error
        } catch (error: Exception) {
            // The rollback writes the inverse of the requested value, not a saved earlier value.
            userDao.updateMute(!muted)
            logRequestFailure(error, firebaseCrashlytics, appLog, TAG, "Toggle mute failed")
        }
    }

    companion object {
        private const val TAG = "ToggleMuteUseCaseImpl"
    }
}
