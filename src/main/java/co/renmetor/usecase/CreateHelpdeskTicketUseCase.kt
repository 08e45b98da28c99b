package co.renmetor.usecase

import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority

interface CreateHelpdeskTicketUseCase {

    /**
     * Returns whether the ticket was created. Failures are reported as false, not thrown. Named and
     * with the parameters its caller (HelpdeskCreateViewModel) uses.
     */
    suspend fun createTicket(
        serviceKey: String,
        contactKey: String,
        brandId: String,
        priority: ZendeskPriority,
        subject: String,
        requesterUserKey: String,
        comment: String,
        commentVisibility: HelpdeskCommentVisibility
    ): Boolean
}
