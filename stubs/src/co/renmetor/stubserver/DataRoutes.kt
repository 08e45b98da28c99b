/*
 * Stand-in for more of the backend API (see StubServer): the endpoints of the data layer's
 * kotlinx-serialization APIs, each answered from the caller, the request and what is stored:
 *  - GET /api/yealinkpagingsettings: the paging groups of the caller's office, keyed by group id
 *    (GroupPagingApi); each office starts with one group for all of its phones.
 *  - GET /api/verifiedphone?company_id=&limit=: the verified numbers of the caller's company, one
 *    per user with a phone number, targeting that user (VerifiedPhoneApi).
 *  - /api/recordingsharelink/: POST makes a share link for a recording of a call of the caller's
 *    company, GET ?recording_id= answers that recording's link (or null), PUT /{id} changes its
 *    privacy, DELETE /{id} removes it and answers it (RecordingApi).
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A paging group of an office: its multicast address and port. */
class StubPagingGroup(val id: Int, val officeKey: String, val name: String, val ipAddress: String, val port: Int)

/** A recording's share link. */
class StubShareLink(val id: String, val recordingId: String, val userKey: String, var privacy: String, var shareType: String)

/** What these routes store, one per StubState. */
class DataRouteState {
    val pagingGroups = LinkedHashMap<Int, StubPagingGroup>()
    val shareLinks = LinkedHashMap<String, StubShareLink>()

    companion object {
        private val all = WeakHashMap<StubState, DataRouteState>()
        fun of(state: StubState): DataRouteState = synchronized(all) { all.getOrPut(state) { DataRouteState() } }
    }
}

class DataRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = DataRouteState.of(state)

    /** The answer, or null when the path is none of these routes. */
    fun route(): StubServer.Reply? = when (c.path.getOrNull(1)) {
        "yealinkpagingsettings" -> pagingGroups()
        "verifiedphone" -> verifiedPhones()
        "recordingsharelink" -> shareLinks(c.path.getOrNull(2))
        else -> null
    }

    private fun pagingGroups(): StubServer.Reply {
        if (data.pagingGroups.values.none { it.officeKey == user.officeKey }) {
            val id = state.nextId().toInt()
            data.pagingGroups[id] = StubPagingGroup(id, user.officeKey, "All phones", "224.0.1.${id % 250 + 1}", 5001)
        }
        return ok(data.pagingGroups.values.filter { it.officeKey == user.officeKey }
            .associate { it.id.toString() to linkedMapOf("name" to it.name, "ip_address" to it.ipAddress, "port" to it.port) })
    }

    private fun verifiedPhones(): StubServer.Reply {
        val companyId = c.queryParam("company_id")?.toLongOrNull() ?: user.companyId
        if (companyId != user.companyId) return fail(403, "not_in_company")
        return ok(state.users.values.filter { it.companyId == companyId && it.phone.isNotBlank() }
            .take(c.queryParam("limit")?.toIntOrNull() ?: 200)
            .map { linkedMapOf("id" to "vp-${it.id}", "display_number" to it.phone, "target_keys" to listOf(it.key)) })
    }

    private fun shareLinks(id: String?): StubServer.Reply {
        if (id == null) {
            return when (c.method) {
                "POST" -> {
                    val recordingId = c.bodyParam("recording_id") ?: return fail(400, "recording_id_required")
                    if (!isCompanyRecording(recordingId)) return fail(404, "no_recording")
                    val link = data.shareLinks.values.firstOrNull { it.recordingId == recordingId }
                        ?: StubShareLink("sl-${state.nextId()}", recordingId, user.key, "", "").also { data.shareLinks[it.id] = it }
                    link.privacy = c.bodyParam("privacy") ?: "company"
                    link.shareType = c.bodyParam("recording_type") ?: "callrecording"
                    ok(linkJson(link))
                }
                "GET" -> ok(data.shareLinks.values.firstOrNull { it.recordingId == c.queryParam("recording_id") && isCompanyRecording(it.recordingId) }?.let(::linkJson) ?: "null")
                else -> fail(405, "not_supported")
            }
        }
        val link = data.shareLinks[id]?.takeIf { isCompanyRecording(it.recordingId) } ?: return fail(404, "no_share_link")
        return when (c.method) {
            "PUT", "PATCH" -> {
                c.bodyParam("privacy")?.let { link.privacy = it }
                c.bodyParam("recording_type")?.let { link.shareType = it }
                ok(linkJson(link))
            }
            "DELETE" -> ok(linkJson(data.shareLinks.remove(id)!!))
            "GET" -> ok(linkJson(link))
            else -> fail(405, "not_supported")
        }
    }

    /** A recording of a call of someone in the caller's company. */
    private fun isCompanyRecording(recordingId: String) = state.calls.values.any {
        it.fields["recording_id"]?.toString() == recordingId && state.users[it.userKey]?.companyId == user.companyId
    }

    private fun linkJson(link: StubShareLink) = linkedMapOf("id" to link.id, "privacy" to link.privacy, "share_type" to link.shareType,
        "share_url" to "http://${c.exchange.localAddress.hostString}:${c.exchange.localAddress.port}/r/${link.id}")

    private fun ok(body: Any?) = StubServer.Reply(200, body)
    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))
}
