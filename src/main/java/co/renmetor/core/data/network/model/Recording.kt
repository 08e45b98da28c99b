/*
 * Holds a network recording where only id is required, and copies all five fields unchanged into
 * the storage model.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.Recording as RecordingStorageModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recording(
    val date: Long?,
    val duration: Long?,
    val id: String,
    val recording_url: String?,
    val transcription_text: String?
) {
    fun asStoreModel(): RecordingStorageModel {
        // Arguments are positional, so the storage constructor must take date, duration, id,
        // recording_url, transcription_text in this order.
        return RecordingStorageModel(date, duration, id, recording_url, transcription_text)
    }
}
