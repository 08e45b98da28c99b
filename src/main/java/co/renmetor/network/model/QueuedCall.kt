package co.renmetor.network.model

import co.renmetor.db.entity.Contact
import com.squareup.moshi.Json

/**
 * A call waiting in a group's hold queue, as the call API answers it: the call, when it was queued,
 * the target it waits for and its caller.
 */
data class QueuedCall(
    val id: String,
    val state: String? = null,
    @Json(name = "date_queued")
    val dateQueued: Long? = null,
    @Json(name = "target_key")
    val targetKey: String = "",
    val contact: Contact,
)
