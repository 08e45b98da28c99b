package co.renmetor.rtc

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A call as the legacy call API and the call payloads carry it: its id, the state the server
 * holds for it, and the contact and target it is between. Written from its callers (the call use
 * cases, createTransferDebugCallItem); no file of the tree declares it.
 */
@JsonClass(generateAdapter = true)
class CallItem {
    var id: String = ""

    /** The server's state of the call ("calling", "ringing", "connected", "hold", "hangup", ...). */
    @Json(name = "state")
    @SerializedName("state")
    var remoteState: String? = null

    @Json(name = "contact_key")
    var contactKey: String = ""

    @Json(name = "target_key")
    var targetKey: String = ""
}
