/*
 * Stand-in for more of the backend API (see StubServer): the after-call endpoints, each answered
 * from the caller, the request and what is stored:
 *  - GET /api/group/{key} for a call center of the caller's company: the group as the wrap-up reads
 *    it (DispositionsGroupApi): its most wrap-up time, and under target_info its dispositions list
 *    (formatted_dispos: parents with their children, each with a usage and a default flag) and
 *    whether only one disposition may be chosen. The other groups are StubServer's.
 * A call's wrap-up (dispositions, disposition_note, post_call_call_purpose) and its rating (rating,
 * rating_notes, rating_reason) are stored on the call by StubServer's /api/call/{id}.
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A call center's wrap-up settings: its dispositions (parent name to children), usage per name, the wrap-up time. */
class StubCallCenter(
    val key: String, val companyId: Long, val name: String, val maxWrapUpSeconds: Long,
    val dispositions: Map<String, List<String>>, val usage: Map<String, String> = emptyMap(),
    val defaults: Set<String> = emptySet(), val singleDisposition: Boolean = false,
)

/** What these routes store, one per StubState. */
class AfterCallState {
    val callCenters = LinkedHashMap<String, StubCallCenter>().apply {
        put("callcenter-1", StubCallCenter("callcenter-1", 1, "Support", 120,
            linkedMapOf("Resolved" to listOf("First call resolution", "Refund issued"), "Follow-up" to listOf("Call back"), "Sales" to emptyList()),
            usage = mapOf("Sales" to "outbound")))
    }

    companion object {
        private val all = WeakHashMap<StubState, AfterCallState>()
        fun of(state: StubState): AfterCallState = synchronized(all) { all.getOrPut(state) { AfterCallState() } }
    }
}

class AfterCallRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = AfterCallState.of(state)

    /** The answer, or null where StubServer's own routes answer. */
    fun route(): StubServer.Reply? = when (c.path.getOrNull(1)) {
        "group" -> data.callCenters[c.path.getOrNull(2)]?.takeIf { it.companyId == user.companyId && c.method == "GET" }?.let { ok(callCenterJson(it)) }
        else -> null
    }

    private fun callCenterJson(cc: StubCallCenter): Map<String, Any?> {
        fun dispo(name: String, children: List<String>?): Map<String, Any?> = linkedMapOf(
            "name" to name, "usage" to (cc.usage[name] ?: "all"), "default" to (name in cc.defaults),
            "dispositions" to children?.map { dispo(it, null) },
        )
        val list = linkedMapOf("id" to cc.key.hashCode().toLong(), "name" to "${cc.name} dispositions",
            "formatted_dispos" to cc.dispositions.map { (name, children) -> dispo(name, children) })
        return linkedMapOf(
            "key" to cc.key, "name" to cc.name, "type" to "call_center", "max_wrap_up_seconds" to cc.maxWrapUpSeconds,
            "target_info" to linkedMapOf("disable_multi_dispositions" to cc.singleDisposition, "disposition_list" to list),
        )
    }

    private fun ok(body: Any?) = StubServer.Reply(200, body)
}
