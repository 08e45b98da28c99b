/*
 * Declares the department-list loader contract, where Skipped and the ten-second timeout let
 * callers tell a throttled call from a failure.
 */
package co.renmetor.usecase

import com.garbeno.core.data.network.model.Group
import java.time.Duration

interface GetDepartmentsUseCase {
	sealed class Result {
		data class Success(val departments: List<Group>) : Result()
		data class Failure(val exception: Exception) : Result()
		object Skipped : Result()
	}

	suspend operator fun invoke(forceRequest: Boolean): Result

	companion object {
		val timeout = Duration.ofSeconds(10)
	}
}
