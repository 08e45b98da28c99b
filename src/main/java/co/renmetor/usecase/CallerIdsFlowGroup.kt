package co.renmetor.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Name and numbers for a group, tied to the group by targetKey.
 * targetKey holds the group key; phoneNumbers is empty when the group has no DID details.
 */
internal data class CallerIdsFlowGroup(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val targetKey: String,
)
