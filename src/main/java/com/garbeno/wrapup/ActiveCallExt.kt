package com.garbeno.wrapup

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.garbeno.wrapup.domain.model.TargetType

/** The kind of group the call came in through: its entry point's type (a call center or a coaching team), else a direct call. */
internal fun ActiveCall.resolveTargetType(): TargetType = when (ContactType.fromString(entryPoint?.type)) {
    ContactType.CALL_CENTER -> TargetType.CALL_CENTER
    ContactType.COACHING_TEAM -> TargetType.COACHING_TEAM
    else -> TargetType.DIRECT
}

/** The key of the group whose dispositions apply: the entry point's, else the entry point target's. */
internal fun ActiveCall.resolveTargetKey(): String? = entryPoint?.key ?: entryPointTargetKey

/** Whether the user with [userKey] took part in the call as a supervisor. */
internal fun ActiveCall.isSupervisor(userKey: String): Boolean =
    participants.orEmpty().any { it.contactKey == userKey && it.participantType == ParticipantType.SUPERVISOR }

/** Whether another supervisor took the call over (a supervisor other than [userKey] in the takeover state). */
internal fun ActiveCall.hasOtherSupervisorAfterHangup(userKey: String): Boolean =
    participants.orEmpty().any {
        it.contactKey != userKey && it.participantType == ParticipantType.SUPERVISOR && it.state == ParticipantState.TAKEOVER
    }
