/*
 * Store-layer set of nullable notification switches, converted to the network type.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.data.network.model.DeviceDetails as NetworkDeviceDetails

data class DeviceDetails(
    val channelMessagesNotification: Boolean?,
    val messagesNotification: Boolean?,
    val missedCallNotification: Boolean?,
    val ringNotification: Boolean?,
    val voicemailNotification: Boolean?
) {
    /**
     * Arguments are positional, so their order must match the network constructor's, or the flags
     * would be swapped silently.
     */
    fun asNetworkDeviceDetails(): NetworkDeviceDetails {
        return NetworkDeviceDetails(
            channelMessagesNotification,
            messagesNotification,
            missedCallNotification,
            ringNotification,
            voicemailNotification
        )
    }
}
