/*
 * Request body for the shadow DID POST. Only externalEndpoint is required.
 */
package com.garbeno.core.data.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShadowMappingRequest(
    @SerialName(value = "external_endpoint") val externalEndpoint: String,
    val blocked: Boolean? = null,
    val contact: ContactShadowBody? = null,
    @SerialName(value = "target_key") val targetKey: String? = null,
)
