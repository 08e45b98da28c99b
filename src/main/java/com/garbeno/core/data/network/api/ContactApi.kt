/*
 * Declares the Retrofit endpoints for contact search, contact details, filtered contact lists,
 * admin group operators, mention and channel suggestions, and operator updates. Callers pass
 * values already reduced to strings, such as comma-joined projections. Retrofit turns each
 * argument into a path segment, a query parameter or a request body. Several methods share the
 * /api/contact/ path and differ only in the query parameters they send and how the response is
 * typed: a raw String, a Response, an ApiResponse wrapper or a Deferred. The extension functions
 * on ContactApi build these arguments from typed sets, flags and filters.
 */
package com.garbeno.core.data.network.api

import retrofit2.Response
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import com.garbeno.core.data.network.model.ChannelSuggestion
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.domain.model.MentionSuggestion
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse

interface ContactApi {

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/contact")
    suspend fun searchContacts(
        @Query("search") search: String?,
        @Query("filter") filter: String?,
        @Query("type") type: String?,
        @Query("extended_operator") extendedOperator: Boolean?,
        @Query("individuals_only") individualsOnly: Boolean?,
        @Query("transferable_only") transferableOnly: Boolean?,
        @Query("phones_only") phonesOnly: Boolean?,
        @Query("all_targets") allTargets: Boolean?,
        @Query("domestic_only") domesticOnly: Boolean?,
        @Query("unique_users") uniqueUsers: Boolean?,
        @Query("operator_contacts") operatorContacts: Boolean?,
        @Query("limit") limit: Int?,
        @Query("projection") projection: String?,
    ): String

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/contact/{contact_key}")
    suspend fun getContactDetails(
        @Path("contact_key") contactKey: String?,
        @Query("target_key") targetKey: String?,
        @Query("projection") projection: String?
    ): ApiResponse<Contact, ApiError>

    /**
     * Uses the same path as getContactDetails, but this call does not suspend, sends no
     * projection, and returns its result wrapped in Deferred.
     */
    @GET("/api/contact/{contact_key}")
    fun getContact(
        @Path("contact_key") contactKey: String?,
        @Query("target_key") targetKey: String?
    ): Deferred<ApiResponse<Contact, ApiError>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/contact/")
    suspend fun getContacts(
        @Query("channel_key") channelKey: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("filter") filter: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("projection") projection: String? = null,
        @Query("target_key") targetKey: String? = null,
        @Query("include_last_message") includeLastMessage: Boolean? = null,
    ): Response<List<Contact>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/admingroupoperators")
    suspend fun getAdminGroupOperators(
        @Query("cursor") cursor: String?,
        @Query("group_type") groupType: String,
        @Query("group_ids") groupIds: List<Long>,
        @Query("supervisor_filter") supervisorFilter: Any,
        @Query("limit") limit: Int,
        @Query("projection") projection: String?,
        @Query("is_single_view") isSingleView: Boolean?
    ): Response<String>

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/contact/")
    suspend fun getMentionSuggestions(
        @Query("search") search: String?,
        @Query("channel_key") channelKey: String?,
        @Query("filter") filter: String?,
        @Query("projection") projection: String?
    ): Response<List<MentionSuggestion>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @GET("/api/contact/")
    suspend fun getChannelSuggestions(
        @Query("search") search: String?,
        @Query("filter") filter: String?,
        @Query("projection") projection: String?
    ): Response<List<ChannelSuggestion>>

    @PATCH("/api/operator/{operatorKey}")
    suspend fun updateOperator(
        @Path("operatorKey") operatorKey: String?,
        @Query("group_id") groupId: String?,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): String
}
