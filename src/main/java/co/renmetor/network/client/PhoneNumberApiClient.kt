package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import co.renmetor.network.model.PhoneResponse
import co.renmetor.objects.ParkedCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The legacy phone-number endpoints. */
interface PhoneNumberApiClient {

    /** The contact that the number belongs to, as the target sees it. */
    @GET("/api/phone")
    suspend fun lookupPhoneNumber(
        @Query("phone_number") phoneNumber: String?,
        @Query("target_key") targetKey: String?,
    ): PhoneResponse

    /** Looks the number up (phone_number, target_key) and makes a contact of it when unknown. */
    @POST("/api/phone")
    suspend fun createContact(@Body params: Map<String, @JvmSuppressWildcards String?>): PhoneResponse

    @PUT("/api/contact/{contact_key}")
    suspend fun setSelectedPhone(
        @Path("contact_key") contactKey: String,
        @Body data: Map<String, @JvmSuppressWildcards String>,
    ): Contact

    @PUT("/api/contact/{contact_key}")
    suspend fun updatePhoneNumbers(
        @Path("contact_key") targetKey: String,
        @Body request: Map<String, @JvmSuppressWildcards String>,
    ): Contact

    /** Takes the parked call out of its parking orbit to this user; answers the unparked call. */
    @POST("/api/unpark/{call_id}")
    suspend fun unpark(@Path("call_id") callId: String): ParkedCall
}
