package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * A group (office, department, call center, coaching team) as the API sends it (GET /api/group,
 * /api/group/{id}), with snake_case keys like the other network models. Only id and key are
 * required.
 */
@JsonClass(generateAdapter = true)
data class Group(
    val admin_allowed_to_eavesdrop: Boolean? = null,
    val allow_queuing: Boolean? = null,
    val caller_id: String? = null,
    val can_edit: Boolean? = null,
    val can_set_agent_availability: Boolean? = null,
    val country: String? = null,
    val display_caller_id: String? = null,
    val display_name: String? = null,
    val display_primary_fax: String? = null,
    val display_primary_phone: String? = null,
    val display_uber_phone: String? = null,
    val extension: String? = null,
    val group_id: Long? = null,
    val id: String,
    val image_url: String? = null,
    val is_admin: Boolean? = null,
    val is_digital: Boolean? = null,
    val is_target: Boolean? = null,
    val is_trainee: Boolean? = null,
    val key: String,
    val may_park: Boolean? = null,
    val name: String? = null,
    val office_id: Long? = null,
    val primary_fax: String? = null,
    val primary_phone: String? = null,
    val principal_key: String? = null,
    val short_key: String? = null,
    val short_name: String? = null,
    val state: String? = null,
    val type: String? = null,
    val uber_phone: String? = null,
) {
    /**
     * The stored group. The unread count and tab name are kept on the device (0 and "" here);
     * the numbers' details are not part of this answer (null).
     */
    fun asStoreModel() = com.garbeno.core.data.store.model.Group(
        id = id,
        adminAllowedToEavesdrop = admin_allowed_to_eavesdrop,
        allowQueuing = allow_queuing,
        callerId = caller_id,
        canEdit = can_edit,
        canSetAgentAvailability = can_set_agent_availability,
        country = country,
        didsDetails = null,
        displayCallerId = display_caller_id,
        displayName = display_name,
        displayPrimaryFax = display_primary_fax,
        displayPrimaryPhone = display_primary_phone,
        displayUberPhone = display_uber_phone,
        extension = extension,
        groupId = group_id,
        imageUrl = image_url,
        isAdmin = is_admin ?: false,
        isDigital = is_digital,
        isTarget = is_target,
        isTrainee = is_trainee,
        key = key,
        mayPark = may_park ?: false,
        name = name,
        officeId = office_id,
        primaryFax = primary_fax,
        primaryPhone = primary_phone,
        principalKey = principal_key,
        shortKey = short_key,
        shortName = short_name,
        state = state,
        tabName = "",
        type = type,
        uberPhone = uber_phone,
        unread = 0,
    )
}
