/*
 * Mirrors a call participant field by field between this Moshi JSON model and the domain
 * Participant. domainModel and from copy the same seven fields in opposite directions, so a round
 * trip keeps every value.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType

import com.squareup.moshi.JsonClass

/**
 * state and participantType are var, and both default to NONE when the JSON leaves them out.
 */
@JsonClass(generateAdapter = true)
data class Participant(
    val contactKey: String,
    var state: ParticipantState = ParticipantState.NONE,
    var participantType: ParticipantType = ParticipantType.NONE,
    val imageUrl: String? = null,
    val displayName: String? = null,
    val callId: String? = null,
    val callLegId: String? = null,
) {
  /**
   * Reads state and participantType as they stand when called, so a later change to this object is
   * not seen in the result.
   */
  fun domainModel(): com.garbeno.core.domain.model.Participant =
      com.garbeno.core.domain.model.Participant(
          contactKey = contactKey,
          state = state,
          participantType = participantType,
          imageUrl = imageUrl,
          displayName = displayName,
          callId = callId,
          callLegId = callLegId,
      )

  companion object {
    fun from(participant: com.garbeno.core.domain.model.Participant): Participant = Participant(
        contactKey = participant.contactKey,
        state = participant.state,
        participantType = participant.participantType,
        imageUrl = participant.imageUrl,
        displayName = participant.displayName,
        callId = participant.callId,
        callLegId = participant.callLegId,
    )
  }
}
