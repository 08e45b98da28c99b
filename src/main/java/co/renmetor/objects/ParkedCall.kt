package co.renmetor.objects

import com.squareup.moshi.Json

/**
 * A call parked in a group's parking orbit, as the call API answers it (the orbit's calls, an
 * unparked call).
 */
data class ParkedCall(
    @Json(name = "call_uuid")
    val callUuid: String,
)
