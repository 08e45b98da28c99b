/*
 * Holds one contact's latest inbox event for display: the contact's identity, an optional date and
 * presence, an unread count, and a closed set of description variants the UI can match
 * exhaustively.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.coreui.domain.model.PresenceState
import java.time.Instant
import kotlin.time.Duration

data class ContactEvent(
    val contactKey: String,
    val contactName: String,
    val contactImageUrl: String?,
    val description: Description,
    val date: Instant?,
    val presence: PresenceState?,
    val unreadCount: UInt
) {


    /**
     * Sealed, so a when over it must cover every variant; only inbound and outbound calls carry a
     * duration, and text or MMS messages record their direction.
     */
    sealed class Description {
        data class InboundCall(val duration: Duration) : Description()
        data class OutboundCall(val duration: Duration) : Description()
        object HungUpCall : Description()
        object MissedCall : Description()
        object CanceledCall : Description()
        object Voicemail : Description()
        object ActiveCall : Description()
        object TransferredCall : Description()
        object MissedCallWithVoicemail: Description()
        data class TextMessage(val text: String, val isOutbound: Boolean) : Description()
        data class MmsMessage(val isOutbound: Boolean) : Description()
        object FaxMessage : Description()
        object NoDescription : Description()
        data class Unknown(val text: String) : Description()
    }
}
