/*
 * Maps each telecom audio route type to an analytics call control type. The when has no else
 * branch, so it covers every route type, and wired headsets are reported as wired earphones.
 */
package co.renmetor.calling.telecom

import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.telecom.TelecomAudioEndpoint

fun TelecomAudioEndpoint.RouteType.toAnalyticsCallControlType(): AnalyticsCallControlType {
    return when (this) {
        TelecomAudioEndpoint.RouteType.BLUETOOTH -> AnalyticsCallControlType.BLUETOOTH
        TelecomAudioEndpoint.RouteType.SPEAKER -> AnalyticsCallControlType.SPEAKER
        TelecomAudioEndpoint.RouteType.WIRED_HEADSET -> AnalyticsCallControlType.WIRED_EARPHONES
        TelecomAudioEndpoint.RouteType.EARPIECE -> AnalyticsCallControlType.EARPIECE
    }
}
