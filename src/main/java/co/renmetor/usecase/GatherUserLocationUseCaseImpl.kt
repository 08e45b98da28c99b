/*
 * Gathers the device's coordinates and the current Wi-Fi access point details for emergency
 * services, or returns null when there is no internet connection or no location permission. invoke
 * reads one connectivity snapshot and checks permissions. It reads Wi-Fi info only when fine
 * location is granted, then asks the fused location client for a current fix, falling back to the
 * last known fix if that request times out. The Play services location tasks are bridged into
 * suspending calls that resume with a Location or with null.
 */
package co.renmetor.usecase

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.garbeno.connectivity.ConnectionStatus
import com.garbeno.connectivity.ConnectionType
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.SystemPermissions
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import com.google.android.gms.location.FusedLocationProviderClient

internal class GatherUserLocationUseCaseImpl(
    private val appLog: AppLog,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
    private val locationProviderClient: FusedLocationProviderClient,
    private val systemPermissions: SystemPermissions,
    private val wifiManager: WifiManager,
) :
    GatherUserLocationUseCase {
    override suspend fun invoke(
        currentLocationTimeout: Duration,
        lastKnownLocationTimeout: Duration
    ): LocationAndWifiData? {
        // Only the first emitted status is used, so the check reflects the moment of the call. Any
        // status other than Network, or a Network without internet, returns null before any
        // permission or location work.
        val connectionStatus = dialpadConnectivityManager.observeConnectionStatus().first()
        val networkStatus = connectionStatus as? ConnectionStatus.Network
        if (networkStatus?.isInternetConnected != true) {
            appLog.logInfo(TAG, "no aid for emergency services; network status is inactive")
            return null
        }

        // Fine location alone passes this check, as does any single permission in
        // PermissionType.LOCATION. The later Wi-Fi read needs fine location specifically.
        var hasFineLocationPermission = systemPermissions.checkPermission(fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasLocationPermissions = PermissionType.LOCATION.permissions.any {
            systemPermissions.checkPermission(it) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasFineLocationPermission && !hasLocationPermissions) {
            appLog.logInfo(TAG, "no aid for emergency services; no permissions")
            return null
        }

        var wifiInfo: WifiInfo? = if (hasFineLocationPermission) {
            // A bssid equal to unknownBssid counts as no Wi-Fi, so bssid, ssid and rssi all stay
            // null in the result.
            getWifiInfo(connectionStatus)?.takeIf { it.bssid.isRealBssid() }
        } else {
            null
        }

        // Even when this is null, a non-null result is returned once the network and permission
        // checks have passed, and every field in it may be null.
        val deviceLocation = collectLocationData(currentLocationTimeout, lastKnownLocationTimeout)

        return LocationAndWifiData(
            longitude = deviceLocation?.longitude,
            latitude = deviceLocation?.latitude,
            bssid = wifiInfo?.bssid,
            ssid = wifiInfo?.ssid,
            rssi = wifiInfo?.rssi,
        )
    }

    /**
     * The total wait is bounded by the sum of both timeouts; for example, 5 s plus 2 s gives at
     * most about 7 s. The fallback runs only on a timeout: a null current location that arrives in
     * time is returned without trying the last known one.
     */
    private suspend fun collectLocationData(
        currentLocationTimeout: Duration,
        lastKnownLocationTimeout: Duration
    ): Location? {
        try {
            return withTimeout(currentLocationTimeout) {
                collectCurrentLocationIfAvailable()
            }
        } catch (e: TimeoutCancellationException) {
            appLog.logDebug(TAG, "collecting current location has timed out; attempting last known location")
        }
        try {
            return withTimeout(lastKnownLocationTimeout) {
                collectLastKnownLocationIfAvailable()
            }
        } catch (e: TimeoutCancellationException) {
            appLog.logDebug(TAG, "collecting last known location has timed out; returning null")
            return null
        }
    }

    private suspend fun collectCurrentLocationIfAvailable(): Location? = suspendCancellableCoroutine {
        appLog.logInfo(TAG, "collecting current location data for emergency services")
        val cancellationTokenSource = CancellationTokenSource()
        // When withTimeout cancels this coroutine, this handler cancels the token passed to
        // getCurrentLocation, which stops the pending request.
        it.invokeOnCancellation { cancellationTokenSource.cancel() }
        try {
            val task = locationProviderClient.getCurrentLocation(
                // priority: balanced power accuracy
                102,
                cancellationTokenSource.token,
            )

            task.addOnSuccessListener { result -> it.resume(result) }
                .addOnFailureListener { ex ->
                    appLog.logError(TAG, "Failed to obtain current location due to exception=$ex")
                    it.resume(null)
                }
        } catch (e: SecurityException) {
            appLog.logError(TAG, "Failed to obtain current location due to a security exception=$e")
            it.resume(null)
        }
    }

    /**
     * Unlike the current-location request, this one registers no cancellation handler, so a
     * timeout does not cancel the lastLocation task.
     */
    private suspend fun collectLastKnownLocationIfAvailable(): Location? = suspendCancellableCoroutine {
        appLog.logInfo(TAG, "collecting last known location data for emergency services")
        try {
            locationProviderClient.lastLocation
                .addOnSuccessListener { result -> it.resume(result) }
                .addOnFailureListener { ex ->
                    appLog.logError(TAG, "Failed to obtain last known location due to exception=$ex")
                    it.resume(null)
                }
        } catch (e: SecurityException) {
            appLog.logError(TAG, "Failed to obtain last known location due to a security exception=$e")
            it.resume(null)
        }
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun getWifiInfo(connectionStatus: ConnectionStatus): WifiInfo? {
        // Only a Network status whose connection types include WIFI yields the WifiManager's
        // connection info; every other case gives null.
        return when (connectionStatus) {
            is ConnectionStatus.Network -> if (connectionStatus.connectionTypes.contains(ConnectionType.WIFI)) {
                appLog.logInfo(TAG, "collecting network data for emergency services")
                wifiManager.connectionInfo
            } else {
                null
            }

            ConnectionStatus.None -> null
        }
    }

    private val unknownBssid = "02:00:00:00:00:00"

    private val fineLocationPermission = android.Manifest.permission.ACCESS_FINE_LOCATION

    private fun String.isRealBssid(): Boolean {
        return unknownBssid != this
    }

    private companion object {
        /**
         * Shared by every log call in this class.
         */
        val TAG: String = GatherUserLocationUseCaseImpl::class.java.simpleName
    }
}
