package co.renmetor.network.client

import co.renmetor.network.model.IntegrationData
import co.renmetor.network.model.Salesforce
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

/** The legacy Salesforce endpoints. */
interface SalesforceApiClient {

    /** Logs an activity (subject, note, contact_key, target_key, task_type, call_id) on the contact's Salesforce record. */
    @POST("/api/salesforce/activity")
    suspend fun logActivity(@Body request: Map<String, @JvmSuppressWildcards String>)

    /** Matches the contact to a Salesforce record (contact_key, salesforce_id, salesforce_type, salesforce_name); answers its integration data. */
    @POST("/api/integration/salesforce")
    suspend fun postSalesforce(@Body request: Map<String, @JvmSuppressWildcards String>): IntegrationData<Salesforce>

    /** Takes the contact's Salesforce match away (a wrong match); answers the integration data left (the people to choose among). */
    @DELETE("/api/integration/salesforce")
    suspend fun getIntegrationData(@Query("contact_key") contactKey: String, @Query("target_key") targetKey: String): IntegrationData<Salesforce>
}
