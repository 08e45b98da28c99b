/*
 * Adapts the shared getParkingOrbit helper to the GetParkingOrbitUseCase interface. It passes the
 * API client, clock, groupId and forceRequest through unchanged and translates each helper result
 * into the matching interface result.
 */
package co.renmetor.usecase

import co.renmetor.network.client.CallApiClient
import co.renmetor.usecase.common.GetParkingOrbitResult
import co.renmetor.usecase.common.getParkingOrbit
import com.garbeno.logging.AppLog
import java.time.Clock

class GetParkingOrbitUseCaseImpl(
    private val callApi: CallApiClient,
    private val clock: Clock,
    private val appLog: AppLog
) : GetParkingOrbitUseCase {
    companion object {
        private val TAG = GetParkingOrbitUseCaseImpl::class.java.simpleName
    }

    override suspend fun fetchParkingOrbit(groupId: String, forceRequest: Boolean): GetParkingOrbitUseCase.Result {
        val result = getParkingOrbit(callApi, clock, groupId, forceRequest)
        when (result) {
            is GetParkingOrbitResult.Failure -> {
                // Only failures are logged; the exception is still returned so the caller decides
                // how to react.
                appLog.logError(TAG, "Get parked calls failed", result.exception)
                return GetParkingOrbitUseCase.Result.Failure(result.exception)
            }
            // Skipped carries no data, so the helper's object maps straight to the interface's
            // object.
            GetParkingOrbitResult.Skipped -> {
                return GetParkingOrbitUseCase.Result.Skipped
            }
            is GetParkingOrbitResult.Success -> {
                return GetParkingOrbitUseCase.Result.Success(result.parkingOrbit)
            }
        }
    }
}
