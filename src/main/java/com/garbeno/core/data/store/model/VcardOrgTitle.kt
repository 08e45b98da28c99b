package com.garbeno.core.data.store.model

import com.squareup.moshi.JsonClass

/**
 * One value of a stored vCard.
 */
@JsonClass(generateAdapter = true)
data class VcardOrgTitle(
    val orgTitle: String,
)
