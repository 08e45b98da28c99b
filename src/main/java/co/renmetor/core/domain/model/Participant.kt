/*
 * Holds one call participant, keyed by contactKey; state and participantType can change and start
 * as NONE.
 */
package co.renmetor.core.domain.model

data class Participant(
    val contactKey: String,
    var state: ParticipantState = ParticipantState.NONE,
    var participantType: ParticipantType = ParticipantType.NONE,
    val imageUrl: String? = null,
    val displayName: String? = null,
    val callId: String? = null,
    val callLegId: String? = null
)
