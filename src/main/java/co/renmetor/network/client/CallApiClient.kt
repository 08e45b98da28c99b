package co.renmetor.network.client

import co.renmetor.objects.ParkingOrbit
import co.renmetor.objects.VoiceRecording
import co.renmetor.rtc.CallItem
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The legacy call endpoints (active, queued and coachable calls, recordings, parking). Written
 * from its callers; no file of the tree declares it.
 */
interface CallApiClient {

    @GET("/api/recording/{recording_id}")
    suspend fun getVoiceRecording(@Path("recording_id") recordingId: String): VoiceRecording

    /** The calls parked in the group's parking orbit. */
    @GET("/api/parkingorbit/{group_id}")
    suspend fun getParkingOrbit(@Path("group_id") groupId: String): ParkingOrbit

    @GET("/api/call/{call_id}")
    suspend fun getCall(@Path("call_id") callId: String): CallItem
}
