package co.renmetor.db.entity

/**
 * The last interaction between the signed-in user (targetKey) and a contact, as the profile
 * screen shows it (its text).
 */
data class Interaction(
    val contactKey: String,
    val targetKey: String,
    val text: String?,
)
