package com.garbeno.core.data.network.model

import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.model.ParticipantType
import com.squareup.moshi.JsonClass

/**
 * A party of a call (Call.participants) as the call API sends it; state and participant_type are
 * the API's strings.
 */
@JsonClass(generateAdapter = true)
data class Participant(
    val contact_key: String,
    val state: String,
    val participant_type: String,
    val image_url: String?,
    val display_name: String?,
    val call_id: String?,
    val call_leg_id: String?,
) {
    fun storeModel(): com.garbeno.core.data.store.model.Participant =
        com.garbeno.core.data.store.model.Participant(
            contactKey = contact_key,
            state = ParticipantState.fromString(state),
            participantType = ParticipantType.fromString(participant_type),
            imageUrl = image_url,
            displayName = display_name,
            callId = call_id,
            callLegId = call_leg_id,
        )
}
