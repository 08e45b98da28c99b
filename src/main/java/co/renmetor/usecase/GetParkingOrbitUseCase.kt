/*
 * Declares the fetch of a group's ParkingOrbit and reports the outcome as Skipped, as Success with
 * the orbit, or as Failure carrying the exception.
 */
package co.renmetor.usecase

import co.renmetor.objects.ParkingOrbit

interface GetParkingOrbitUseCase {
    suspend fun fetchParkingOrbit(
        groupId: String,
        forceRequest: Boolean
    ): Result

    sealed class Result {
        object Skipped : Result()
        data class Success(val parkingOrbit: ParkingOrbit) : Result()
        data class Failure(val exception: Exception) : Result()
    }
}
