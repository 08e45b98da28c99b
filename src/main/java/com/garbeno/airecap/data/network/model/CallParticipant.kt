/*
 * Holds a call participant read from JSON and maps it onto the same-named domain type.
 */
package com.garbeno.airecap.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CallParticipant(
    val id: Long? = null,
    val image: String? = null,
    val name: String? = null
) {
    /**
     * Each field, null or not, is copied as is.
     */
    fun toDomainModel(): com.garbeno.airecap.data.domain.model.CallParticipant {
        return com.garbeno.airecap.data.domain.model.CallParticipant(
            id = id,
            image = image,
            name = name
        )
    }
}
