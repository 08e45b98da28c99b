/*
 * Represents a single operator within a group as an adapter row. Several status values are derived
 * from presence, duty fields and group details through Contact helpers. compareTo sorts
 * call-center operators by effectiveStatus rank, then by duty reason, then by name or on-duty
 * start time. Operators of other group types sort by group status, then by name.
 */
package co.renmetor.domain.model

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.AdapterObject

import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.domain.model.Presence

data class GroupOperator(
    val canSetAgentAvailability: Boolean,
    val contactType: String?,
    val displayName: String?,
    val dutyStatusReason: String?,
    val dutyStatusStarted: Long?,
    val groupDetailsStatus: String?,
    val groupId: String,
    val groupType: String?,
    val imageUrl: String?,
    val isAvailable: Boolean?,
    val isOnDuty: Boolean?,
    val key: String,
    val onDutyStatus: String?,
    val onDutyStarted: Long?,
    val presence: Presence?
) : AdapterObject, Comparable<GroupOperator> {
    /**
     * Prefixing the key with the class name keeps this id distinct from other adapter objects that
     * use the same key string.
     */
    override val id: String
        get() = GroupOperator::class.java.simpleName + key
    override val viewType: Int
        get() = 163
    val isUser: Boolean
        get() = contactType == "user"

    val groupStatus: OperatorTraineeGroupStatus
        get() = Contact.getGroupStatus(
            isAvailable,
            contactType,
            presence,
            groupDetailsStatus,
            groupType
        )

    val effectiveStatus: String
        get() {
            // A null isOnDuty returns "unavailable" before presence or duty status is looked at.
            val isOnDuty = isOnDuty ?: return "unavailable"
            // A missing duty status is treated as AVAILABLE.
            val dutyStatus = onDutyStatus ?: OnDutyStatus.AVAILABLE.value
            return when {
                // This branch is checked first, so being off duty or in DND outranks being on a
                // call. For example, isOnDuty false with presence ON_CALL still gives
                // "unavailable".
                !isOnDuty
                    || Contact.isDoNotDisturb(contactType, presence, groupDetailsStatus, groupType)
                    || dutyStatus == OnDutyStatus.UNAVAILABLE.value -> "unavailable"

                // For example, presence ON_CALL with a null onDutyStatus (read as AVAILABLE) gives
                // "occupied".
                presence == Presence.ON_CALL && (dutyStatus == OnDutyStatus.AVAILABLE.value || dutyStatus == OnDutyStatus.OCCUPIED.value || dutyStatus == OnDutyStatus.OCCUPIED_END.value) -> "occupied"
                dutyStatus == OnDutyStatus.OCCUPIED.value && presence != Presence.ON_CALL -> "receiving_call"
                dutyStatus == OnDutyStatus.WRAPUP.value || dutyStatus == OnDutyStatus.WRAPUP_END.value -> "wrapup"
                else -> groupDetailsStatus ?: "available"
            }
        }

    val isInDpMeeting: Boolean
        get() = presence == Presence.IN_DP_MEETING

    val isInMeeting: Boolean
        get() = presence == Presence.IN_MEETING

    val isOnCall: Boolean
        get() = presence == Presence.ON_CALL

    val isOnVideoCall: Boolean
        get() = presence == Presence.ON_VIDEO_CALL

    /**
     * This passes null for groupDetailsStatus, so unlike effectiveStatus it ignores the group's
     * own status.
     */
    val isDoNotDisturb: Boolean
        get() = Contact.isDoNotDisturb(contactType, presence, null, groupType)

    val isCallCenter: Boolean
        get() = groupType == "call_center"

    override fun compareTo(other: GroupOperator): Int {
        var value = if (isCallCenter) {
            // A status that is missing from statusOrder looks up to null, and compareValues places
            // null before every ranked status. The fallback is reached only when the reasons
            // compare equal: if both are non-null, ties go by display name; if both are null, ties
            // go by on-duty start time.
            compareValues(statusOrder[effectiveStatus], statusOrder[other.effectiveStatus])
                .takeIf { it != 0 }
                ?: compareDutyStatusReason(other.dutyStatusReason).takeIf { it != 0 }
                ?: if (dutyStatusReason != null) compareValues(displayName, other.displayName) else compareOnDutyStarted(
                    other.onDutyStarted
                )
        } else {
            // Operators sort ON_CALL first, then AVAILABLE, then DND, and within each group by
            // display name.
            compareValues(groupStatus.order(), other.groupStatus.order())
                .takeIf { it != 0 }
                ?: compareValues(displayName, other.displayName)
        }
        return value
    }

    // A missing reason sorts after any given reason.
    private fun compareDutyStatusReason(otherDutyStatusReason: String?): Int {
        return when {
            dutyStatusReason == otherDutyStatusReason -> 0
            dutyStatusReason == null -> 1
            otherDutyStatusReason == null -> -1
            else -> dutyStatusReason.compareTo(otherDutyStatusReason)
        }
    }

    // A missing or zero start time sorts after any real start time.
    private fun compareOnDutyStarted(otherOnDutyStarted: Long?): Int {
        return when {
            (onDutyStarted ?: 0L) == (otherOnDutyStarted ?: 0L) -> 0
            // For example, this 0L against another 500L returns 1, so this operator sorts later.
            onDutyStarted == null || onDutyStarted == 0L -> 1
            otherOnDutyStarted == null || otherOnDutyStarted == 0L -> -1
            else -> onDutyStarted.compareTo(otherOnDutyStarted)
        }
    }
}

/**
 * Lower ranks sort first. occupied and on_call share rank 1, and unavailable and dnd share rank 5.
 */
private val statusOrder = mapOf(
    "occupied" to 1,
    "on_call" to 1,
    "receiving_call" to 2,
    "wrapup" to 3,
    "available" to 4,
    "unavailable" to 5,
    "dnd" to 5
)

/**
 * Because this is a when expression over the enum, it must cover every value, so adding a status
 * requires adding a rank here.
 */
private fun OperatorTraineeGroupStatus.order(): Int = when (this) {
    OperatorTraineeGroupStatus.ON_CALL -> 1
    OperatorTraineeGroupStatus.AVAILABLE -> 2
    OperatorTraineeGroupStatus.DND -> 3
}
