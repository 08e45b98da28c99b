/*
 * Stand-in for the backend API's quick replies (see StubServer): the replies a user saved to drop into the
 * composer, as QuickReplyApi pages them, each answer computed from the caller, the request and what is stored:
 *  - GET /api/quickreplies?target_key=&limit=&cursor=&search=: the saved replies of target_key (only the caller's
 *    own), those whose text or a tag holds search (any case) when it is given, in the order saved, limit a page
 *    from the cursor (the place to go on from; empty: the start); while more remain the answer's Cursor header
 *    names the next page's place. Answers {quick_replies: [{content, id, tags, target_key}]}.
 * Seeded: alice and bob each have a few saved replies (QuickReplyState.seed).
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A reply a user saved. */
class StubQuickReply(val id: Long, val userKey: String, val content: String, val tags: List<String>)

/** What these routes store, one per StubState. */
class QuickReplyState {
    val replies = ArrayList<StubQuickReply>()
    private var nextId = 1L

    /** Saves a reply for a user and gives it its id. */
    fun save(userKey: String, content: String, tags: List<String> = emptyList()): StubQuickReply =
        synchronized(this) { StubQuickReply(nextId++, userKey, content, tags).also { replies += it } }

    private fun seed() {
        save("user-alice", "Thanks for reaching out! I'll get back to you shortly.", listOf("greeting"))
        save("user-alice", "I'm in a meeting right now, can I call you back later?", listOf("busy", "call"))
        save("user-alice", "Please send me the details by email.", listOf("follow-up"))
        save("user-bob", "On my way.", emptyList())
    }

    companion object {
        private val all = WeakHashMap<StubState, QuickReplyState>()
        fun of(state: StubState): QuickReplyState = synchronized(all) { all.getOrPut(state) { QuickReplyState().apply { seed() } } }
    }
}

class QuickReplyRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = QuickReplyState.of(state)

    /** The answer, or null when the path is none of these routes. */
    fun route(): StubServer.Reply? = when {
        c.path.getOrNull(1) == "quickreplies" && c.path.size == 2 && c.method == "GET" -> list()
        else -> null
    }

    private fun list(): StubServer.Reply {
        val target = c.queryParam("target_key") ?: return fail(400, "missing_target_key")
        if (target != user.key) return fail(403, "forbidden")
        val limit = (c.queryParam("limit") ?: "25").toIntOrNull()?.takeIf { it > 0 } ?: return fail(400, "invalid_limit")
        val from = c.queryParam("cursor")?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: return fail(400, "invalid_cursor") } ?: 0
        val search = c.queryParam("search")?.trim()?.lowercase().orEmpty()
        val matching = synchronized(data) {
            data.replies.filter { r ->
                r.userKey == target && (search.isEmpty() || search in r.content.lowercase() || r.tags.any { search in it.lowercase() })
            }
        }
        val page = matching.drop(from).take(limit)
        val next = from + page.size
        val headers = if (next < matching.size) mapOf("Cursor" to next.toString()) else emptyMap()
        return StubServer.Reply(200, linkedMapOf("quick_replies" to page.map {
            linkedMapOf("content" to it.content, "id" to it.id, "tags" to it.tags, "target_key" to it.userKey)
        }), headers)
    }

    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))
}
