package co.renmetor.usecase

import com.garbeno.core.domain.model.PhoneNumber

/**
 * Name and numbers for a group, tied to the group by targetKey.
 */
internal data class CallerIdsFlowGroup(
    val displayName: String?,
    val phoneNumbers: List<PhoneNumber>,
    val targetKey: String,
)
