package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import co.renmetor.db.view.SearchContact
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy contact endpoints; each answers the contact as stored on the server after the
 * request.
 */
interface ContactApiClient {

    /** A page of the contacts the filter picks, as targetKey sees them (null parameters are not sent). */
    @GET("/api/contact")
    suspend fun getContacts(
        @Query("filter") filter: String?,
        @Query("type") type: String?,
        @Query("target_key") targetKey: String?,
        @Query("search") search: String?,
        @Query("individuals_only") individualsOnly: Boolean?,
        @Query("transferable_only") transferableOnly: Boolean?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): List<Contact>

    /** The contact appGroupKey as the target contactKey sees it. */
    @GET("/api/contact/{contact_key}")
    suspend fun getContact(
        @Path("contact_key") appGroupKey: String,
        @Query("target_key") contactKey: String,
    ): Contact

    @PUT("/api/contact/{contact_key}")
    suspend fun updateContact(
        @Path("contact_key") contactKey: String,
        @Body updateData: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact

    /** The same update, answered as the server's JSON text (editContact reads it into both stores). */
    @PUT("/api/contact/{contact_key}")
    suspend fun updateContactJson(
        @Path("contact_key") contactKey: String,
        @Body updateData: Map<String, @JvmSuppressWildcards Any?>,
    ): String

    /** A new contact made from the sent fields, answered as the server's JSON text. */
    @POST("/api/contact")
    suspend fun createContact(@Body params: Map<String, @JvmSuppressWildcards Any?>): String

    @PATCH("/api/contact/{contact_key}")
    suspend fun patchContact(
        @Path("contact_key") contactKey: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact

    @PATCH("/api/contact/{contact_key}")
    suspend fun editContact(
        @Path("contact_key") contactKey: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact

    @DELETE("/api/contact/{contact_key}")
    suspend fun deleteContact(
        @Path("contact_key") contactKey: String,
        @Query("target_key") targetKey: String,
    )

    /** A new contact made from a device contact (its local id, names, numbers and emails). */
    @POST("/api/contact")
    suspend fun postPhoneContact(@Body phoneContactRequest: PhoneContactRequest): Contact

    /** A new contact of target_key made from the contact create_from. */
    @POST("/api/contact")
    suspend fun cloneContact(@Body params: Map<String, @JvmSuppressWildcards String>): Contact

    @POST("/api/contact")
    suspend fun createContactGroup(@Body params: Map<String, @JvmSuppressWildcards Any?>): Contact

    @PUT("/api/contact/{contact_key}")
    suspend fun updateContactGroup(
        @Path("contact_key") groupKey: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact

    /** The same group update, answered as the server's JSON text (RemoveFromGroupUseCaseImpl reads it into both stores). */
    @PUT("/api/contact/{contact_key}")
    suspend fun updateContactGroupJson(
        @Path("contact_key") groupKey: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): String

    /** Sends a searched contact (its numbers) to the server, which answers the contact as the target now has it. */
    @PUT("/api/contact/{contact_key}")
    suspend fun updateContact(
        @Path("contact_key") contactKey: String,
        @Body contact: SearchContact,
    ): Contact
}
