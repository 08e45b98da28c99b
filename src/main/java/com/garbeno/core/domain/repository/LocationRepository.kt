/*
 * Sends location data, which may be null, through the repository.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.LocationData

interface LocationRepository {
    suspend fun sendLocation(data: LocationData?)
}
