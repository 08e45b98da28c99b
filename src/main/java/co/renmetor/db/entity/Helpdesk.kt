package co.renmetor.db.entity

/**
 * A contact's help desk of one service (Zendesk, ...) as the legacy store keeps it: its tickets.
 */
data class Helpdesk(
    val contactKey: String,
    val service: String,
    val tickets: List<HelpdeskTicket> = emptyList(),
) {
    /** This help desk with [ticket] first among its tickets, in place of a stored one with its id. */
    fun copyWithTicket(ticket: HelpdeskTicket): Helpdesk =
        copy(tickets = listOf(ticket) + tickets.filterNot { it.id == ticket.id })
}
