/*
 * The network form of a recording, in which only id is non-nullable.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.Recording as StoredRecording
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recording(
    val date: Long?,
    val duration: Long?,
    val id: String,
    val recording_url: String?,
    val transcription_text: String?
) {
    /**
     * Copies each field unchanged into the store model under a renamed property, and nulls pass
     * through as null.
     */
    fun asStoreModel(): StoredRecording = StoredRecording(
        recordingDate = date,
        recordingDuration = duration,
        recordingId = id,
        recordingUrl = recording_url,
        transcriptionText = transcription_text
    )
}
