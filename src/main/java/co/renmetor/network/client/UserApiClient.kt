package co.renmetor.network.client

import co.renmetor.db.entity.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/** The legacy user endpoints ("me" is the signed-in user). */
interface UserApiClient {

    @GET("/api/user/{user_id}")
    suspend fun getUser(@Path("user_id") userId: String): User

    /** Changes the given fields of the signed-in user and answers the changed user. */
    @PATCH("/api/user/me")
    suspend fun updateUser(@Body fields: Map<String, @JvmSuppressWildcards Any?>): User

    @PUT("/api/user/me")
    fun putMe(@Body fields: Map<String, @JvmSuppressWildcards Any?>): Call<User>

    /** Patches this device's fields (e.g. its push token); the answer (the device) is not read. */
    @PATCH("/api/userdevice/{device_id}")
    suspend fun updateUserDevice(@Path("device_id") deviceId: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>)
}
