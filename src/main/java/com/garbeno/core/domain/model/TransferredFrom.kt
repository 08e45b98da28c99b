package com.garbeno.core.domain.model

/**
 * Who transferred a call to this user (its key, and the name the incoming-call screen shows).
 */
data class TransferredFrom(
    val key: String,
    val displayName: String? = null,
)
