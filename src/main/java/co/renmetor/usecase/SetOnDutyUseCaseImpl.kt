/*
 * Changes the user's duty state by writing the new values to the local user table first, sending
 * them to the server, and then saving the user the server returns. The user read before any write
 * is the rollback point, so if the request or the save throws, the earlier values are written
 * back.
 */
package co.renmetor.usecase

import org.greenrobot.eventbus.EventBus
import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetOnDutyUseCase
import com.garbeno.navigation.events.UserUpdated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Use case for setting on-duty status.
 * Optimistic local update, then remote confirmation.
 */
class SetOnDutyUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val coreUserDao: UserDao,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val appLog: AppLog
) : SetOnDutyUseCase {
    companion object {
        private val TAG = SetOnDutyUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(isOnDuty: Boolean, reason: String?) {
        // Read before the local write so it still holds the earlier values to restore, and first()
        // suspends until the flow emits.
        val user = userRepository.observeUser().first()
        val newStatus = if (isOnDuty) OnDutyStatus.AVAILABLE else OnDutyStatus.UNAVAILABLE

        try {
            coreUserDao.updateDutyStatus(isOnDuty, reason, newStatus.value)
            val responseUser = userApi.updateUser(mapOf(
                "is_on_duty" to isOnDuty,
                "duty_status_reason" to reason
            ))

            // Only the save is moved to ioDispatcher, and the local update and the request run on
            // the caller's dispatcher.
            withContext(ioDispatcher) {
                daoClient.userDao().saveUser(responseUser, daoClient)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation skips the revert, the log and the event below.
            throw e
        } catch (e: Exception) {
            appLog.error(
                TAG,
                "Set on duty failed, reverting to isOnDuty=${user.isOnDuty}, " +
                    "reason=${user.dutyStatusReason}, onDutyStatus=${user.onDutyStatus}",
                e
            )
            // The earlier onDutyStatus may be null, and then null is written back as the status
            // value.
            coreUserDao.updateDutyStatus(user.isOnDuty, user.dutyStatusReason, user.onDutyStatus?.value)
        }

        // Always broadcast, with server data on success or reverted values on failure
        eventBus.post(UserUpdated())
    }
}
