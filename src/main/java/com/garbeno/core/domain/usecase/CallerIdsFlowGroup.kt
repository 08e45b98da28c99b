package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Internal top-level class (read by GetAvailableCallerIdsUseCaseImpl); displayName may be null, targetKey may not.
 */
internal data class CallerIdsFlowGroup(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val targetKey: String,
)
