/*
 * Builds a TelecomAudioEndpoint for one route type, passing null as the second argument.
 */
package co.renmetor.calling.components.callControls.view

import com.garbeno.telecom.TelecomAudioEndpoint

internal class PreviewTelecomAudioEndpoint(routeType: TelecomAudioEndpoint.RouteType) : TelecomAudioEndpoint(routeType, null) {
    override fun refresh() {
        // Intentionally empty for previews.
    }
}
