package co.renmetor.network.client

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The legacy Salesforce endpoints. Written from its callers; no file of the tree declares it.
 */
interface SalesforceApiClient {

    /** Logs an activity (subject, note, contact_key, target_key, task_type, call_id) on the contact's Salesforce record. */
    @POST("/api/salesforce/activity")
    suspend fun logActivity(@Body request: Map<String, @JvmSuppressWildcards String>)
}
