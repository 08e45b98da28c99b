/*
 * Wraps a telecom Connection together with one route type and an optional bluetooth device, so
 * that activating the endpoint switches the call's audio to that route. activate does nothing on a
 * disconnected connection. Otherwise it sets the mapped route flag and then, if a device is
 * present, also requests bluetooth audio through it. Equality and hashing ignore the connection,
 * so endpoints on different connections with the same route and device compare equal.
 */
package com.garbeno.telecom

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.Connection
import androidx.core.content.ContextCompat
import com.garbeno.logging.AppLog
import com.garbeno.telecom.TelecomAudioEndpoint.RouteType

class TelecomLegacyAudioEndpoint(
    private val application: Application,
    private val appLog: AppLog,
    private val bluetoothDevice: BluetoothDevice?,
    private val connection: Connection,
    private val routeType: RouteType,
) : TelecomAudioEndpoint() {

    /**
     * Computed once on first access and not synchronized; a null cached while permission was
     * denied stays null after permission is granted.
     */
    private val cachedDeviceName: String? by lazy(LazyThreadSafetyMode.NONE) {
        bluetoothDevice?.getDeviceName(application)
    }

    override fun getDeviceName(): String? = cachedDeviceName

    override fun getRouteType(): RouteType = routeType

    override fun activate() {
        if (connection.state == Connection.STATE_DISCONNECTED) {
            appLog.w(logTag, "Unable to activate audio endpoint $this when telecom connection is disconnected")
            return
        }

        val routeFlag = routeType.toAudioRouteFlag()
        connection.setAudioRoute(routeFlag)
        appLog.d(logTag, "CallAudioState route requested $routeType")

        // Runs after setAudioRoute, so with a device both the generic route and that specific
        // device are requested.
        bluetoothDevice?.let {
            connection.requestBluetoothAudio(it)
            appLog.d(logTag, "Requesting audio endpoint through bluetooth device $it")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclass instances never equal this one.
        if (javaClass != other?.javaClass) return false

        other as TelecomLegacyAudioEndpoint

        return routeType == other.routeType && bluetoothDevice == other.bluetoothDevice
    }

    /**
     * A null device hashes to 0 via Kotlin's nullable hashCode, giving just routeType.hashCode().
     */
    override fun hashCode(): Int = bluetoothDevice.hashCode() * 31 + routeType.hashCode()

    /**
     * Exhaustive over RouteType, so adding a route type requires a mapping here.
     */
    private fun RouteType.toAudioRouteFlag(): Int =
        when (this) {
            RouteType.BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
            RouteType.EARPIECE -> CallAudioState.ROUTE_EARPIECE
            RouteType.SPEAKER -> CallAudioState.ROUTE_SPEAKER
            RouteType.WIRED_HEADSET -> CallAudioState.ROUTE_WIRED_HEADSET
        }

    interface Factory {
        fun create(
            bluetoothDevice: BluetoothDevice?,
            connection: Connection,
            routeType: RouteType
        ): TelecomLegacyAudioEndpoint
    }

    companion object {
        private val logTag = TelecomLegacyAudioEndpoint::class.simpleName!!

        // The device name is only readable while the bluetooth permission is granted
        fun BluetoothDevice.getDeviceName(application: Application): String? {
            // API 31 (S) and above uses BLUETOOTH_CONNECT; older versions check BLUETOOTH.
            return if (ContextCompat.checkSelfPermission(
                    application,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                name
            } else {
                null
            }
        }
    }
}
