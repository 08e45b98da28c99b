/*
 * Stand-in for more of the backend API (see StubServer): a contact's profile integrations, each
 * answered from the caller, the request and what the stand-in keeps per user (the services the
 * user has connected, the company's Salesforce records and help-desk users, the user's calendar
 * events, e-mails and documents, the matches the user chose, and the calls, messages, Salesforce
 * activities and help-desk tickets stored elsewhere in the stand-in). Every answer is
 * {"service", "connected", "data"}; data is null when the service has nothing for the contact.
 *  - GET /api/integration/salesforce?contact_key=: the contact's Salesforce match (the record the
 *    user chose, or else the one record whose e-mail, phone or name is the contact's while the user
 *    has refused none for the contact) with its activity
 *    history (the activities logged on the contact) and the org's task types; without a match the
 *    people to choose among, or the last record the user refused (tried_salesforce_id), or null.
 *  - POST /api/integration/salesforce (contact_key, salesforce_id, salesforce_type,
 *    salesforce_name): matches the contact to that record (404 for a record the org does not
 *    have); answers as GET. DELETE (contact_key): the match was wrong: refused, answered as GET.
 *  - GET /api/integration/helpdesk?contact_key=&service=: the tickets of the help-desk user the
 *    contact is matched to (the one chosen, or the one with the contact's e-mail), or null.
 *    POST (contact_key, service, external_user_id): matches the contact to that help-desk user.
 *  - GET /api/integration/interaction?contact_key=: the last call or direct message between the
 *    user and the contact, as a text (null when there is none).
 *  - GET /api/integration/calendar | emails | documents?contact_key=&service=: the user's events
 *    (current: not yet ended; past), e-mails and documents of that service that name the
 *    contact's e-mail address.
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A record of the company's Salesforce org. */
class StubSalesforceRecord(val id: String, val type: String, val name: String, val email: String?, val phone: String?,
    val title: String?, val company: String?, val ownerName: String?, val status: String?)

/** A user of a help-desk service (zendesk, ...). */
class StubHelpdeskUser(val id: String, val service: String, val name: String, val email: String)

/** A calendar event, e-mail or document of a user's service, and the e-mail addresses it names. */
class StubServiceItem(val id: String, val userKey: String, val service: String, val title: String, val start: Long, val end: Long,
    val addresses: List<String>)

/** What these routes keep, one per StubState; seeded as the state is first asked. */
class IntegrationState(now: Long) {
    /** The services each user has connected. */
    val connected = HashMap<String, MutableSet<String>>()
    val salesforceRecords = ArrayList<StubSalesforceRecord>()
    /** "user|contact" to the chosen record's id, and to the ids the user refused (oldest first). */
    val salesforceMatches = HashMap<String, String>()
    val salesforceRefused = HashMap<String, MutableList<String>>()
    val helpdeskUsers = ArrayList<StubHelpdeskUser>()
    /** "user|contact|service" to the chosen help-desk user's id. */
    val helpdeskMatches = HashMap<String, String>()
    val events = ArrayList<StubServiceItem>()
    val emails = ArrayList<StubServiceItem>()
    val documents = ArrayList<StubServiceItem>()

    init {
        listOf("user-alice", "user-bob").forEach { connected[it] = mutableSetOf("salesforce", "zendesk", "google") }
        salesforceRecords += StubSalesforceRecord("003A1", "Contact", "Dan Driver", "dan@example.org", "+14155550142",
            "Fleet manager", "Driver Logistics", "Alice Anders", "Customer")
        salesforceRecords += StubSalesforceRecord("00QB2", "Lead", "Dan Driver", "dan.driver@example.net", null, null, "Driver & Sons", "Bob Baker", "Open")
        salesforceRecords += StubSalesforceRecord("003C3", "Contact", "Erin External", null, "+14155550199", "Buyer", "External Inc", "Alice Anders", "Prospect")
        helpdeskUsers += StubHelpdeskUser("zd-7", "zendesk", "Dan Driver", "dan@example.org")
        helpdeskUsers += StubHelpdeskUser("zd-8", "zendesk", "Erin (support)", "erin.support@example.org")
        val hour = 3_600_000L
        events += StubServiceItem("ev-1", "user-alice", "google", "Renewal review", now - 26 * hour, now - 25 * hour, listOf("dan@example.org"))
        events += StubServiceItem("ev-2", "user-alice", "google", "Quarterly check-in", now + 24 * hour, now + 25 * hour, listOf("dan@example.org"))
        events += StubServiceItem("ev-3", "user-alice", "google", "Team lunch", now + 2 * hour, now + 3 * hour, listOf("bob@example.com"))
        emails += StubServiceItem("em-1", "user-alice", "google", "Your quote", now - 5 * hour, now - 5 * hour, listOf("dan@example.org"))
        documents += StubServiceItem("doc-1", "user-alice", "google", "Driver Logistics contract", now - 48 * hour, now - 48 * hour, listOf("dan@example.org"))
    }

