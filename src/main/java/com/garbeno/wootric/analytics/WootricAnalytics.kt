/*
 * Reports each survey lifecycle point as one event named wootric, with the action and the screen
 * as properties; implementers supply only trackEvent.
 */
package com.garbeno.wootric.analytics

import com.garbeno.analytics.Analytics

interface WootricAnalytics : Analytics {
    fun trackTriggered(screen: String) = sendEvent("triggered", screen)
    fun trackDidShow(screen: String) = sendEvent("did show", screen)
    fun trackWillShow(screen: String) = sendEvent("will show", screen)

    private fun sendEvent(action: String, screen: String) {
        trackEvent(
            "wootric",
            mapOf("action" to action, "screen" to screen)
        )
    }

}
