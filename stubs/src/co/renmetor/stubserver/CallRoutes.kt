/*
 * Stand-in for more of the backend API (see StubServer): the legacy call clients' parking and
 * Salesforce endpoints, each answered from the caller, the request and what is stored:
 *  - GET /api/parkingorbit/{group_id}: the calls of the caller's company parked in that group's
 *    orbit (state "parked", their park_group_id field), each with its call_uuid (CallApiClient).
 *  - POST /api/unpark/{call_id}: takes a parked call of the caller's company out of its orbit; it
 *    is connected to the caller and answered; a call that is not parked is refused (409)
 *    (PhoneNumberApiClient).
 *  - GET /api/admingroup/queuedcalls?group_key=&limit=: the calls of the caller's company waiting in
 *    a queue (state "queued"), those of group_key's queue (their queue_group_key field) when it is
 *    given, oldest first, each with its caller's contact (CallApiClient); /api/admingroup/queuedindexes
 *    answers the same (a call center's hold queue, ContactCenterViewModel).
 *  - POST /api/salesforce/activity: logs an activity (subject, note, task_type, call_id) on a
 *    contact the caller sees; it is stored and answered (SalesforceApiClient).
 *  - PUT/PATCH /api/call/{call_id} with transfer_to_contact_key or transfer_to (TransferUseCase):
 *    transfer_state "parked" puts the call's contact in the orbit of that group of the company: the
 *    caller's call ends for the caller (hangup, its park_group_id kept; its leg is let go), and the
 *    contact waits on a new call in the orbit ("parked", park_group_id, parked_from the call); any other transfer (blind, to hold, to voicemail) hands the call to the party:
 *    it ends for the caller (hangup, transferred_to the party), and a user of the company (by key or number) gets it
 *    as a new inbound call from the same contact (ringing, or the transfer_state sent). A group or
 *    user the company does not have, or a contact the caller does not see, is refused (404).
 *  - PUT/PATCH /api/call/{call_id} with transfer_to_call_id (a warm transfer's completion, TransferUseCase): the caller's
 *    call is handed to the party of the caller's other call transfer_to_call_id (the ask-first call), who is on the
 *    line: both calls end for the caller (hangup; the first transferred_to that party), and a user of the company gets
 *    the first call's contact as a new inbound call, connected (she is on the ask-first call's far leg); the caller's
 *    own legs end with the calls (their status: ended).
 *    An ask-first call that is not the caller's is refused (404); one that has not been answered, or either call
 *    having ended, is refused (409).
 *  - POST /api/call/{call_id} with state "merged" (AddCallerUseCase): adds a caller to the caller's call: a new
 *    outbound call of the caller to contact_key (a contact the caller sees) at external_endpoint (else that contact's
 *    number), ringing, merged with the call (its merged_with; the call lists it in merged_call_ids); a call that has
 *    ended is refused (409), a contact the caller does not see or no number to dial (404).
 *  - POST /api/call with state "calling" (PlaceOutgoingCallViaApiUseCase, WarmTransferUseCase's ask-first call): a new outbound call of the caller to
 *    contact_key (a contact the caller sees) at external_endpoint (else that contact's number), ringing, with the
 *    request's target_key, is_secondary, action, preferred_operator and to_number kept on it; a contact the caller does
 *    not see or no number to dial is refused (404).
 *  - POST /api/helpdesk/ticket: opens a ticket (its ticket's subject, priority, comment) in a
 *    service's help desk for a contact the caller sees; it is stored and answered with its id and
 *    status "new" (HelpdeskApiClient).
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A logged Salesforce activity: who logged it, on which contact, and the fields sent. */
class StubSalesforceActivity(val id: String, val userKey: String, val contactKey: String, val fields: Map<String, Any?>)

/** A help-desk ticket: who opened it, for which contact and service, and the ticket's fields sent. */
class StubHelpdeskTicket(val id: String, val userKey: String, val contactKey: String, val service: String, val fields: Map<String, Any?>)

/** What these routes store, one per StubState. */
class CallRouteState {
    val salesforceActivities = ArrayList<StubSalesforceActivity>()
    val helpdeskTickets = ArrayList<StubHelpdeskTicket>()

    companion object {
        private val all = WeakHashMap<StubState, CallRouteState>()
        fun of(state: StubState): CallRouteState = synchronized(all) { all.getOrPut(state) { CallRouteState() } }
    }
}

class CallRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = CallRouteState.of(state)

    fun route(): StubServer.Reply = when (c.path.getOrNull(1)) {
        "parkingorbit" -> if (c.method == "GET") parkingOrbit(c.path.getOrNull(2)) else fail(405, "not_supported")
        "unpark" -> if (c.method == "POST") unpark(c.path.getOrNull(2)?.toLongOrNull()) else fail(405, "not_supported")
        "helpdesk" -> if (c.method == "POST" && c.path.getOrNull(2) == "ticket") helpdeskTicket() else fail(404, "not_found")
        "salesforce" -> if (c.method == "POST" && c.path.getOrNull(2) == "activity") salesforceActivity() else fail(404, "not_found")
        else -> fail(404, "not_found")
    }

    private fun companyCall(id: Long?) = id?.let { state.calls[it] }?.takeIf { state.users[it.userKey]?.companyId == user.companyId }

    private fun parkedCallJson(call: StubCall) = state.callJson(call).apply { put("call_uuid", call.id.toString()) }

    private fun parkingOrbit(groupId: String?): StubServer.Reply {
        groupId ?: return fail(404, "no_group")
        val parked = state.calls.values.filter {
            it.state == "parked" && it.fields["park_group_id"]?.toString() == groupId && companyCall(it.id) != null
        }
        return ok(linkedMapOf("group_id" to groupId, "parked_calls" to parked.map(::parkedCallJson)))
    }

    private fun unpark(callId: Long?): StubServer.Reply {
        val call = companyCall(callId) ?: return fail(404, "no_call")
        if (call.state != "parked") return fail(409, "call_not_parked")
        call.state = "connected"
        call.fields.remove("park_group_id")
        call.fields["unparked_by"] = user.key
        return ok(parkedCallJson(call))
    }

    fun queuedCalls(): StubServer.Reply {
        val groupKey = c.queryParam("group_key")
        val queued = state.groupCalls(user, active = true)
            .filter { it.state == "queued" && (groupKey == null || it.fields["queue_group_key"]?.toString() == groupKey) }
            .sortedBy { it.dateStarted }.take(c.queryParam("limit")?.toIntOrNull() ?: 100)
        return ok(queued.map {
            linkedMapOf("id" to it.id.toString(), "state" to it.state, "date_queued" to it.dateStarted,
                "target_key" to (it.fields["queue_group_key"] ?: it.userKey), "contact" to state.contactJson(it.contactKey)?.let { c -> c + ("display_primary_phone" to c["primary_phone"]) })
        })
    }

    fun transfer(call: StubCall): StubServer.Reply {
        val target = c.bodyParam("transfer_to_contact_key")
        val now = System.currentTimeMillis()
        if (c.bodyParam("transfer_state") == "parked") {
            val group = GroupRouteState.of(state).groupsOf(user.companyId).firstOrNull { it.id == target } ?: return fail(404, "no_group")
            val orbit = StubCall(state.nextId(), user.key, call.contactKey, call.externalEndpoint, call.direction, now)
            orbit.state = "parked"
            orbit.fields["park_group_id"] = group.id
            orbit.fields["parked_by"] = user.key
            orbit.fields["parked_from"] = call.id
            state.calls[orbit.id] = orbit
            call.state = "hangup"
            call.dateEnded = now
            call.fields["park_group_id"] = group.id
            return ok(state.callJson(call))
        }
        val party = target ?: c.bodyParam("transfer_to") ?: return fail(400, "transfer_to_required")
        // transfer_to a colleague's number (the picker's typed number) rings that colleague, as her key does.
        val colleague = (state.users[party] ?: state.users.values.firstOrNull { it.phone == party })?.takeIf { it.companyId == user.companyId }
        if (target != null && colleague == null && state.contactJson(target, user.key) == null) return fail(404, "no_contact")
        colleague?.let {
            val moved = StubCall(state.nextId(), it.key, call.contactKey, call.externalEndpoint, "inbound", now)
            moved.state = c.bodyParam("transfer_state") ?: "ringing"
            moved.fields["transferred_from"] = user.key
            state.calls[moved.id] = moved
        }
        call.state = "hangup"
        call.dateEnded = now
        call.fields["transferred_to"] = party
        return ok(state.callJson(call))
    }

    fun warmTransfer(call: StubCall): StubServer.Reply {
        val warm = c.bodyParam("transfer_to_call_id")?.toLongOrNull()?.let { state.calls[it] }?.takeIf { it.userKey == user.key && it.id != call.id }
            ?: return fail(404, "no_transfer_to_call")
        if (call.dateEnded != null || warm.dateEnded != null) return fail(409, "call_ended")
        if (warm.state != "connected") return fail(409, "transfer_to_call_not_connected")
        val now = System.currentTimeMillis()
        state.users[warm.contactKey]?.takeIf { it.companyId == user.companyId }?.let {
            val moved = StubCall(state.nextId(), it.key, call.contactKey, call.externalEndpoint, "inbound", now)
            moved.state = "connected"
            moved.dateConnected = now
            moved.fields["transferred_from"] = user.key
            state.calls[moved.id] = moved
        }
        for (ended in listOf(call, warm)) { ended.state = "hangup"; ended.dateEnded = now }
        call.fields["transferred_to"] = warm.contactKey
        return ok(state.callJson(call))
    }

    fun addCaller(call: StubCall): StubServer.Reply {
        if (call.dateEnded != null) return fail(409, "call_ended")
        val contactKey = c.bodyParam("contact_key")?.takeIf { it.isNotBlank() }
        val contact = contactKey?.let { state.contactJson(it, user.key) ?: return fail(404, "no_contact") }
        val endpoint = c.bodyParam("external_endpoint")?.takeIf { it.isNotBlank() } ?: contact?.get("primary_phone")?.toString()?.takeIf { it.isNotBlank() }
            ?: return fail(404, "no_number")
        val added = state.startCall(user.key, contactKey ?: endpoint, endpoint, "outbound")
        added.state = "ringing"
        added.fields["merged_with"] = call.id
        @Suppress("UNCHECKED_CAST")
        call.fields["merged_call_ids"] = ((call.fields["merged_call_ids"] as? List<Long>).orEmpty() + added.id)
        return ok(state.callJson(added))
    }

    fun placeCall(): StubServer.Reply {
        val contactKey = c.bodyParam("contact_key")?.takeIf { it.isNotBlank() } ?: return fail(400, "contact_key_required")
        val contact = state.contactJson(contactKey, user.key) ?: return fail(404, "no_contact")
        val endpoint = c.bodyParam("external_endpoint")?.takeIf { it.isNotBlank() } ?: contact["primary_phone"]?.toString()?.takeIf { it.isNotBlank() }
            ?: return fail(404, "no_number")
        val placed = state.startCall(user.key, contactKey, endpoint, "outbound")
        placed.state = "ringing"
        for (k in listOf("target_key", "is_secondary", "action", "preferred_operator", "to_number")) c.body[k]?.let { placed.fields[k] = it }
        return ok(state.callJson(placed))
    }

    private fun salesforceActivity(): StubServer.Reply {
        val contactKey = c.bodyParam("contact_key") ?: return fail(400, "contact_key_required")
        if (c.bodyParam("subject").isNullOrBlank()) return fail(400, "subject_required")
        state.contactJson(contactKey, user.key) ?: return fail(404, "no_contact")
        val activity = StubSalesforceActivity("sfa-${state.nextId()}", user.key, contactKey, LinkedHashMap(c.body))
        data.salesforceActivities += activity
        return ok(linkedMapOf<String, Any?>("id" to activity.id).apply { putAll(activity.fields) })
    }

    private fun helpdeskTicket(): StubServer.Reply {
        val contactKey = c.bodyParam("contact_key") ?: return fail(400, "contact_key_required")
        val service = c.bodyParam("service") ?: return fail(400, "service_required")
        @Suppress("UNCHECKED_CAST")
        val ticket = c.body["ticket"] as? Map<String, Any?> ?: return fail(400, "ticket_required")
        if (ticket["subject"]?.toString().isNullOrBlank()) return fail(400, "subject_required")
        state.contactJson(contactKey, user.key) ?: return fail(404, "no_contact")
        val stored = StubHelpdeskTicket(state.nextId().toString(), user.key, contactKey, service, LinkedHashMap(ticket))
        data.helpdeskTickets += stored
        return ok(linkedMapOf("id" to stored.id, "subject" to ticket["subject"], "status" to "new", "priority" to ticket["priority"]))
    }

    private fun ok(body: Any?) = StubServer.Reply(200, body)
    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))
}
