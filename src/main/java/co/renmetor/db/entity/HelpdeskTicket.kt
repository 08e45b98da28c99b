package co.renmetor.db.entity

import com.squareup.moshi.JsonClass

/**
 * A ticket of a contact's help desk (Zendesk, ...), as the help-desk API answers a created ticket
 * and the help desk stores it.
 */
@JsonClass(generateAdapter = true)
data class HelpdeskTicket(
    val id: String,
    val subject: String? = null,
    val status: String? = null,
    val priority: String? = null,
)
