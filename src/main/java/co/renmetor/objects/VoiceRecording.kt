package co.renmetor.objects

import com.google.gson.annotations.SerializedName

/**
 * The recording of a call or voicemail as the legacy feed items and the call API carry it (the
 * same keys as the network Recording).
 */
data class VoiceRecording(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("recording_url")
    val recordingUrl: String? = null,
    @SerializedName("transcription_text")
    val transcriptionText: String? = null,
)
