/*
 * Converts platform call-audio data into TelecomAudioState through one of two paths. The legacy
 * path reads a CallAudioState route bitmask, and the API 34 path reads CallEndpoint objects. Both
 * paths translate platform constants into RouteType and wrap each result in an endpoint built from
 * the given TelecomVoipConnection. Any route without a matching RouteType is skipped in the
 * available list, and makes the whole result null when it is the current route.
 */
package com.garbeno.telecom

import android.app.Application
import android.telecom.CallAudioState
import android.telecom.CallEndpoint

class TelecomAudioStateMappers(private val application: Application) {

    /**
     * @return route type, or null, if route type was not found.
     */
    companion object {

        fun routeFromAudioRoute(route: Int): TelecomAudioEndpoint.RouteType? {
            when (route) {
                CallAudioState.ROUTE_BLUETOOTH -> {
                    return TelecomAudioEndpoint.RouteType.BLUETOOTH
                }
                CallAudioState.ROUTE_EARPIECE -> {
                    return TelecomAudioEndpoint.RouteType.EARPIECE
                }
                CallAudioState.ROUTE_SPEAKER -> {
                    return TelecomAudioEndpoint.RouteType.SPEAKER
                }
                CallAudioState.ROUTE_WIRED_HEADSET -> {
                    return TelecomAudioEndpoint.RouteType.WIRED_HEADSET
                }
            }
            return null
        }

        /**
         * The CallEndpoint constants differ from the CallAudioState route bits, so this needs its
         * own mapping; other endpoint types give null.
         */
        fun routeFromEndpointType(endpointType: Int): TelecomAudioEndpoint.RouteType? {
            when (endpointType) {
                CallEndpoint.TYPE_EARPIECE -> {
                    return TelecomAudioEndpoint.RouteType.EARPIECE
                }
                CallEndpoint.TYPE_SPEAKER -> {
                    return TelecomAudioEndpoint.RouteType.SPEAKER
                }
                CallEndpoint.TYPE_BLUETOOTH -> {
                    return TelecomAudioEndpoint.RouteType.BLUETOOTH
                }
                CallEndpoint.TYPE_WIRED_HEADSET -> {
                    return TelecomAudioEndpoint.RouteType.WIRED_HEADSET
                }
            }
            return null
        }
    }

    /**
     * Checks the four routes in a fixed order: earpiece, bluetooth, wired headset, speaker. For
     * example, a mask with earpiece and bluetooth set and two paired devices yields earpiece,
     * device one, device two.
     */
    private fun TelecomVoipConnection.buildLegacyEndpoints(callAudioState: CallAudioState): List<TelecomAudioEndpoint> {
        val legacyEndpoints = listOf(CallAudioState.ROUTE_EARPIECE,
                CallAudioState.ROUTE_BLUETOOTH,
                CallAudioState.ROUTE_WIRED_HEADSET,
                CallAudioState.ROUTE_SPEAKER)
            .mapNotNull {
                // Each route constant is a single bit, so a non-zero result equals that constant,
                // and it is passed on as the endpoint's route.
                val endpointRouteMask = callAudioState.supportedRouteMask and it
                if (endpointRouteMask > 0) {
                    val routeType = routeFromAudioRoute(it)
                    if (routeType != null) {
                        if (routeType == TelecomAudioEndpoint.RouteType.BLUETOOTH) {
                            // There may be many bluetooth devices - we handle them separately:
                            callAudioState.supportedBluetoothDevices.map {
                                LegacyAudioEndpoint(it, endpointRouteMask, routeType)
                            }
                        } else {
                            listOf(LegacyAudioEndpoint(null, endpointRouteMask, routeType))
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.flatten().toList()
        return legacyEndpoints
    }

    fun mapLegacyState(
        callAudioState: CallAudioState,
        connection: TelecomVoipConnection
    ): TelecomAudioState? {
        val currentType = routeFromAudioRoute(callAudioState.route) ?: return null
        // activeBluetoothDevice is passed even for non-bluetooth routes, where it may be null.
        val currentEndpoint = connection.LegacyAudioEndpoint(callAudioState.activeBluetoothDevice, callAudioState.route, currentType)

        return TelecomAudioState(currentEndpoint,
            connection.buildLegacyEndpoints(callAudioState), callAudioState.isMuted)
    }

    fun mapApi34State(
        callEndpoint: CallEndpoint,
        availableCallEndpoints: List<CallEndpoint>,
        isMuted: Boolean,
        connection: TelecomVoipConnection
    ): TelecomAudioState? {
        // An unrecognised current endpoint type aborts the mapping. An unrecognised available
        // endpoint is only dropped from the list below.
        val currentType = routeFromEndpointType(callEndpoint.endpointType) ?: return null
        return TelecomAudioState(
            connection.Api34AudioEndpoint(callEndpoint, currentType),
            availableCallEndpoints.mapNotNull {
                routeFromEndpointType(it.endpointType)?.let { routeType ->
                    connection.Api34AudioEndpoint(it, routeType)
                }
            },
            isMuted
        )
    }
}
