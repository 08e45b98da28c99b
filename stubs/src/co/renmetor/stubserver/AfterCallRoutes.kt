/*
 * Stand-in for more of the backend API (see StubServer): the after-call endpoints, each answered
 * from the caller, the request and what is stored:
 *  - GET /api/group/{key} for a call center of the caller's company: the group as the wrap-up reads
 *    it (DispositionsGroupApi): its most wrap-up time, and under target_info its dispositions list
 *    (formatted_dispos: parents with their children, each with a usage and a default flag) and
 *    whether only one disposition may be chosen. The other groups are StubServer's.
 *  - GET /api/callai/airecap?ids=: the AI recaps of the caller's company's calls named, each computed
 *    from what is stored on the call: a summary of who spoke with whom and for how long (with the
 *    wrap-up note), the wrap-up's purpose as the call purpose and its first disposition, with the
 *    feedback given to each moment.
 *  - PATCH /api/callai/event/{feed_key}: stores the feedback (has_positive_feedback, or "null" to
 *    take it back) on a recap moment and answers it.
 *  - GET / POST / PUT /api/callaccess/{call_id}: who may see the call's recap or full review: a link
 *    (full / recap: public or restricted) and the participants given each; POST sets them, PUT
 *    applies additions_* / deletions_*; the answer carries the call's share link.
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

/** Who may see a call's recap or full review. */
class StubCallAccess {
    var linkFull = "restricted"
    var linkRecap = "restricted"
    val full = LinkedHashSet<Long>()
    val recap = LinkedHashSet<Long>()
}

/** What these routes store, one per StubState. */
class AfterCallState {
    /** Feedback given to recap moments, by feed key. */
    val feedback = LinkedHashMap<String, Boolean>()
    val access = LinkedHashMap<Long, StubCallAccess>()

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
        "callai" -> when (c.path.getOrNull(2)) {
            "airecap" -> ok(c.queryParam("ids").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.mapNotNull(::companyCall).map(::recapJson))
            "event" -> c.path.getOrNull(3)?.takeIf { c.method == "PATCH" }?.let(::feedback) ?: StubServer.Reply(404, mapOf("message" to "not_found"))
            else -> null
        }
        "callaccess" -> companyCall(c.path.getOrNull(2)?.toLongOrNull())?.let(::callAccess) ?: StubServer.Reply(404, mapOf("message" to "no_call"))
        else -> null
    }

    private fun companyCall(id: Long?) = id?.let { state.calls[it] }?.takeIf { state.users[it.userKey]?.companyId == user.companyId }

    /** A call's recap, computed from the call and its wrap-up. */
    private fun recapJson(call: StubCall): Map<String, Any?> {
        val shortKey = call.userKey.removePrefix("user-")
        fun moment(id: String, content: String, extra: Map<String, Any?> = emptyMap()) = linkedMapOf<String, Any?>(
            "id" to id, "content" to content, "target_short_key" to shortKey,
            "has_positive_feedback" to data.feedback["FeedItem:CallMoment:${id}_$shortKey"],
        ) + extra
        val agent = state.users[call.userKey]?.displayName ?: call.userKey
        val other = state.contactJson(call.contactKey)?.get("display_name")?.toString() ?: call.externalEndpoint
        val minutes = ((call.dateEnded ?: System.currentTimeMillis()) - (call.dateConnected ?: call.dateStarted)) / 60_000
        val summary = (if (call.direction == "inbound") "$agent took a call from $other" else "$agent called $other") +
            "; it lasted $minutes min." + (call.fields["disposition_note"]?.let { " Note: $it" } ?: "")
        val purpose = call.fields["post_call_call_purpose"]?.toString()?.takeIf { it.isNotBlank() }
        val disposition = (call.fields["dispositions"] as? List<*>)?.firstOrNull()?.toString()?.substringAfter('~')
        return linkedMapOf(
            "call_id" to call.id, "source" to "call", "selected_summary_format" to "medium",
            "summaries" to listOf(moment("summary-${call.id}", summary, mapOf("format" to "medium"))),
            "purposes" to listOfNotNull(purpose?.let { moment("purpose-${call.id}", it, mapOf("category" to it)) }),
            "disposition" to disposition?.let { moment("disposition-${call.id}", it) },
            "action_items" to emptyList<Any>(),
        )
    }

    private fun feedback(feedKey: String): StubServer.Reply {
        when (val positive = c.body["has_positive_feedback"]) {
            is Boolean -> data.feedback[feedKey] = positive
            else -> data.feedback.remove(feedKey)
        }
        return ok(mapOf("feed_key" to feedKey, "has_positive_feedback" to data.feedback[feedKey]))
    }

    private fun callAccess(call: StubCall): StubServer.Reply {
        val access = data.access.getOrPut(call.id) { StubCallAccess() }
        fun ids(name: String) = (c.body[name] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toLong() }
        if (c.method == "POST" || c.method == "PUT") {
            (c.body["link"] as? Map<*, *>)?.let { link ->
                link["full"]?.let { access.linkFull = it.toString() }
                link["recap"]?.let { access.linkRecap = it.toString() }
            }
            if (c.method == "POST" && (c.body.containsKey("full") || c.body.containsKey("recap"))) {
                access.full.clear(); access.full += ids("full")
                access.recap.clear(); access.recap += ids("recap")
            }
            access.full += ids("additions_full"); access.full -= ids("deletions_full").toSet()
            access.recap += ids("additions_recap"); access.recap -= ids("deletions_recap").toSet()
        }
        fun participants(ids: Set<Long>) = ids.map { id -> mapOf("id" to id, "name" to state.users.values.firstOrNull { it.id == id }?.displayName) }
        return ok(linkedMapOf(
            "emails" to emptyList<String>(), "full" to participants(access.full), "recap" to participants(access.recap),
            "link" to mapOf("full" to access.linkFull, "recap" to access.linkRecap),
            "share_link" to "http://127.0.0.1:${c.exchange.localAddress.port}/recap/${call.id}",
        ))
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
