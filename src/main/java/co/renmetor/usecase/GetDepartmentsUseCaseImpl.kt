/*
 * Loads department groups from the group API, replaces all stored departments with them, and
 * records the load time in Preferences. That timestamp throttles later calls: without
 * forceRequest, a call made within the interface's timeout of the last successful load returns
 * Skipped.
 */
package co.renmetor.usecase

import com.garbeno.core.data.network.api.GroupApi
import com.garbeno.core.data.network.api.getDepartmentGroups
import com.garbeno.core.data.network.model.Group
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.util.Preferences
import com.garbeno.logging.AppLog
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException

internal class GetDepartmentsUseCaseImpl(
	private val groupApi: GroupApi,
	private val groupDao: GroupDao,
	private val clock: Clock,
	private val appLog: AppLog,
) : GetDepartmentsUseCase {

	override suspend operator fun invoke(forceRequest: Boolean): GetDepartmentsUseCase.Result {
		// A missing timestamp reads as 0, the epoch, so a first call passes the window check.
		val lastLoadTime = Instant.ofEpochMilli(
			Preferences.getLong("groupsLoadTimestamp", 0L),
		)

		// Skip the request while the last load is still within the timeout window.
		if (!forceRequest &&
			clock.instant().isBefore(lastLoadTime.plus(GetDepartmentsUseCase.timeout))) {
			return GetDepartmentsUseCase.Result.Skipped
		}

		return try {
			val departments = groupApi.getDepartmentGroups()
			val storeModels = departments.map(Group::asStoreModel)

			groupDao.replaceAllDepartments(storeModels)
			// The time is stamped only after the store succeeds, so a failed request or save keeps
			// the old time and the next call retries.
			Preferences.putLong("groupsLoadTimestamp", clock.instant().toEpochMilli())

			GetDepartmentsUseCase.Result.Success(departments = departments)
		} catch (exception: CancellationException) {
			throw exception
		} catch (exception: Exception) {
			appLog.logError(tag = TAG, message = "Get departments failed", error = exception)

			GetDepartmentsUseCase.Result.Failure(exception = exception)
		}
	}

	companion object {
		private val TAG: String = GetDepartmentsUseCaseImpl::class.java.simpleName
	}
}
