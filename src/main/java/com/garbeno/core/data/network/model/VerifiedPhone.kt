/*
 * Phone record decoded from JSON, with snake_case keys mapped to properties via SerialName.
 */
package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing target_keys decodes as an empty list, but an explicit null stays null.
 */
@Serializable
data class VerifiedPhone(
    @SerialName("display_number")
    val displayNumber: String,
    val id: String,
    @SerialName("target_keys")
    val targetKeys: List<String>? = emptyList()
)
