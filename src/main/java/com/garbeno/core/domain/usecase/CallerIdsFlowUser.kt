package com.garbeno.core.domain.usecase

/**
 * Private top-level class; every field is non-null, unlike the group and office variants.
 */
private data class CallerIdsFlowUser(
    val callerId: String,
    val displayCallerId: String,
    val displayName: String,
    val isFree: Boolean,

    )
