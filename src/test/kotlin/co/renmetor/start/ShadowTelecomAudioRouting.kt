package co.renmetor.start

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.OutcomeReceiver
import android.os.ParcelUuid
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import android.telecom.Connection
import java.util.UUID
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowConnection

/**
 * Stand-in for the device's Telecom audio routing, which Robolectric's Telecom (the host here) lacks: it routes no call
 * audio. As a phone's Telecom does for a self-managed call, [routeCallAudio] offers the connection one call endpoint per
 * communication device of the device's AudioManager (earpiece, speaker, Bluetooth headset, wired headset) and reports
 * the one in use (the communication device, else the earpiece); the connection's requestCallEndpointChange makes the
 * asked endpoint's device the communication device and reports the new endpoint to the connection.
 * Tests that route a call's audio name this shadow in their @Config.
 */
@Implements(Connection::class)
class ShadowTelecomAudioRouting : ShadowConnection() {
    @RealObject
    private lateinit var connection: Connection

    @Implementation(minSdk = 34)
    protected fun requestCallEndpointChange(
        endpoint: CallEndpoint,
        executor: Executor,
        callback: OutcomeReceiver<Void, CallEndpointException>,
    ) {
        val audio = audioManager()
        val device = audio.availableCommunicationDevices.firstOrNull { it.toEndpoint() == endpoint } ?: return
        audio.setCommunicationDevice(device)
        connection.onCallEndpointChanged(endpoint)
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** Telecom's first report to a call's [connection]: the device's endpoints and the one in use. */
        fun routeCallAudio(connection: Connection) {
            val audio = audioManager()
            val endpoints = audio.availableCommunicationDevices.mapNotNull { it.toEndpoint() }
            val current = audio.communicationDevice?.toEndpoint()
                ?: endpoints.first { it.endpointType == CallEndpoint.TYPE_EARPIECE }
            connection.onAvailableCallEndpointsChanged(endpoints)
            connection.onCallEndpointChanged(current)
        }

        private fun audioManager() = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!

        /** The endpoint Telecom names a communication device by (one identity per device), or null for a kind it does not route to. */
        private fun AudioDeviceInfo.toEndpoint(): CallEndpoint? {
            val type = when (type) {
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> CallEndpoint.TYPE_EARPIECE
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> CallEndpoint.TYPE_SPEAKER
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> CallEndpoint.TYPE_BLUETOOTH
                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_USB_HEADSET -> CallEndpoint.TYPE_WIRED_HEADSET
                else -> return null
            }
            return CallEndpoint(CallEndpoint.endpointTypeToString(type), type,
                ParcelUuid(UUID.nameUUIDFromBytes("${this.type}:$id".toByteArray())))
        }
    }
}
