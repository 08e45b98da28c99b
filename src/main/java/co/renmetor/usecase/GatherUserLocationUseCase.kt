/*
 * Contract for gathering location and Wi-Fi data. It waits by default 1.5 s for a current fix and
 * 0.5 s for a last known one.
 */
package co.renmetor.usecase

import com.garbeno.core.domain.model.LocationAndWifiData
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

interface GatherUserLocationUseCase {

    suspend operator fun invoke(
        currentLocationTimeout: Duration = 1.5.seconds,
        lastKnownLocationTimeout: Duration = 0.5.seconds
    ): LocationAndWifiData?
}
