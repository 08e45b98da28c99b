package co.renmetor.network.model

import co.renmetor.db.entity.ProfileGmail

/** An e-mail exchanged with a contact, as the server lists a mail integration's data. */
data class Gmail(
    val id: String,
    val subject: String? = null,
    val date: Long = 0,
) {
    fun asStoreModel(contactKey: String, service: String): ProfileGmail = ProfileGmail(id, contactKey, service, subject, date)
}
