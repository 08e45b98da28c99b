/*
 * Network form of a shadow mapping, decoded with kotlinx.serialization and converted to domain and
 * store models.
 */
package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * shadow_did, external_endpoint and date must be present; contact and country may be omitted and
 * then default to null.
 */
@Serializable
data class ShadowMapping(
    @SerialName("shadow_did")
    val shadowDid: String,
    @SerialName("external_endpoint")
    val externalEndpoint: String,
    val date: Long,
    val contact: JsonObject? = null,
    val country: String? = null,
) {
    /**
     * Keeps only shadowDid and drops every other field.
     */
    fun toDomainModel(): com.garbeno.core.domain.model.ShadowMapping {
        return com.garbeno.core.domain.model.ShadowMapping(shadowDid)
    }

    /**
     * Copies all fields except contact and adds the caller's targetKey.
     */
    fun asStoreModel(targetKey: String): com.garbeno.core.data.store.model.ShadowMapping {
        return com.garbeno.core.data.store.model.ShadowMapping(
            country = country,
            date = date,
            externalEndpoint = externalEndpoint,
            shadowDid = shadowDid,
            targetKey = targetKey,
        )
    }

    companion object
}
