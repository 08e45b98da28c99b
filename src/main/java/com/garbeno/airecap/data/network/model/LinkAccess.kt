/*
 * Holds two link strings from JSON and copies them into the domain LinkAccess.
 */
package com.garbeno.airecap.data.network.model

import kotlinx.serialization.Serializable

/**
 * With no defaults, JSON lacking either key fails to decode.
 */
@Serializable
data class LinkAccess(
    val full: String,
    val recap: String
) {
    fun toDomainModel(): com.garbeno.airecap.data.domain.model.LinkAccess {
        return com.garbeno.airecap.data.domain.model.LinkAccess(
            full = full,
            recap = recap
        )
    }
}
