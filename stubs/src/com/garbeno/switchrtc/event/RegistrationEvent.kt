// Stand-in for the calling engine's registration events (com.garbeno.switchrtc, native SIP side,
// not served by any registry): the registration's state changes, an incoming call offered on it,
// network info and SIP NOTIFYs.
package com.garbeno.switchrtc.event

import com.garbeno.switchrtc.InboundCall
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.Registration

sealed class RegistrationEvent {
    abstract val registration: Registration

    class Registering(override val registration: Registration, val reason: Reason) : RegistrationEvent()
    class Registered(override val registration: Registration) : RegistrationEvent()
    class NotRegistered(override val registration: Registration, val reason: Reason) : RegistrationEvent()
    class Incoming(override val registration: Registration, val call: InboundCall) : RegistrationEvent()
    class Info(override val registration: Registration, val sip: NetworkConnectionStatus, val info: String) : RegistrationEvent()
    class Notification(
        override val registration: Registration,
        val contentType: String,
        val body: String,
        val headers: Map<String, String>,
    ) : RegistrationEvent()
}
