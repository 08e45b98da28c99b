/*
 * Creates a helpdesk ticket through the helpdesk API from a nested request map. If a helpdesk for
 * the same contact and service is cached locally, a copy of it holding the returned ticket is then
 * upserted. Any exception other than cancellation is logged and reported as false. The two private
 * extensions translate the domain priority and comment-visibility enums into the API's string and
 * boolean values.
 */
package co.renmetor.usecase

import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority
import co.renmetor.network.client.HelpdeskApiClient
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class CreateHelpdeskTicketUseCaseImpl(
    private val helpdeskApi: HelpdeskApiClient,
    private val helpdeskDao: HelpdeskDao,
    private val appLog: AppLog,
) : CreateHelpdeskTicketUseCase {

    companion object {
        private val TAG: String = CreateHelpdeskTicketUseCaseImpl::class.java.simpleName
    }

    override suspend fun createTicket(
        serviceKey: String,
        contactKey: String,
        brandId: String,
        priority: ZendeskPriority,
        subject: String,
        requesterUserKey: String,
        comment: String,
        commentVisibility: HelpdeskCommentVisibility
    ): Boolean = try {
        // assign_to_me is always sent as false, the priority is sent as a lowercase word, and the
        // comment's visibility becomes the boolean public flag, so INTERNAL is sent as public =
        // false.
        val createdTicket = helpdeskApi.createTicket(
            mapOf(
                "assign_to_me" to false,
                "service" to serviceKey,
                "contact_key" to contactKey,
                "ticket" to mapOf(
                    "brand_id" to brandId,
                    "priority" to priority.toAPIString(),
                    "subject" to subject,
                    "requester_id" to requesterUserKey,
                    "comment" to mapOf(
                        "body" to comment,
                        "public" to commentVisibility.isPublic()
                    )
                )
            )
        )

        // store the created ticket on the locally cached helpdesk, if there is one
        helpdeskDao.getHelpdesk(contactKey, serviceKey)
            ?.run { helpdeskDao.upsert(copyWithTicket(ticket = createdTicket)) }
        // True is returned even when no cached helpdesk exists and nothing is stored locally.
        true
    } catch (ce: CancellationException) {
        // Cancellation is rethrown rather than turned into false, so cancelling the caller's
        // coroutine still stops it.
        throw ce
    } catch (e: Exception) {
        appLog.logError(TAG, "Create Helpdesk ticket failed", e)
        false
    }

    /**
     * The when has no else branch, so a new ZendeskPriority constant needs its own branch here
     * before this compiles.
     */
    private fun ZendeskPriority.toAPIString(): String = when (this) {
        ZendeskPriority.LOW -> "low"
        ZendeskPriority.NORMAL -> "normal"
        ZendeskPriority.HIGH -> "high"
        ZendeskPriority.URGENT -> "urgent"
    }

    /**
     * Only PUBLIC yields true.
     */
    private fun HelpdeskCommentVisibility.isPublic(): Boolean = when (this) {
        HelpdeskCommentVisibility.PUBLIC -> true
        HelpdeskCommentVisibility.INTERNAL -> false
    }
}
