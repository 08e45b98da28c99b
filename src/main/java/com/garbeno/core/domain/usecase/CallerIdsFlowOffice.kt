package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Private top-level class; displayName may be null, both flags are required.
 */
private data class CallerIdsFlowOffice(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val shouldAddOfficeAndGroupCallerIds: Boolean,
    val shouldAddBlockedCallerId: Boolean,
)
