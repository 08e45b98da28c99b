package com.garbeno.core.domain.usecase

/**
 * Internal top-level class (read by GetAvailableCallerIdsUseCaseImpl); every field is non-null, unlike the group and office variants.
 */
internal data class CallerIdsFlowUser(
    val callerId: String,
    val displayCallerId: String,
    val displayName: String,
    val isFree: Boolean,

    )
