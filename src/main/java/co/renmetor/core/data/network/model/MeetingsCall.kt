/*
 * Represents one call as decoded from JSON, with field names matching the JSON keys, and converts
 * it into the store model of the same name; each participant list is converted element by element.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.MeetingsCall as StoreMeetingsCall
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null, so the generated adapter rejects an object whose id is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MeetingsCall(
    val date_connected: Long?,
    val end_date: Long?,
    val id: Long,
    val num_participants: Int?,
    val on_call_count: Int?,
    val on_call_participants: List<MeetingsParticipant>?,
    val participants: List<MeetingsParticipant>?,
    val start_date: Long?,
    val state: String?,
    val user_id: Long?,
) {
    /**
     * A null list stays null rather than becoming empty.
     */
    fun asStoreModel() = StoreMeetingsCall(
        date_connected = date_connected,
        end_date = end_date,
        id = id,
        num_participants = num_participants,
        on_call_count = on_call_count,
        on_call_participants = on_call_participants?.map { it.asStoreModel() },
        participants = participants?.map { it.asStoreModel() },
        start_date = start_date,
        state = state,
        user_id = user_id
    )
}
