package com.garbeno.core.domain.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Internal top-level class (read by GetAvailableCallerIdsUseCaseImpl); displayName may be null, both flags are required.
 */
internal data class CallerIdsFlowOffice(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val shouldAddOfficeAndGroupCallerIds: Boolean,
    val shouldAddBlockedCallerId: Boolean,
)
