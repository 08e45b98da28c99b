/*
 * Domain participant of a call; transcriptions are matched to it by legId.
 */
package com.garbeno.realtimeai.domain

data class RealtimeAiParticipant(
    val legId: String,
    val contactKey: String,
    val displayName: String,
    val imageUrl: String?,
    val isConnected: Boolean
)
