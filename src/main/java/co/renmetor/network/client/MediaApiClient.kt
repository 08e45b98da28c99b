package co.renmetor.network.client

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The legacy media-upload endpoints. */
interface MediaApiClient {
    /** Uploads one file as the multipart part "file"; the answer names the stored blob (blob_key). */
    @POST("/api/media")
    @Multipart
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Query("contact_key") contactKey: String,
        @Query("target_key") targetKey: String,
        @Query("progress_id") progressId: Long,
    ): Response<Map<String, Any?>>
}
