package com.garbeno.core.data.store.model

/**
 * One value of a stored vCard.
 */
data class VcardName(
    val name: String,
)
