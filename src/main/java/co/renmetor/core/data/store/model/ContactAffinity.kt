/*
 * Store-layer record of a contact's affinity to a target, with flags for SMS, editing, deletion,
 * favoriting and muting, plus tags and an unread count; asDomainModel turns it into the domain
 * type.
 */
package co.renmetor.core.data.store.model

import com.garbeno.core.data.store.model.DescriptionDetails
import co.renmetor.core.domain.model.ContactAffinity as DomainContactAffinity

data class ContactAffinity(
    val affinity: Long,
    val canSms: Boolean,
    val contactKey: String,
    val deletable: Boolean,
    val description: String?,
    val descriptionDetails: DescriptionDetails?,
    val editable: Boolean,
    val favorite: Boolean,
    val isMuted: Boolean,
    val tags: List<String>,
    val targetKey: String,
    val unread: Int
) {
    /**
     * Copies fields by name, but leaves out descriptionDetails, so the domain object never carries
     * it.
     */
    fun asDomainModel(): DomainContactAffinity {
        return DomainContactAffinity(
            affinity = affinity,
            canSms = canSms,
            contactKey = contactKey,
            deletable = deletable,
            description = description,
            editable = editable,
            favorite = favorite,
            isMuted = isMuted,
            tags = tags,
            targetKey = targetKey,
            unread = unread
        )
    }
}
