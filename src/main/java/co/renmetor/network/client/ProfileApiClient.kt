/*
 * Declares read-only GET endpoints, each keyed by contact_key plus either a service name or a
 * target_key, whose answers Retrofit parses into the models shown; only the calendar one comes
 * back as a raw JsonObject.
 */
package co.renmetor.network.client

import co.renmetor.network.model.Gdocs
import co.renmetor.network.model.Gmail
import co.renmetor.network.model.Helpdesk
import co.renmetor.network.model.IntegrationData
import co.renmetor.network.model.Interaction
import co.renmetor.network.model.Salesforce
import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

/** The legacy profile-integration endpoints (calendar, documents, mail, help desk, Salesforce, interactions). */
interface ProfileApiClient {

    /** A calendar service's integration data for the contact, as JSON (read by co.renmetor.usecase.fetchIntegrationData). */
    @GET("/api/integration/calendar")
    suspend fun getCalendarIntegration(@Query("contact_key") contactKey: String, @Query("service") service: String): JsonObject

    /**
     * The mail data arrives as a list of Gmail entries, each turned into a store row by its own
     * asStoreModel.
     */
    @GET("/api/integration/emails")
    suspend fun getEmailsIntegration(@Query("contact_key") contactKey: String, @Query("service") service: String): IntegrationData<List<Gmail>>

    @GET("/api/integration/documents")
    suspend fun getDocumentsIntegration(@Query("contact_key") contactKey: String, @Query("service") service: String): IntegrationData<Gdocs>

    @GET("/api/integration/helpdesk")
    suspend fun getHelpdesk(@Query("contact_key") contactKey: String, @Query("service") service: String): IntegrationData<Helpdesk>

    /**
     * Keyed by target_key rather than service; the same path takes SalesforceApiClient's POST and
     * DELETE.
     */
    @GET("/api/integration/salesforce")
    suspend fun getSalesforce(@Query("contact_key") contactKey: String, @Query("target_key") targetKey: String): IntegrationData<Salesforce>

    /**
     * Answers a bare Interaction, with no service or connected flag around it.
     */
    @GET("/api/integration/interaction")
    suspend fun getInteraction(@Query("contact_key") contactKey: String, @Query("target_key") targetKey: String): Interaction
}
