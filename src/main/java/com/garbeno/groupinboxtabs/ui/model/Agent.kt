/*
 * Holds one agent's state for the group inbox UI and defines the order in which agents are listed.
 * The Agent data class turns raw presence, on-duty status, reason and timestamps into derived
 * values: a duty status, an operator presence and an effective start time. The private comparison
 * helpers read those values and chain into one another, each passing a tie on to the next. The
 * companion's comparator exposes that chain. Construction fails unless at least one contact center
 * entry is given.
 */
package com.garbeno.groupinboxtabs.ui.model

import kotlinx.collections.immutable.ImmutableMap
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.Presence
import com.garbeno.coreui.domain.model.PresenceState
import java.time.Instant

/**
 * Orders agents: on duty and on a call first, then on duty, then by availability in the group,
 * duty status and the time the current status started.
 */
internal fun compare(agent: Agent, other: Agent): Int =
    compareByOnCallPriority(agent, other)

/**
 * When both agents are on duty and on a call, group availability is not checked; they go straight
 * to duty status and start time.
 */
private fun compareByOnCallPriority(agent: Agent, other: Agent): Int {
    return when {
        agent.isAvailableOnCall() && other.isAvailableOnCall() -> {
            compareByDutyStatusThenStart(agent, other)
        }

        agent.isAvailableOnCall() -> -1
        other.isAvailableOnCall() -> 1
        else -> compareByOnDuty(agent, other)
    }
}

/**
 * When neither agent is on duty, duty status rank and then start time still decide the order.
 */
private fun compareByOnDuty(agent: Agent, other: Agent): Int {
    return when {
        agent.isOnDuty && other.isOnDuty -> compareByAvailability(agent, other)
        agent.isOnDuty -> -1
        other.isOnDuty -> 1
        else -> compareByDutyStatusThenStart(agent, other)
    }
}

private fun compareByAvailability(agent: Agent, other: Agent): Int {
    return when {
        agent.isAvailableInGroup == other.isAvailableInGroup -> compareByDutyStatusThenStart(
            agent,
            other
        )

        // An agent unavailable in the group sorts after one who is available.
        !agent.isAvailableInGroup -> 1
        else -> -1
    }
}

private fun compareByDutyStatusThenStart(agent: Agent, other: Agent): Int {
    val comparison = compareByDutyStatusRank(agent, other)
    return if (comparison == 0) compareByOnDutyStart(agent, other) else comparison
}

/**
 * Agents with the same rank are then ordered by reason text, so two CustomReason agents sort
 * alphabetically by reason. Every other status shares an empty key, so they tie here.
 */
private fun compareByDutyStatusRank(agent: Agent, other: Agent): Int =
    compareValuesBy(
        agent, other,
        { dutyStatusRank(it) },
        { dutyStatusReasonKey(it) },
    )

/**
 * Counts as on a call if presence is a meeting or a call, or if duty status is occupied or
 * wrap-up, including their end variants.
 */
private fun Agent.isOnCall() = presence in listOf(Presence.IN_DP_MEETING, Presence.ON_CALL) ||
        onDutyStatus in listOf(
            OnDutyStatus.OCCUPIED,
            OnDutyStatus.OCCUPIED_END,
            OnDutyStatus.WRAPUP,
            OnDutyStatus.WRAPUP_END
        )

private fun Agent.isAvailableOnCall() = isOnDuty && isOnCall()

/**
 * compareValues puts null before any value, so among tied agents those without a start time come
 * first, then earlier starts.
 */
private fun compareByOnDutyStart(agent: Agent, other: Agent): Int {
    return compareValues(agent.effectiveOnDutyStart, other.effectiveOnDutyStart)
}

private fun dutyStatusReasonKey(agent: Agent): String {
    return when (val status = agent.dutyStatus) {
        is Agent.DutyStatus.Unavailable.CustomReason -> status.reason
        Agent.DutyStatus.Available,
        Agent.DutyStatus.Busy,
        Agent.DutyStatus.Occupied,
        Agent.DutyStatus.WrapUp,
        Agent.DutyStatus.Unavailable.Rejected,
        Agent.DutyStatus.Unavailable.RingNoAnswer,
        Agent.DutyStatus.Unavailable.NoReason,
        Agent.DutyStatus.Unknown,
        Agent.DutyStatus.Unavailable.UnavailableNew -> ""
    }
}

/**
 * A lower rank sorts first; for example, Busy (1) comes before Rejected (4).
 */
private fun dutyStatusRank(agent: Agent): Int {
    return when (agent.dutyStatus) {
        Agent.DutyStatus.Available -> 0
        Agent.DutyStatus.Busy -> 1
        Agent.DutyStatus.Occupied -> 2
        Agent.DutyStatus.WrapUp -> 3
        Agent.DutyStatus.Unavailable.Rejected -> 4
        Agent.DutyStatus.Unavailable.RingNoAnswer -> 5
        is Agent.DutyStatus.Unavailable.CustomReason -> 6
        Agent.DutyStatus.Unavailable.UnavailableNew -> 7
        Agent.DutyStatus.Unavailable.NoReason -> 8
        Agent.DutyStatus.Unknown -> 9
    }
}

