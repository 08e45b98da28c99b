/*
 * Turns global do-not-disturb on or off optimistically. The local user row is updated first, then
 * the server is asked, and the user it returns is saved. If any step fails, the snapshot read
 * beforehand is written back and false is returned.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.UserApiClient
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.navigation.domain.usecase.SetGlobalDNDUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SetGlobalDNDUseCaseImpl(
    private val userApi: UserApiClient,
    private val daoClient: DaoClient,
    private val coreUserDao: UserDao,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog
) : SetGlobalDNDUseCase {

    companion object {
        private val TAG = SetGlobalDNDUseCaseImpl::class.java.simpleName
    }

    override suspend fun setGlobalDnd(isEnabled: Boolean): Boolean {
        // Snapshot taken before any write so the catch block can restore the values that were
        // current beforehand.
        val user = userRepository.observeUser().first()
        try {
            // Enabling maps to DND presence and disabling to ONLINE; e.g. isEnabled=false writes
            // doNotDisturb=false with ONLINE presence.
            val presence = (if (isEnabled) Presence.DND else Presence.ONLINE).toStoreModel()
            coreUserDao.updateDoNotDisturb(isEnabled, presence)

            val response = userApi.updateUser(mapOf("do_not_disturb" to isEnabled))

            // The server's response is saved on ioDispatcher so the database write runs off the
            // caller's context.
            withContext(ioDispatcher) {
                daoClient.userDao().saveUser(response, daoClient)
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Restore the user's previous local DND state and presence
            val userPresence = user.presence.toStoreModel()
            appLog.logError(
                TAG,
                "Setting global dnd failed, " +
                        "reverting to doNotDisturb=${user.doNotDisturb}, " +
                        "presence=$userPresence",
                e
            )

            coreUserDao.updateDoNotDisturb(user.doNotDisturb, userPresence)
            return false
        }
    }
}
