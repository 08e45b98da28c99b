package co.renmetor.usecase

import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority

interface CreateHelpdeskTicketUseCase {

    /**
     * Returns whether the ticket was created. Failures are reported as false, not thrown.
     */
    suspend fun invoke(
        service: String,
        contactKey: String,
        brandId: String,
        priority: ZendeskPriority,
        subject: String,
        requesterId: String,
        comment: String,
        commentVisibility: HelpdeskCommentVisibility
    ): Boolean
}
