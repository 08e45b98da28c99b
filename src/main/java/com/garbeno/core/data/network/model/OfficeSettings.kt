/*
 * Network model of office flags plus duty_status_reasons, a map from string keys to lists of
 * reasons, each with a required name and an optional type.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeSettings(
    val allow_cc_admin_update_agent_status: Boolean,
    val allow_cc_supervisor_update_agent_status: Boolean,
    val block_caller_id_disabled: Boolean,
    val duty_status_reasons: Map<String, List<DutyStatusReason>>,
    val set_caller_id_disabled: Boolean
) {
    @JsonClass(generateAdapter = true)
    data class DutyStatusReason(
        val name: String,
        val type: String?
    )
}
