/*
 * Stand-in for more of the backend API (see StubServer): shadow numbers, answered from the caller,
 * the request and what is stored:
 *  - POST /api/shadow_did {external_endpoint, target_key, contact?}: the shadow number (a number of
 *    the company's own range that stands for an outside number) of an external endpoint under a
 *    target (the caller or their office's group): the one mapped before, else the next number of the
 *    range; the mapping carries the contact it reaches: the contact the body names by key, else the
 *    target's contact with that number, else a new contact of the number, named as the body names it
 *    (ShadowMappingApi). A number with fewer than 3 digits is refused (400, INVALID_NUMBER); a target
 *    that is neither the caller nor their office is unknown (404).
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A shadow number of a company standing for an external endpoint under a target, and the contact it reaches. */
class StubShadowMapping(val shadowDid: String, val companyId: Long, val targetKey: String, val externalEndpoint: String,
    val contactKey: String, val date: Long)

/** What these routes store, one per StubState. */
class ShadowRouteState {
    val mappings = ArrayList<StubShadowMapping>()

    companion object {
        private val all = WeakHashMap<StubState, ShadowRouteState>()
        fun of(state: StubState): ShadowRouteState = synchronized(all) { all.getOrPut(state) { ShadowRouteState() } }
    }
}

class ShadowRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = ShadowRouteState.of(state)

    fun route(): StubServer.Reply = if (c.method == "POST" && c.path.size == 2) shadowDid() else fail(404, "not_found")

    private fun shadowDid(): StubServer.Reply {
        val endpoint = c.bodyParam("external_endpoint")?.trim().orEmpty()
        if (endpoint.count { it.isDigit() } < 3) return fail(400, "INVALID_NUMBER")
        val target = c.bodyParam("target_key") ?: user.key
        if (target != user.key && target != user.officeKey) return fail(404, "no_target")
        val mapping = data.mappings.firstOrNull { it.companyId == user.companyId && it.targetKey == target && it.externalEndpoint == endpoint }
            ?: StubShadowMapping(nextShadowDid(), user.companyId, target, endpoint, contactFor(target, endpoint).key, System.currentTimeMillis())
                .also { data.mappings += it }
        return ok(linkedMapOf("shadow_did" to mapping.shadowDid, "external_endpoint" to mapping.externalEndpoint, "date" to mapping.date,
            "contact" to state.contactJson(mapping.contactKey, user.key), "country" to "US"))
    }

    /** The company's next shadow number: +1415555 followed by 2000, 2001, ... */
    private fun nextShadowDid() = "+1415555" + (2000 + data.mappings.count { it.companyId == user.companyId })

    @Suppress("UNCHECKED_CAST")
    private fun contactFor(target: String, endpoint: String): StubContact {
        val body = c.body["contact"] as? Map<String, Any?>
        (body?.get("key") as? String)?.let { key -> state.contacts[key]?.let { return it } }
        state.contacts.values.firstOrNull { it.ownerKey == target && it.phone == endpoint }?.let { return it }
        val name = listOfNotNull(body?.get("first_name") as? String, body?.get("last_name") as? String).joinToString(" ").trim()
        return state.addContact(name.ifEmpty { endpoint }, endpoint, (body?.get("emails") as? List<*>)?.firstOrNull() as? String, target)
    }

    private fun ok(body: Any?) = StubServer.Reply(200, body)
    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))
}
