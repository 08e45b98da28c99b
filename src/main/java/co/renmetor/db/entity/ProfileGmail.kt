package co.renmetor.db.entity

/**
 * An e-mail exchanged with a contact, from one mail service, as the profile screen lists it.
 */
data class ProfileGmail(
    val id: String,
    val contactKey: String,
    val service: String,
    val subject: String?,
    val date: Long,
)
