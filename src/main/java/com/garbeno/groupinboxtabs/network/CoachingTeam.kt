/*
 * Describes a team's permission flag and its nested settings, decoded from snake_case JSON keys.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoachingTeam(
    @SerialName("allow_callai") val allowCallAi: Boolean,
    @SerialName("callai_settings") val callAiSettings: CallAiSettings
) {
    /**
     * Neither field has a default, so decoding needs both keys.
     */
    @Serializable
    data class CallAiSettings(
        @SerialName("auto_start") val autoStart: Boolean,
        @SerialName("allow_pause") val allowPause: Boolean
    )
}
