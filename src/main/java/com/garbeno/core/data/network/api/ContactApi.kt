package com.garbeno.core.data.network.api

import Ij.w_2
import Li.U_2
import Nj.a_2
import Nj.f_2
import Nj.n_2
import Nj.s_2
import Nj.t_2
import com.garbeno.core.data.network.model.ChannelSuggestion
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.domain.model.MentionSuggestion
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse

/**
 * Projection parameters here take field names already joined with commas. The extension functions
 * in ContactApiKt build that string from a Set, so callers there pass the Set instead.
 */
interface ContactApi {

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/contact")
    suspend fun searchContacts(
        @t_2("search") search: String?,
        @t_2("filter") filter: String?,
        @t_2("type") type: String?,
        @t_2("extended_operator") extendedOperator: Boolean?,
        @t_2("individuals_only") individualsOnly: Boolean?,
        @t_2("transferable_only") transferableOnly: Boolean?,
        @t_2("phones_only") phonesOnly: Boolean?,
        @t_2("all_targets") allTargets: Boolean?,
        @t_2("domestic_only") domesticOnly: Boolean?,
        @t_2("unique_users") uniqueUsers: Boolean?,
        @t_2("operator_contacts") operatorContacts: Boolean?,
        @t_2("limit") limit: Int?,
        @t_2("projection") projection: String?,
    ): String

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/contact/{contact_key}")
    suspend fun getContactDetails(
        @s_2("contact_key") contactKey: String?,
        @t_2("target_key") targetKey: String?,
        @t_2("projection") projection: String?
    ): ApiResponse<Contact, ApiError>

    /**
     * Uses the same path as getContactDetails, but this call does not suspend, sends no
     * projection, and returns its result wrapped in U_2.
     */
    @f_2("/api/contact/{contact_key}")
    fun getContact(
        @s_2("contact_key") contactKey: String?,
        @t_2("target_key") targetKey: String?
    ): U_2<ApiResponse<Contact, ApiError>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/contact/")
    suspend fun getContacts(
        @t_2("channel_key") channelKey: String? = null,
        @t_2("cursor") cursor: String? = null,
        @t_2("filter") filter: String? = null,
        @t_2("limit") limit: Int? = null,
        @t_2("projection") projection: String? = null,
        @t_2("target_key") targetKey: String? = null,
        @t_2("include_last_message") includeLastMessage: Boolean? = null,
    ): w_2<List<Contact>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/admingroupoperators")
    suspend fun getAdminGroupOperators(
        @t_2("cursor") cursor: String?,
        @t_2("group_type") groupType: String,
        @t_2("group_ids") groupIds: List<Long>,
        @t_2("supervisor_filter") supervisorFilter: Any,
        @t_2("limit") limit: Int,
        @t_2("projection") projection: String?,
        @t_2("is_single_view") isSingleView: Boolean?
    ): w_2<String>

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/contact/")
    suspend fun getMentionSuggestions(
        @t_2("search") search: String?,
        @t_2("channel_key") channelKey: String?,
        @t_2("filter") filter: String?,
        @t_2("projection") projection: String?
    ): w_2<List<MentionSuggestion>>

    /**
     * @param projection comma-separated string of [String] values
     */
    @f_2("/api/contact/")
    suspend fun getChannelSuggestions(
        @t_2("search") search: String?,
        @t_2("filter") filter: String?,
        @t_2("projection") projection: String?
    ): w_2<List<ChannelSuggestion>>

    /**
     * The operator key fills the path, and the group id goes as a separate parameter. The body map
     * is passed through as given, so a null value in it stays in the map.
     */
    @n_2("/api/operator/{operatorKey}")
    suspend fun updateOperator(
        @s_2("operatorKey") operatorKey: String?,
        @t_2("group_id") groupId: String?,
        @a_2 body: Map<String, Any?>
    ): String
}
