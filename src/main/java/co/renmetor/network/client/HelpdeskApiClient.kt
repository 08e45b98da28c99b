package co.renmetor.network.client

import co.renmetor.db.entity.HelpdeskTicket
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The legacy help-desk endpoints. Written from its callers; no file of the tree declares it.
 */
interface HelpdeskApiClient {

    /** Opens a ticket (service, contact_key, assign_to_me and the ticket's fields); answers the created ticket. */
    @POST("/api/helpdesk/ticket")
    suspend fun createTicket(@Body request: Map<String, @JvmSuppressWildcards Any>): HelpdeskTicket
}
