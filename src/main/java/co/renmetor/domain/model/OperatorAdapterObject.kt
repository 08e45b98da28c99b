/*
 * List-item model for one operator within one group, usable as an AdapterObject and sortable.
 * Every status flag is recomputed on each read from presence, contact type and group fields,
 * partly through Contact's static helpers. compareTo sorts items first by group status, then by
 * display name.
 */
package co.renmetor.domain.model

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.AdapterObject
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.domain.model.Presence

data class OperatorAdapterObject(
    val canSetAgentAvailability: Boolean,
    val contactType: String?,
    val displayName: String?,
    val groupDetailsStatus: String?,
    val groupId: String,
    val groupType: String?,
    val imageUrl: String?,
    val isAvailable: Boolean?,
    val key: String,
    val presence: Presence?,
) : AdapterObject, Comparable<OperatorAdapterObject> {
    /**
     * The class-name prefix separates these ids from other AdapterObject kinds; the id uses only
     * key, so one operator listed in two groups gets the same id.
     */
    override val id: String
        get() = OperatorAdapterObject::class.java.simpleName + key

    override val viewType: Int
        get() = 163

    val groupStatus: OperatorTraineeGroupStatus
        get() = Contact.getGroupStatus(isAvailable, contactType, presence, groupDetailsStatus, groupType)
    val isDoNotDisturb: Boolean
        get() = Contact.isDoNotDisturb(contactType, presence, null, groupType)
    val isInMeeting: Boolean
        get() = presence == Presence.IN_MEETING
    val isOnCall: Boolean
        get() = presence == Presence.ON_CALL
    val isInDpMeeting: Boolean
        get() = presence == Presence.IN_DP_MEETING
    val isOnVideoCall: Boolean
        get() = presence == Presence.ON_VIDEO_CALL
    val isUser: Boolean
        get() = contactType == "user"

    override fun compareTo(other: OperatorAdapterObject): Int {
        // Example: ON_CALL (1) sorts before AVAILABLE (2); two AVAILABLE items fall back to
        // displayName, and compareValues puts a null name first.
        val statusOrder = compareValues(groupStatus.sortOrder, other.groupStatus.sortOrder)
        return if (statusOrder == 0) compareValues(displayName, other.displayName) else statusOrder
    }
}

/**
 * Gets the [OperatorTraineeGroupStatus] sort order.
 *
 * Sort the ongoing call status to the top.
 * Sort the available status second.
 * Sort the DND status last.
 */
private val OperatorTraineeGroupStatus.sortOrder: Int
    get() = when (this) {
        OperatorTraineeGroupStatus.ON_CALL -> 1
        OperatorTraineeGroupStatus.AVAILABLE -> 2
        OperatorTraineeGroupStatus.DND -> 3
    }
