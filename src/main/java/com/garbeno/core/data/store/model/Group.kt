package com.garbeno.core.data.store.model

/**
 * A group's row in the Group table (written from GroupDao_Impl, which builds it column for column,
 * and from the table's CREATE statement in DialpadDatabase_Impl).
 */
data class Group(
    val id: String,
    val adminAllowedToEavesdrop: Boolean?,
    val allowQueuing: Boolean?,
    val callerId: String?,
    val canEdit: Boolean?,
    val canSetAgentAvailability: Boolean?,
    val country: String?,
    val didsDetails: List<DidsDetail>?,
    val displayCallerId: String?,
    val displayName: String?,
    val displayPrimaryFax: String?,
    val displayPrimaryPhone: String?,
    val displayUberPhone: String?,
    val extension: String?,
    val groupId: Long?,
    val imageUrl: String?,
    val isAdmin: Boolean,
    val isDigital: Boolean?,
    val isTarget: Boolean?,
    val isTrainee: Boolean?,
    val key: String,
    val mayPark: Boolean,
    val name: String?,
    val officeId: Long?,
    val primaryFax: String?,
    val primaryPhone: String?,
    val principalKey: String?,
    val shortKey: String?,
    val shortName: String?,
    val state: String?,
    val tabName: String,
    val type: String?,
    val uberPhone: String?,
    val unread: Int,
) {
    /**
     * The domain group, with whether the user operates it. The stored row has no caller-id flags,
     * so blockCallerIdDisabled is false and setCallerIdDisabled null; type goes through
     * GroupType.fromString only when present. unread and the trainee field are not passed on.
     */
    fun asDomainGroup(isUserOperator: Boolean): com.garbeno.core.domain.model.Group =
        com.garbeno.core.domain.model.Group(
            blockCallerIdDisabled = false,
            id = id,
            callerId = callerId,
            country = country,
            didsDetails = didsDetails?.map {
                com.garbeno.core.domain.model.PhoneNumber(
                    country = it.country,
                    dialString = it.number.orEmpty(),
                    displayString = it.display.orEmpty(),
                    label = it.label,
                )
            },
            displayCallerId = displayCallerId,
            displayName = displayName,
            displayPrimaryFax = displayPrimaryFax,
            displayPrimaryPhone = displayPrimaryPhone,
            displayUberPhone = displayUberPhone,
            extension = extension,
            groupId = groupId,
            imageUrl = imageUrl,
            isTarget = isTarget,
            isUserOperatorOfGroup = isUserOperator,
            key = key,
            mayPark = mayPark,
            name = name,
            officeId = officeId,
            primaryPhone = primaryPhone,
            primaryFax = primaryFax,
            principalKey = principalKey,
            setCallerIdDisabled = null,
            shortKey = shortKey,
            shortName = shortName,
            state = state,
            tabName = tabName,
            type = type?.let { com.garbeno.core.domain.model.GroupType.fromString(it) },
            uberPhone = uberPhone,
            isAdmin = isAdmin,
        )
}
