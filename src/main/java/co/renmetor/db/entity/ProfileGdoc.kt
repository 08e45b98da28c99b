package co.renmetor.db.entity

/**
 * A document shared with a contact, from one documents service, as the profile screen lists it.
 */
data class ProfileGdoc(
    val id: String,
    val contactKey: String,
    val service: String,
    val title: String?,
    val url: String?,
)
