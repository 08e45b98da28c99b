package co.renmetor.db.entity

import com.squareup.moshi.JsonClass

/**
 * A ticket of a contact's help desk (Zendesk, ...), as the help-desk API answers a created ticket
 * and the help desk stores it. Written from its callers (CreateHelpdeskTicketUseCaseImpl, the
 * profile's help-desk section); no file of the tree declares it.
 */
@JsonClass(generateAdapter = true)
data class HelpdeskTicket(
    val id: String,
    val subject: String? = null,
    val status: String? = null,
    val priority: String? = null,
)
