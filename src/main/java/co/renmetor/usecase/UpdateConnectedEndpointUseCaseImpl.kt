/*
 * Writes a new connected endpoint into both the core and legacy user tables for the current user,
 * and returns true if either table changed.
 */
package co.renmetor.usecase

import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.first

class UpdateConnectedEndpointUseCaseImpl(
	private val appLog: AppLog,
	private val coreUserDao: UserDao,
	private val legacyUserDao: co.renmetor.db.dao.UserDao,
	private val userRepository: UserRepository
) : UpdateConnectedEndpointUseCase {
	
	companion object {
		private val TAG = UpdateConnectedEndpointUseCase::class.simpleName!!
	}
	
	override suspend fun updateConnectedEndpoint(connectedEndpoint: String): Boolean {
		val user = userRepository.observeUser().first()
		// Both updates always run, because `or` is a bitwise operator on the counts here, not a
		// short-circuit; for example 0 or 1 gives 1.
		val rowsAffected =
			coreUserDao.updateEndpointForUser(connectedEndpoint, user.userId) or legacyUserDao.updateEndpoint(connectedEndpoint)
		if (rowsAffected > 0) {
			appLog.logInfo(TAG, "Updated connected endpoint to $connectedEndpoint for user ${user.userId}")
		}
		return rowsAffected > 0
	}
}
