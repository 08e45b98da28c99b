/*
 * Collects location and Wi-Fi details, cleans the network identifiers and records the access point
 * with the settings provider. It then uploads the location and tracks the trigger in analytics. It
 * returns early, uploading nothing, when no data comes back or a coordinate is missing.
 */
package co.renmetor.usecase

import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.data.network.model.LocationData
import com.garbeno.core.domain.repository.LocationRepository
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider

class GatherAndUploadUserLocationUseCaseImpl(
    private val appLog: AppLog,
    private val analytics: DefaultAppAnalytics,
    private val gatherUserLocationUseCase: GatherUserLocationUseCase,
    private val locationRepository: LocationRepository,
    private val settingsProvider: SettingsProvider
) : GatherAndUploadUserLocationUseCase {

    private companion object {
        private val TAG = GatherAndUploadUserLocationUseCaseImpl::class.java.simpleName
    }

    override suspend operator fun invoke(trigger: String) {
        val locationAndWifiData = gatherUserLocationUseCase()
        if (locationAndWifiData == null) {
            appLog.logDebug(TAG, "could not collect location data due to permissions")
            return
        }
        val longitude = locationAndWifiData.longitude
        val latitude = locationAndWifiData.latitude
        // Missing coordinates end the call with no log and no analytics event.
        if (longitude == null || latitude == null) return

        // Keeps only letters and digits, so "aa:bb:cc" becomes "aabbcc". A null bssid becomes an
        // empty string, which is still passed to addTrustedBssid.
        val sanitizedBssid = locationAndWifiData.bssid?.filter { it.isLetterOrDigit() } ?: ""
        settingsProvider.addTrustedBssid(sanitizedBssid)
        // Strips the enclosing double quotes only when both are present, and a null ssid stays
        // null.
        val sanitizedSsid = locationAndWifiData.ssid?.removeSurrounding("\"")
        val location = LocationData(
            latitude = latitude,
            longitude = longitude,
            ssid = sanitizedSsid,
            bssid = sanitizedBssid,
            rssi = locationAndWifiData.rssi
        )
        locationRepository.sendLocation(location)
        analytics.trackSwitch(trigger)
    }
}
