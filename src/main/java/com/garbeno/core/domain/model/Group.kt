package com.garbeno.core.domain.model

/**
 * Only mayPark has a default, so every other field must be passed. Among the strings, only id and
 * key are non-null.
 */
data class Group(
    val blockCallerIdDisabled: Boolean,
    val id: String,
    val callerId: String?,
    val country: String?,
    val didsDetails: List<PhoneNumber>?,
    val displayCallerId: String?,
    val displayName: String?,
    val displayPrimaryFax: String?,
    val displayPrimaryPhone: String?,
    val displayUberPhone: String?,
    val extension: String?,
    val groupId: Long?,
    val imageUrl: String?,
    val isTarget: Boolean?,
    val isUserOperatorOfGroup: Boolean,
    override val key: String,
    val mayPark: Boolean = false,
    val name: String?,
    val officeId: Long?,
    val primaryPhone: String?,
    val primaryFax: String?,
    val principalKey: String?,
    val setCallerIdDisabled: Boolean?,
    val shortKey: String?,
    val shortName: String?,
    val state: String?,
    val tabName: String,
    val type: GroupType?,
    val uberPhone: String?,
    /** Whether the user is an admin of the group (the stored row's isAdmin). */
    val isAdmin: Boolean = false,
    /** Whether the user supervises the group without being its admin; no stored or network field holds that role. */
    val isOnlySupervisor: Boolean = false,
    /** Whether the group lets its admins listen in on its calls (the live-call rows read it; not stored yet). */
    val adminAllowedToEavesdrop: Boolean? = null,
    /** Whether the group queues its calls (the live-call rows read it; not stored yet). */
    val allowQueuing: Boolean? = null,
) : Target {
    /** A group's numeric id, as the operator queries take it. */
    @JvmInline
    value class GroupId(val value: Long)
}
