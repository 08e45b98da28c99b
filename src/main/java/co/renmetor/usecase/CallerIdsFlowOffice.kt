package co.renmetor.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Office numbers, plus flags for adding group and blocked caller IDs.
 */
internal data class CallerIdsFlowOffice(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val shouldAddOfficeAndGroupCallerIds: Boolean,
    val shouldAddBlockedCallerId: Boolean,
)
