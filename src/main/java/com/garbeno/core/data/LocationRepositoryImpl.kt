/*
 * Sends device location data through the location API and passes a null payload on unchanged. Any
 * exception other than cancellation is logged and dropped, so sendLocation returns normally when
 * such an upload fails.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.api.LocationApi
import com.garbeno.core.data.network.model.LocationData
import com.garbeno.core.domain.repository.LocationRepository
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class LocationRepositoryImpl(
    private val appLog: AppLog,
    private val locationApi: LocationApi
) : LocationRepository {

    private companion object {
        private val TAG: String = LocationRepositoryImpl::class.java.simpleName
    }

    override suspend fun sendLocation(data: LocationData?) {
        performUpload(data)
    }

    private suspend fun performUpload(data: LocationData?) {
        try {
            locationApi.postDeviceLocationContext(data)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller and is not logged as an
            // upload error by the catch below.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error sending locationData due to exception, e=$e")
        }
    }
}
