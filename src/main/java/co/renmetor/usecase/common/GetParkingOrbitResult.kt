/*
 * Outcomes of getParkingOrbit: a skipped call, a fetched orbit, or a caught exception.
 */
package co.renmetor.usecase.common

import co.renmetor.objects.ParkingOrbit

sealed class GetParkingOrbitResult {

    object Skipped : GetParkingOrbitResult()

    data class Success(val parkingOrbit: ParkingOrbit) : GetParkingOrbitResult()

    data class Failure(val exception: Exception) : GetParkingOrbitResult()
}
