package com.garbeno.core.data.store.model

data class ShadowMapping(
    val country: String?,
    val date: Long,
    val externalEndpoint: String,
    val shadowDid: String,
    val targetKey: String
) {

    /**
     * Only shadowDid reaches the domain model; every other field is dropped.
     */
    fun toDomainModel() = com.garbeno.core.domain.model.ShadowMapping(shadowDid)
}
