/*
 * Declares a suspending upload of one LocationData value.
 */
package co.renmetor.core.domain.repository

import com.garbeno.core.data.network.model.LocationData

interface LocationRepository {
    suspend fun uploadLocationData(data: LocationData)
}
