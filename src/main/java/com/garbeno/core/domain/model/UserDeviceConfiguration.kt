/*
 * Holds per-device calling and notification flags plus a forwarding number. As a data class it
 * compares by value and supports copy.
 */
package com.garbeno.core.domain.model

data class UserDeviceConfiguration(
    val alwaysUseVoip: Boolean,
    val carrierOnly: Boolean,
    val channelMessagesNotification: Boolean,
    val forwardingNumber: String,
    val messagesNotification: Boolean,
    val missedCallNotification: Boolean,
    val ringNotification: Boolean,
    val voicemailNotification: Boolean,
    val voipOnly: Boolean,
)
