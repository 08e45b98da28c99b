package co.renmetor.db.entity

/**
 * A calendar event shared with a contact, from one calendar service (google, ...), as the profile
 * screen lists it: current (not yet ended) or past (MIGRATION's isCurrent column).
 */
data class ProfileEvent(
    val id: String,
    val contactKey: String,
    val service: String,
    val title: String?,
    val start: Long,
    val end: Long,
    val isCurrent: Boolean,
)
