/*
 * Describes an agent record decoded from snake_case JSON with kotlinx.serialization, each group
 * membership as a nested GroupDetails entry, plus a companion set of the JSON key names.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must appear in the JSON or decoding fails, while the nullable ones
 * defaulting to null may be omitted.
 */
@Serializable
data class Agent(
    val key: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("image_url") val imageUrl: String? = null,
    val presence: String,
    @SerialName("is_on_duty") val isOnDuty: Boolean,
    @SerialName("group_details") val groupDetails: List<GroupDetails>,
    @SerialName("on_duty_status") val onDutyStatus: String,
    @SerialName("on_duty_started")
    val onDutyStarted: Long? = null,
    @SerialName("duty_status_reason") val dutyStatusReason: String? = null,
    @SerialName("duty_status_started") val dutyStatusStarted: Long? = null
) {
    companion object {
        /**
         * Holds the serial names, not the Kotlin property names, of all ten Agent properties.
         */
        val fieldNames = setOf(
            "key", "display_name", "image_url", "presence", "is_on_duty",
            "group_details", "on_duty_status", "on_duty_started",
            "duty_status_reason", "duty_status_started",
        )
    }

    /**
     * Only id and type are required here.
     */
    @Serializable
    data class GroupDetails(
        val id: String,
        val type: String,
        val status: String? = null,
        @SerialName("is_handling_call_for_group")
        val isHandlingCallForGroup: Boolean? = null
    )
}
