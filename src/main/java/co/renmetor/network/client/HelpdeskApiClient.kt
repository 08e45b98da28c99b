package co.renmetor.network.client

import co.renmetor.db.entity.HelpdeskTicket
import co.renmetor.network.model.Helpdesk
import co.renmetor.network.model.IntegrationData
import retrofit2.http.Body
import retrofit2.http.POST

/** The legacy help-desk endpoints. */
interface HelpdeskApiClient {

    /** Opens a ticket (service, contact_key, assign_to_me and the ticket's fields); answers the created ticket. */
    @POST("/api/helpdesk/ticket")
    suspend fun createTicket(@Body request: Map<String, @JvmSuppressWildcards Any>): HelpdeskTicket

    /** Matches the contact to a help-desk user (contact_key, service, external_user_id); answers the contact's help desk. */
    @POST("/api/integration/helpdesk")
    suspend fun postHelpdesk(@Body request: Map<String, @JvmSuppressWildcards String>): IntegrationData<Helpdesk>
}

/** Matches the contact to the help-desk user [externalUserId] of [service]; answers the contact's help desk. */
suspend fun HelpdeskApiClient.fetchHelpdesk(contactKey: String, service: String, externalUserId: String): IntegrationData<Helpdesk> =
    postHelpdesk(mapOf("contact_key" to contactKey, "service" to service, "external_user_id" to externalUserId))