data class Agent(
    val key: String,
    val displayName: String,
    val imageSrc: String?,
    val presence: Presence,
    val isOnDuty: Boolean,
    val onDutyStatus: OnDutyStatus?,
    val dutyStatusReason: String?,
    val isOccupied: Boolean,
    val statusInGroup: GroupDetails.Status?,
    val isHandlingCallForAnotherGroup: Boolean,
    val contactCenterAvailability: ImmutableMap<String, Boolean>,
    val dutyStatusStarted: Instant?,
    val onDutyStarted: Instant?,
    val updatingDutyStatus: Boolean,
) {
    init {
        require(contactCenterAvailability.isNotEmpty()) { "There must be at least one contact center" }
    }

    val contactCenterCount = contactCenterAvailability.size

    val presenceState: PresenceState = presence.toUIModel()

    /**
     * A "verify_status" reason is treated as no reason, so an UNAVAILABLE agent with it maps to
     * NoReason. operatorPresence still reads the raw reason.
     */
    private val normalizedReason = if (dutyStatusReason == "verify_status") null else dutyStatusReason

    private val effectiveDutyStatusStarted = dutyStatusStarted ?: onDutyStarted

    /**
     * For an AVAILABLE agent this is onDutyStarted. For any other status, including null, it is
     * dutyStatusStarted, falling back to onDutyStarted when that is null.
     */
    val effectiveOnDutyStart =
        if (onDutyStatus != OnDutyStatus.AVAILABLE) effectiveDutyStatusStarted else onDutyStarted

    val isBusy get() = onDutyStatus == OnDutyStatus.BUSY

    val dutyStatus
        get() = when (onDutyStatus) {
            null -> DutyStatus.Unknown
            OnDutyStatus.AVAILABLE -> DutyStatus.Available
            OnDutyStatus.BUSY -> DutyStatus.Busy
            OnDutyStatus.OCCUPIED, OnDutyStatus.OCCUPIED_END -> DutyStatus.Occupied
            // A known reason string maps to its own object; any other non-null reason becomes
            // CustomReason carrying the text.
            OnDutyStatus.UNAVAILABLE -> when (normalizedReason) {
                null -> DutyStatus.Unavailable.NoReason
                "unavailable" -> DutyStatus.Unavailable.UnavailableNew
                "Ring No Answer" -> DutyStatus.Unavailable.RingNoAnswer
                "Rejected" -> DutyStatus.Unavailable.Rejected
                else -> DutyStatus.Unavailable.CustomReason(normalizedReason)
            }

            OnDutyStatus.WRAPUP, OnDutyStatus.WRAPUP_END -> DutyStatus.WrapUp
        }

    val operatorPresence: OperatorPresence
        get() {
            val hasReason = dutyStatusReason != null
            // The first matching branch wins. An AVAILABLE agent with no reason, or any WRAPUP_END
            // agent, reports OFF_DUTY, so AVAILABLE is reached only through null, BUSY or
            // UNAVAILABLE with no reason and no meeting or call presence.
            return when {
                onDutyStatus == OnDutyStatus.AVAILABLE && !hasReason || onDutyStatus == OnDutyStatus.WRAPUP_END -> OperatorPresence.OFF_DUTY
                onDutyStatus == OnDutyStatus.OCCUPIED || onDutyStatus == OnDutyStatus.OCCUPIED_END -> when {
                    // An occupied agent whose presence is neither DND nor ON_CALL is treated as a
                    // call still ringing.
                    presence != Presence.DND && presence != Presence.ON_CALL -> OperatorPresence.RECEIVING_CALL
                    isHandlingCallForAnotherGroup -> OperatorPresence.ON_ANOTHER_CC_CALL
                    else -> OperatorPresence.ON_A_CC_CALL
                }

                onDutyStatus == OnDutyStatus.WRAPUP -> OperatorPresence.WRAP_UP
                presence == Presence.IN_DP_MEETING -> OperatorPresence.IN_DP_MEETING
                presence == Presence.ON_CALL -> OperatorPresence.ON_CALL
                // Any raw reason, including "verify_status", gives OFF_DUTY once the earlier
                // branches fail.
                hasReason -> OperatorPresence.OFF_DUTY
                else -> OperatorPresence.AVAILABLE
            }
        }

    /**
     * A null group status counts as available.
     */
    val isAvailableInGroup get() = statusInGroup != GroupDetails.Status.UNAVAILABLE

    sealed class DutyStatus {
        object Available : DutyStatus()
        object Busy : DutyStatus()
        object Occupied : DutyStatus()
        object Unknown : DutyStatus()
        object WrapUp : DutyStatus()
        sealed class Unavailable : DutyStatus() {
            object NoReason : Unavailable()
            object UnavailableNew : Unavailable()
            object Rejected : Unavailable()
            object RingNoAnswer : Unavailable()
            data class CustomReason(val reason: String) : Unavailable()
        }
    }

    enum class OperatorPresence {
        AVAILABLE,
        OFF_DUTY,
        ON_CALL,
        ON_A_CC_CALL,
        ON_ANOTHER_CC_CALL,
        RECEIVING_CALL,
        IN_DP_MEETING,
        WRAP_UP
    }

    companion object {
        /**
         * Wraps compare so lists can be sorted with sortedWith.
         */
        val agentComparator = Comparator(::compare)
    }
}
