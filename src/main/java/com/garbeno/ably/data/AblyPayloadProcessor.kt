/*
 * Handles one received payload string, given a callback that subscribes to a channel by name.
 */
package com.garbeno.ably.data

internal interface AblyPayloadProcessor {
    fun onPayloadReceived(payloadString: String, subscribeToChannel: (String) -> Unit)

}
