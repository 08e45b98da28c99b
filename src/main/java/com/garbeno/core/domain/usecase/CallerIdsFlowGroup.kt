package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Private top-level class; displayName may be null, targetKey may not.
 */
private data class CallerIdsFlowGroup(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val targetKey: String,
)
