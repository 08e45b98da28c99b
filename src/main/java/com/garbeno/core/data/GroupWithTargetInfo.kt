/*
 * Holds an optional target info, read from the JSON key "target_info" by kotlinx.serialization.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.model.TargetInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupWithTargetInfo(
    @SerialName("target_info")
    val targetInfo: TargetInfo?,
)
