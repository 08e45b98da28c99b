package co.renmetor.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A call parked in a group's parking orbit, as the call API answers it (the orbit's calls, an
 * unparked call). Written from its callers (the unpark use case, ParkedCallViewModel); no file of
 * the tree declares it.
 */
@JsonClass(generateAdapter = true)
data class ParkedCall(
    @Json(name = "call_uuid")
    val callUuid: String,
)
