/*
 * Builds timestamp maps and SIP-style header maps for call legs. buildPreanswerHeaders collects
 * preanswer fields, passes them as extra to buildRoutingHeaders, then adds ringback entries to the
 * returned map.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.User
import com.garbeno.core.util.RingbackTone

import java.time.Clock

/** Returns a copy of [timestamps] with [key] set to the current time in milliseconds. */
fun withE2eTimestamp(
    key: E2EKey,
    clock: Clock,
    timestamps: Map<E2EKey, String>? = null,
): Map<E2EKey, String> = (timestamps ?: emptyMap()).toMutableMap().apply {
    // A null input counts as empty and any existing entry for key is overwritten, e.g.
    // clock.millis() of 5000 stores "5000".
    put(key, clock.millis().toString())
}

fun buildRoutingHeaders(
    contactKey: String?,
    targetKey: String,
    userForwardingNumber: String?,
    extra: Map<String, String>? = null,
) = HashMap<String, String>().apply {
    // The literal target "blocked" yields a Privacy header and no X-UV-TARGET entry.
    when (targetKey) {
        "blocked" -> put("Privacy", "id")
        else -> put("X-UV-TARGET", targetKey)
    }
    contactKey?.let { put("X-UV-CONTACT", it) }
    userForwardingNumber?.let { put("X-FST-CELL-NUMBER", it) }
    // Extra entries go in last, so they replace any routing header with the same name.
    extra?.let { putAll(it) }
}

fun buildPreanswerHeaders(
    call: ActiveCall,
    user: User,
    forwardingNumber: String?,
): Map<String, String> {
    val extra = mutableMapOf<String, String>()
    extra["X-UV-STATE"] = "preanswer"
    extra["X-UV-CALL"] = call.id.toString()
    extra["X-UV-DTMF-PREANSWER"] = "true"
    // The timestamps header is added only when the call has at least one E2E entry.
    if (call.e2eCallsTimestamp.isNotEmpty()) {
        extra["X-E2E-CALL-TIMESTAMPS"] = ActiveCallCollectionConverter.encodeE2EKeys(call.e2eCallsTimestamp)
    }
    val headers = buildRoutingHeaders(call.contactKey, call.targetKey, forwardingNumber, extra)
    // Set after buildRoutingHeaders, so these entries override any same-named header passed in
    // extra.
    call.externalLegId?.let { headers["X-Sync-RBT-Caller-UUID"] = it }
    headers["X-Sync-RBT-Ringback-Source"] = RingbackTone.getRingbackToneUrl(user.country)
    return headers
}
