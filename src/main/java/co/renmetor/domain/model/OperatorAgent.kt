/*
 * Holds a domain snapshot of an operator agent, built from the network Contact model. fromContact
 * copies the scalar fields directly, reduces each group detail to its status keyed by group id,
 * and converts the network presence into the domain Presence.
 */
package co.renmetor.domain.model

import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.domain.model.Presence

data class OperatorAgent(
    val key: String,
    val displayName: String?,
    val type: String?,
    val groupDetails: Map<String, GroupDetails>,
    val dutyStatusReason: String?,
    val dutyStatusStarted: Long?,
    val imageUrl: String?,
    val isAvailable: Boolean?,
    val isOnDuty: Boolean?,
    val onDutyStatus: String?,
    val onDutyStarted: Long?,
    val presence: Presence?
) {
    companion object {
        fun fromContact(contact: Contact) = OperatorAgent(
            key = contact.key,
            displayName = contact.display_name,
            type = contact.type,
            groupDetails = contact.group_details!!.associate {
                // associate keeps the last entry when two details share an id.
                it.id to GroupDetails(it.status)
            },
            dutyStatusReason = contact.duty_status_reason,
            dutyStatusStarted = contact.duty_status_started,
            imageUrl = contact.image_url,
            isAvailable = contact.is_available,
            isOnDuty = contact.is_on_duty,
            onDutyStatus = contact.on_duty_status,
            onDutyStarted = contact.on_duty_started,
            presence = contact.presence?.let { Presence.fromNetworkModel(it) }
        )
    }
}
