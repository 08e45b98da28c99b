/*
 * Fetches a group's parking orbit, skipping the call when the last success, stored per group in
 * Preferences, is under 2.5 seconds old. Unless forced, a recent call returns Skipped; success
 * records the time and stores the orbit under groupId.
 */
package co.renmetor.usecase.common

import co.renmetor.network.client.CallApiClient
import co.renmetor.objects.ParkingOrbit
import com.garbeno.core.util.Preferences
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException

suspend fun getParkingOrbit(callApi: CallApiClient, clock: Clock, groupId: String, forceRequest: Boolean): GetParkingOrbitResult {
    val lastUpdateKey: String = groupId + "parkLoadTimestamp"
    val lastUpdateTime: Instant = Instant.ofEpochMilli(Preferences.getLong(lastUpdateKey, 0L))

    // Example: last success at 10,000 ms and now 12,000 ms is before 12,500, so Skipped; at 12,500
    // it fetches.
    if (!forceRequest && clock.instant().isBefore(lastUpdateTime + CACHE_WINDOW)) {
        return GetParkingOrbitResult.Skipped
    }

    return try {
        val parkingOrbit = callApi.getParkingOrbit(groupId)
        val parkingOrbitWithGroupId = parkingOrbit.copy(groupId)

        Preferences.putLong(lastUpdateKey, clock.millis())
        ParkingOrbit.set(groupId, parkingOrbitWithGroupId)

        GetParkingOrbitResult.Success(parkingOrbitWithGroupId)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        GetParkingOrbitResult.Failure(exception)
    }
}

private val CACHE_WINDOW: Duration = Duration.ofMillis(2500)
