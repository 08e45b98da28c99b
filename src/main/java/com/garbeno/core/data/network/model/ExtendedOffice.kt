package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The user's office as the session sends it: the office's group (the network Group's fields, snake_case keys)
 * extended by the office's settings and its personal-feed flag. Only id and key are required.
 */
@JsonClass(generateAdapter = true)
data class ExtendedOffice(
    val caller_id: String? = null,
    val can_user_delete_personal_feed: Boolean? = null,
    val country: String? = null,
    val display_caller_id: String? = null,
    val display_name: String? = null,
    val display_primary_phone: String? = null,
    val display_uber_phone: String? = null,
    val extension: String? = null,
    val group_id: Long? = null,
    val id: String,
    val image_url: String? = null,
    val key: String,
    val may_park: Boolean? = null,
    val name: String? = null,
    val office_id: Long? = null,
    val office_settings: OfficeSettings? = null,
    val primary_phone: String? = null,
    val short_key: String? = null,
    val short_name: String? = null,
    val state: String? = null,
    val type: String? = null,
    val uber_phone: String? = null,
) {
    /** The office's group row, as the network Group stores it. */
    fun asStoreGroup() = Group(
        caller_id = caller_id, country = country, display_caller_id = display_caller_id, display_name = display_name,
        display_primary_phone = display_primary_phone, display_uber_phone = display_uber_phone, extension = extension,
        group_id = group_id, id = id, image_url = image_url, key = key, may_park = may_park, name = name,
        office_id = office_id, primary_phone = primary_phone, short_key = short_key, short_name = short_name,
        state = state, type = type, uber_phone = uber_phone,
    ).asStoreModel()

    /** The office's flags under its id; flags the settings don't send are off. */
    fun asStoreOfficeDetails() = com.garbeno.core.data.store.model.OfficeDetails(
        id = id,
        allowCcAdminUpdateAgentStatus = office_settings?.allow_cc_admin_update_agent_status ?: false,
        allowCcSupervisorUpdateAgentStatus = office_settings?.allow_cc_supervisor_update_agent_status ?: false,
        blockCallerIdDisabled = office_settings?.block_caller_id_disabled ?: false,
        canUserDeletePersonalFeed = can_user_delete_personal_feed ?: false,
        setCallerIdDisabled = office_settings?.set_caller_id_disabled ?: false,
    )

    /** Every duty status reason of the settings' lists; null without settings. */
    fun asStoreDutyStatusReasons() = office_settings?.duty_status_reasons?.values?.flatten()?.map {
        com.garbeno.core.data.store.model.DutyStatusReason(name = it.name, type = it.type)
    }
}
