/*
 * Sends location data to the network through LocationApi and logs any failure other than
 * cancellation instead of passing it on, so callers never see an upload error.
 */
package co.renmetor.core.data

import co.renmetor.core.data.network.api.LocationApi
import com.garbeno.core.data.network.model.LocationData
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.LocationRepository
import co.renmetor.core.util.AppLog
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Impl of [LocationRepository]
 */
@AppScope
class LocationRepositoryImpl @Inject constructor(
    private val appLog: AppLog,
    private val locationApi: LocationApi,
) : LocationRepository {

    private companion object {
        val TAG: String = LocationRepositoryImpl::class.java.simpleName
    }

    /**
     * upload to network source
     */
    override suspend fun uploadLocationData(data: LocationData) {
        performUpload(data)
    }

    private suspend fun performUpload(data: LocationData) {
        try {
            locationApi.uploadLocationData(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.e(TAG, "Error sending locationData due to exception, e=$e")
        }
    }
}
