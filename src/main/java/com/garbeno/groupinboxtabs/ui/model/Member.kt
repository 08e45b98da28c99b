/*
 * Represents a group member for the UI, deriving a display presence once at construction and an
 * operator status on each read.
 */
package com.garbeno.groupinboxtabs.ui.model

import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.Presence

data class Member(
    val key: String,
    val displayName: String,
    val imageSrc: String?,
    val presence: Presence,
    val isAvailable: Boolean,
    val statusInGroup: GroupDetails.Status?,
    val coachingTeamCount: UInt
) {

    /**
     * Computed once when the object is built, unlike the getters below.
     */
    val uiPresence = presence.toUIModel()

    private val isDnd: Boolean get() = presence == Presence.DND

    private val isUnavailable: Boolean get() = statusInGroup == GroupDetails.Status.UNAVAILABLE

    val isNotUnavailable: Boolean get() = !isUnavailable


    /**
     * Checks run in order, so DND beats a meeting and both beat availability; an available member
     * in IN_DP_MEETING yields ON_DM, and any member that is not available falls through to
     * ON_CALL.
     */
    val operatorStatus: OperatorStatus
        get() = when {
            isDnd -> OperatorStatus.DND
            presence == Presence.IN_DP_MEETING -> OperatorStatus.ON_DM
            isAvailable -> OperatorStatus.AVAILABLE
            else -> OperatorStatus.ON_CALL
        }

    enum class OperatorStatus {
        DND, ON_DM, AVAILABLE, ON_CALL
    }
}
