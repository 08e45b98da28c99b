package co.renmetor.network.client

import co.renmetor.objects.VoiceRecording
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The legacy call endpoints (active, queued and coachable calls, recordings, parking). Written
 * from its callers; no file of the tree declares it.
 */
interface CallApiClient {

    @GET("/api/recording/{recording_id}")
    suspend fun getVoiceRecording(@Path("recording_id") recordingId: String): VoiceRecording
}