    companion object {
        private val all = WeakHashMap<StubState, IntegrationState>()
        fun of(state: StubState): IntegrationState = synchronized(all) { all.getOrPut(state) { IntegrationState(System.currentTimeMillis()) } }
    }
}

class IntegrationRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = IntegrationState.of(state)

    fun route(): StubServer.Reply {
        val contactKey = c.queryParam("contact_key") ?: c.bodyParam("contact_key") ?: return fail(400, "contact_key_required")
        val contact = state.contactJson(contactKey, user.key) ?: return fail(404, "no_contact")
        val email = (contact["primary_email"] as? String)?.lowercase()
        val service = c.queryParam("service") ?: c.bodyParam("service")
        return when (c.path.getOrNull(2) to c.method) {
            "salesforce" to "GET" -> salesforce(contactKey, contact)
            "salesforce" to "POST" -> matchSalesforce(contactKey, contact)
            "salesforce" to "DELETE" -> refuseSalesforce(contactKey, contact)
            "helpdesk" to "GET" -> helpdesk(contactKey, email, service ?: return fail(400, "service_required"))
            "helpdesk" to "POST" -> matchHelpdesk(contactKey, email, service ?: return fail(400, "service_required"))
            "interaction" to "GET" -> ok(mapOf("text" to lastInteraction(contactKey)))
            "calendar" to "GET" -> serviceItems(service ?: return fail(400, "service_required"), data.events, email) { items, now ->
                mapOf("current" to items.filter { it.end >= now }.map(::eventJson), "past" to items.filter { it.end < now }.map(::eventJson))
            }
            "emails" to "GET" -> serviceItems(service ?: return fail(400, "service_required"), data.emails, email) { items, _ ->
                items.map { mapOf("id" to it.id, "subject" to it.title, "date" to it.start) }
            }
            "documents" to "GET" -> serviceItems(service ?: return fail(400, "service_required"), data.documents, email) { items, _ ->
                mapOf("files" to items.map { mapOf("id" to it.id, "title" to it.title, "url" to "https://docs.example.com/${it.id}") })
            }
            else -> fail(404, "not_found")
        }
    }

    private fun isConnected(service: String) = service in data.connected[user.key].orEmpty()

    private fun answer(service: String, body: Any?) = ok(linkedMapOf("service" to service, "connected" to isConnected(service), "data" to body))

    // ---- Salesforce ----

    private fun pair(contactKey: String) = "${user.key}|$contactKey"

    /** The records that name the contact's e-mail, phone or name, less those the user refused. */
    private fun candidates(contactKey: String, contact: Map<String, Any?>): List<StubSalesforceRecord> {
        val refused = data.salesforceRefused[pair(contactKey)].orEmpty()
        return data.salesforceRecords.filter { r ->
            r.id !in refused && ((r.email != null && r.email.equals(contact["primary_email"] as? String, true)) ||
                (r.phone != null && r.phone == contact["primary_phone"]) || r.name.equals(contact["display_name"] as? String, true))
        }
    }

    private fun match(contactKey: String, contact: Map<String, Any?>): StubSalesforceRecord? =
        data.salesforceMatches[pair(contactKey)]?.let { id -> data.salesforceRecords.firstOrNull { it.id == id } }
            ?: candidates(contactKey, contact).singleOrNull()?.takeIf { data.salesforceRefused[pair(contactKey)].isNullOrEmpty() }

    private fun salesforce(contactKey: String, contact: Map<String, Any?>): StubServer.Reply {
        if (!isConnected("salesforce")) return answer("salesforce", null)
        val base = linkedMapOf<String, Any?>("connected" to true, "instance_url" to INSTANCE_URL)
        val record = match(contactKey, contact)
        val refused = data.salesforceRefused[pair(contactKey)].orEmpty()
        val people = candidates(contactKey, contact)
        return answer("salesforce", when {
            record != null -> base.apply {
                putAll(linkedMapOf("id" to record.id, "type" to record.type, "name" to record.name, "title" to record.title,
                    "company" to record.company, "owner_name" to record.ownerName, "status" to record.status,
                    "url" to "$INSTANCE_URL/${record.id}", "source" to "salesforce", "open_activities" to emptyList<Any>(),
                    "task_type_values" to TASK_TYPES.map { mapOf("value" to it, "label" to it) },
                    "activity_history" to CallRouteState.of(state).salesforceActivities.filter { it.contactKey == contactKey }
                        .reversed().map { mapOf("id" to it.id, "subject" to it.fields["subject"]) }))
            }
            people.isNotEmpty() -> base.apply { put("people", people.map { mapOf("id" to it.id, "type" to it.type, "name" to it.name) }) }
            refused.isNotEmpty() -> base.apply { put("tried_salesforce_id", refused.last()) }
            else -> null
        })
    }

    private fun matchSalesforce(contactKey: String, contact: Map<String, Any?>): StubServer.Reply {
        if (!isConnected("salesforce")) return fail(409, "salesforce_not_connected")
        val record = data.salesforceRecords.firstOrNull { it.id == c.bodyParam("salesforce_id") && it.type == c.bodyParam("salesforce_type") }
            ?: return fail(404, "no_record")
        data.salesforceMatches[pair(contactKey)] = record.id
        data.salesforceRefused[pair(contactKey)]?.remove(record.id)
        return salesforce(contactKey, contact)
    }

    private fun refuseSalesforce(contactKey: String, contact: Map<String, Any?>): StubServer.Reply {
        val record = match(contactKey, contact) ?: return fail(404, "no_match")
        data.salesforceMatches.remove(pair(contactKey))
        data.salesforceRefused.getOrPut(pair(contactKey)) { ArrayList() } += record.id
        return salesforce(contactKey, contact)
    }

    // ---- help desk ----

    private fun helpdeskUser(contactKey: String, email: String?, service: String): StubHelpdeskUser? =
        data.helpdeskMatches["${pair(contactKey)}|$service"]?.let { id -> data.helpdeskUsers.firstOrNull { it.id == id } }
            ?: data.helpdeskUsers.firstOrNull { it.service == service && it.email.equals(email, true) }

    private fun helpdesk(contactKey: String, email: String?, service: String): StubServer.Reply {
        if (!isConnected(service) || helpdeskUser(contactKey, email, service) == null) return answer(service, null)
        val tickets = CallRouteState.of(state).helpdeskTickets.filter { it.contactKey == contactKey && it.service == service }.reversed()
        return answer(service, mapOf("tickets" to tickets.map {
            mapOf("id" to it.id, "subject" to it.fields["subject"], "status" to "new", "priority" to it.fields["priority"])
        }))
    }

    private fun matchHelpdesk(contactKey: String, email: String?, service: String): StubServer.Reply {
        if (!isConnected(service)) return fail(409, "service_not_connected")
        val helpdeskUser = data.helpdeskUsers.firstOrNull { it.service == service && it.id == c.bodyParam("external_user_id") }
            ?: return fail(404, "no_helpdesk_user")
        data.helpdeskMatches["${pair(contactKey)}|$service"] = helpdeskUser.id
        return helpdesk(contactKey, email, service)
    }

    // ---- interaction, calendar, e-mails, documents ----

    private fun lastInteraction(contactKey: String): String? {
        val call = state.calls.values.filter { it.userKey == user.key && it.contactKey == contactKey }.maxByOrNull { it.dateStarted }
        val conversation = state.conversationId(user.key, contactKey)
        val message = state.feed.values.filter { it.conversation == conversation && it.parentKey == null && state.visibleTo(it, user.key) }
            .maxByOrNull { it.date }
        return when {
            call != null && (message == null || call.dateStarted >= message.date) -> {
                val minutes = call.dateConnected?.let { ((call.dateEnded ?: it) - it) / 60_000 }
                "${call.direction.replaceFirstChar { it.uppercase() }} call" + (minutes?.let { ", $it min" } ?: ", not answered")
            }
            message != null -> (if (message.senderKey == user.key) "You: " else "") + message.text.orEmpty()
            else -> null
        }
    }

    private fun serviceItems(service: String, items: List<StubServiceItem>, email: String?, body: (List<StubServiceItem>, Long) -> Any): StubServer.Reply {
        if (!isConnected(service) || email == null) return answer(service, null)
        return answer(service, body(items.filter { it.userKey == user.key && it.service == service && email in it.addresses }, System.currentTimeMillis()))
    }

    private fun eventJson(e: StubServiceItem) = mapOf("id" to e.id, "title" to e.title, "start" to e.start, "end" to e.end)

    private fun ok(body: Any?) = StubServer.Reply(200, body)
    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))

    companion object {
        private const val INSTANCE_URL = "https://renmetor.my.salesforce.example"
        private val TASK_TYPES = listOf("Call", "Email", "Meeting")
    }
}
