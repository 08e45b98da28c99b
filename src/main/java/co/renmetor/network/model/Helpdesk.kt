package co.renmetor.network.model

import co.renmetor.db.entity.HelpdeskTicket

/**
 * A contact's help desk in one service as the server answers it: the tickets of the help-desk
 * user the contact is matched to.
 */
data class Helpdesk(
    val tickets: List<HelpdeskTicket>? = null,
) {
    fun asStoreModel(contactKey: String, service: String): co.renmetor.db.entity.Helpdesk =
        co.renmetor.db.entity.Helpdesk(contactKey, service, tickets.orEmpty())
}
