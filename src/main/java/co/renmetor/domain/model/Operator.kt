/*
 * Domain model of an operator built from the network Contact. fromContact copies the contact's
 * fields one to one, turns its group-details list into a map from group id to GroupDetails, and
 * converts the network presence with Presence.fromNetworkModel. The available property only
 * mirrors isAvailable.
 */
package co.renmetor.domain.model

import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.domain.model.Presence

data class Operator(
    val key: String,
    val displayName: String?,
    val type: String?,
    val groupDetails: Map<String, GroupDetails>,
    val imageUrl: String?,
    val isAvailable: Boolean?,
    val presence: Presence?,
) {
    /** Whether the operator is free for calls (the operators' list reads it under this name). */
    val available: Boolean?
        get() = isAvailable

    companion object {
        fun fromContact(contact: Contact) = Operator(
            key = contact.key,
            displayName = contact.display_name,
            type = contact.type,
            groupDetails = contact.group_details!!.associate {
                // Precondition: contact.group_details must be non-null, or !! throws; associate
                // keeps the last entry when ids repeat.
                it.id to GroupDetails(it.status)
            },
            imageUrl = contact.image_url,
            isAvailable = contact.is_available,
            presence = contact.presence?.let { Presence.fromNetworkModel(it) },
        )
    }
}
