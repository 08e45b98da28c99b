/*
 * Holds one participant's fields and maps them positionally into the domain RealtimeAiParticipant,
 * so both constructors must keep the same parameter order.
 */
package com.garbeno.realtimeai.data.store

data class RealtimeAiParticipant(
    val legId: String,
    val contactKey: String,
    val displayName: String,
    val imageUrl: String?,
    val isConnected: Boolean,
) {
    fun toDomain() = com.garbeno.realtimeai.domain.RealtimeAiParticipant(
        legId,
        contactKey,
        displayName,
        imageUrl,
        isConnected,
    )
}
