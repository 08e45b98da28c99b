package co.renmetor.core.domain.model

/**
 * A ContactAffinity state tracks the favorite status and unread count for a contact
 */
data class ContactAffinity(
    val affinity: Long,
    val canSms: Boolean,
    /**
     * Unique identifier for the contact the affinity is attached to.
     */
    val contactKey: String,
    val deletable: Boolean,
    /**
     * Description of the contact.
     */
    val description: String?,
    val editable: Boolean,
    val favorite: Boolean,
    val isMuted: Boolean,
    val tags: List<String>,
    val targetKey: String,
    val unread: Int
)
