package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.core.domain.model.Presence

internal class TraineeGroupStatusCombiner {

    /**
     * Determines the trainee's operator status.
     *
     * - If the trainee's presence is dnd and the group is not call center, or the Agent status is
     *   Unavailable, the operator is considered dnd.
     * - If not dnd and available, the operator is marked available.
     * - If not dnd and not available, the operator is marked on call.
     *
     * @param traineePresence the trainee's presence paired with whether the trainee is available. The presence is ignored for call center groups
     * @param traineeGroupType the type of the trainee's group, if any
     * @param traineeGroupDetails the agent status from the trainee's group details, if any
     */
    fun invokeTyped(
        traineePresence: Pair<Presence, Boolean>,
        traineeGroupType: GroupType?,
        traineeGroupDetails: GroupDetails.Status?,
    ): OperatorTraineeGroupStatus {
        val (presence, isAvailable) = traineePresence
        return when {
            // && binds tighter than ||, so UNAVAILABLE forces DND for any presence or group type.
            // DND presence counts only outside call center groups, and a null group type counts as
            // not call center.
            presence == Presence.DND && traineeGroupType != GroupType.CALL_CENTER || traineeGroupDetails == GroupDetails.Status.UNAVAILABLE -> {
                OperatorTraineeGroupStatus.DND
            }
            // Reached only when not DND, so isAvailable alone picks AVAILABLE or ON_CALL.
            isAvailable -> OperatorTraineeGroupStatus.AVAILABLE
            else -> OperatorTraineeGroupStatus.ON_CALL
        }
    }
}
