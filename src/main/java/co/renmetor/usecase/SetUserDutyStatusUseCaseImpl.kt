/*
 * Turns the user's on-duty flag on or off in three steps: an optimistic local update, a server
 * call, and a save of the server's reply. A snapshot of the current user is taken first and used
 * to restore the earlier duty fields if any step fails. Cancellation is rethrown with no rollback,
 * and a UserUpdated event is posted after both success and ordinary failure.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase
import com.garbeno.navigation.events.UserUpdated
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SetUserDutyStatusUseCaseImpl(
    userApi: UserApiClient,
    private val daoClient: DaoClient,
    coreUserDao: UserDao,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val appLog: AppLog,
) : SetUserDutyStatusUseCase {

    companion object {
        private val TAG = SetUserDutyStatusUseCaseImpl::class.java.simpleName
    }

    private val userApiClient: UserApiClient = userApi
    private val userDao: UserDao = coreUserDao

    override suspend fun invoke(isOnDuty: Boolean, reason: String?) {
        // This is read before the local write so the snapshot holds the values to roll back to,
        // and first() takes only the current emission.
        val currentUser = userRepository.observeUser().first()
        try {
            // A true value maps to AVAILABLE and false maps to UNAVAILABLE, stored as the enum's
            // value.
            val status = (if (isOnDuty) OnDutyStatus.AVAILABLE else OnDutyStatus.UNAVAILABLE).value
            // This write sits inside the try, so a failure here is rolled back too.
            userDao.updateDutyStatus(
                isOnDuty = isOnDuty,
                reason = reason, onDutyStatus = status
            )

            // 2. Make API call
            val updatedUser = userApiClient.updateUser(
                mapOf(
                    "is_on_duty" to isOnDuty,
                    "duty_status_reason" to reason,
                )
            )

            // 3. Update DB with server response
            withContext(ioDispatcher) {
                daoClient.getUserDao().saveUser(updatedUser, daoClient)
            }
        } catch (ex: CancellationException) {
            // This must come before the generic catch because CancellationException extends
            // Exception, and this path skips both the rollback and the event.
            throw ex
        } catch (ex: Exception) {
            appLog.logError(TAG, "Set on duty failed, reverting to isOnDuty=${currentUser.isOnDuty}, reason=${currentUser.dutyStatusReason}, onDutyStatus=${currentUser.onDutyStatus}", ex)
            // 5. Rollback optimistic update
            userDao.updateDutyStatus(
                isOnDuty = currentUser.isOnDuty,
                reason = currentUser.dutyStatusReason,
                onDutyStatus = currentUser.onDutyStatus?.value
            )
        }

        // 4. Notify user changed
        eventBus.post(UserUpdated())
    }
}
