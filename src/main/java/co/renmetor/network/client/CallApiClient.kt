package co.renmetor.network.client

import co.renmetor.db.entity.FeedItem
import co.renmetor.network.model.QueuedCall
import co.renmetor.objects.ParkingOrbit
import co.renmetor.objects.VoiceRecording
import co.renmetor.rtc.CallItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The legacy call endpoints (active, queued and coachable calls, recordings, parking). */
interface CallApiClient {

    /** The active calls of an admin group (group_type CallCenter, UserGroup or CoachingTeam), as feed items. */
    @GET("/api/admingroup/activecalls")
    suspend fun getGroupActiveCalls(
        @Query("group_key") groupKey: String,
        @Query("group_type") groupType: String?,
        @Query("limit") limit: Int,
    ): Array<FeedItem>

    @GET("/api/recording/{recording_id}")
    suspend fun getVoiceRecording(@Path("recording_id") recordingId: String): VoiceRecording

    /** The calls parked in the group's parking orbit. */
    @GET("/api/parkingorbit/{group_id}")
    suspend fun getParkingOrbit(@Path("group_id") groupId: String): ParkingOrbit

    @GET("/api/call/{call_id}")
    suspend fun getCall(@Path("call_id") callId: String): CallItem

    /** The calls waiting in the group's queue (getQueuedCalls names the group type). */
    @GET("/api/admingroup/queuedcalls")
    suspend fun getGroupQueuedCalls(
        @Query("group_key") groupKey: String,
        @Query("group_type") groupType: String?,
        @Query("limit") limit: Int,
    ): List<QueuedCall>
}
