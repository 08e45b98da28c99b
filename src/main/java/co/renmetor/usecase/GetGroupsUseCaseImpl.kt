/*
 * Requests groups from the server unless the last successful load is younger than
 * GetGroupsUseCase.staleDuration. Fetched groups then replace all stored groups inside one
 * transaction. The "groupsLoadTimestamp" preference is written only after a non-empty response, so
 * an empty response keeps the old groups and the old timestamp, and the next call requests again.
 * Errors other than cancellation are logged and returned as Failure.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.Preferences
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Group
import co.renmetor.network.client.GroupApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetGroupsUseCaseImpl @Inject constructor(
	private val groupApi: GroupApiClient,
	private val daoClient: DaoClient,
	@IODispatcher private val ioDispatcher: CoroutineDispatcher,
	private val clock: Clock,
	private val appLog: AppLog,
	private val firebaseCrashlytics: FirebaseCrashlytics,
) : GetGroupsUseCase {

	override suspend fun invoke(forceRequest: Boolean): GetGroupsUseCase.Result {
		// A missing key defaults to 0, the epoch, so the first call is never skipped; for example,
		// with a one-hour staleDuration, a load at 10:00 makes a call at 10:30 return Skipped.
		val lastUpdate = Preferences.get(
			"groupsLoadTimestamp",
			0L,
		).let(Instant::ofEpochMilli)
		// Cached groups are still fresh, so skip the request unless forced
		if (
			!forceRequest &&
			clock.instant().isBefore(lastUpdate.plus(GetGroupsUseCase.staleDuration))
		) {
			return GetGroupsUseCase.Result.Skipped
		}

		return try {
			val groups = groupApi.getGroups()
			if (groups.isNotEmpty()) {
				replaceGroups(groups)
				Preferences.put("groupsLoadTimestamp", clock.millis())
			}
			GetGroupsUseCase.Result.Success(groups)
		} catch (cancellation: CancellationException) {
			// Let coroutine cancellation propagate
			throw cancellation
		} catch (error: Exception) {
			error.logRequestFailure(
				firebaseCrashlytics = firebaseCrashlytics,
				appLog = appLog,
				tag = TAG,
				message = "Get groups failed",
			)
			GetGroupsUseCase.Result.Failure(error)
		}
	}

	private suspend fun replaceGroups(groups: Array<Group>) {
		withContext(ioDispatcher) {
			try {
				// The delete and the inserts go through one runInTransaction call, so removal and
				// refill are issued together.
				daoClient.runInTransaction {
					removeOldGroups()

					groups.forEach { group -> daoClient.group.insert(group) }
				}
			} catch (error: Exception) {
				// Database errors are only logged, not rethrown, so invoke still returns Success
				// and still writes the timestamp.
				appLog.i(TAG, error.message ?: "")
			}
		}
	}

	/**
	 * Its own catch means a failed delete does not stop the inserts that follow.
	 */
	internal fun removeOldGroups() {
		try {
			daoClient.group.deleteAll()
		} catch (error: Exception) {
			error.printStackTrace()
		}
	}

	companion object {
		private const val TAG = "GetGroupsUseCaseImpl"
	}
}
