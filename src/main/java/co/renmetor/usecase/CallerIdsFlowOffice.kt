package co.renmetor.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Office numbers, plus flags for adding group and blocked caller IDs.
 * Flags come from canUserUseOfficeAndGroupsCallerId and canBlockCallerId; phoneNumbers is empty
 * rather than null.
 */
internal data class CallerIdsFlowOffice(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val shouldAddOfficeAndGroupCallerIds: Boolean,
    val shouldAddBlockedCallerId: Boolean,
)
