/*
 * Stand-in for the backend's search endpoints (see StubServer), the ones SearchApi calls; each
 * answer is computed from the query and filters sent and from what the stand-in stores:
 *  - GET /api/feed?search=: the messages the caller can see whose text holds the query (any case),
 *    newest first; filter_from_keys keeps those sent by one of the keys, filter_with_keys those of a
 *    conversation with one of the keys (a channel or the other party), only_my_channel leaves out the
 *    channels the caller is not a member of.
 *  - GET /api/callai/event?filter=nlp_transcription&search=: the caller's calls whose other party
 *    (name or number) or transcript (the call's "transcription_text") holds the query, as call feed
 *    items, newest first; filter_from_keys / filter_with_keys keep the calls with one of the keys.
 *  - GET /api/callai/event?filter=nlp_moment&search=: the AI recap moments of the caller's calls
 *    (the call's "recap") that hold the query.
 * Contacts are searched by GET /api/contact?search= (StubServer).
 */
package co.renmetor.stubserver

class SearchRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {

    /** The answer, or null when the request is no search. */
    fun route(): StubServer.Reply? {
        val query = c.queryParam("search")?.trim()?.lowercase() ?: return null
        if (c.method != "GET") return null
        return when (c.path.getOrNull(1)) {
            "feed" -> if (c.path.size == 2) StubServer.Reply(200, messages(query)) else null
            "callai" -> when (c.queryParam("filter")) {
                "nlp_transcription" -> StubServer.Reply(200, calls(query))
                "nlp_moment" -> StubServer.Reply(200, moments(query))
                else -> null
            }
            else -> null
        }
    }

    private fun keys(name: String) = c.queryParam(name)?.split(',')?.filter { it.isNotBlank() }?.toSet().orEmpty()

    private fun messages(query: String): List<Map<String, Any?>> {
        val from = keys("filter_from_keys")
        val with = keys("filter_with_keys")
        val onlyMine = c.queryParam("only_my_channel") == "true"
        return state.feed.values
            .filter { state.visibleTo(it, user.key) && it.text?.lowercase()?.contains(query) == true }
            .filter { from.isEmpty() || it.senderKey in from }
            .filter { item -> with.isEmpty() || item.conversation in with || (!state.channels.containsKey(item.conversation) && state.participants(item).any { it in with && it != user.key }) }
            .filter { !onlyMine || !state.channels.containsKey(it.conversation) || state.isMember(it.conversation, user.key) }
            .sortedByDescending { it.date }
            .map { item ->
                val channel = state.channels[item.conversation]
                val contactKey = channel?.key ?: item.conversation.split("|").firstOrNull { it != user.key } ?: user.key
                linkedMapOf(
                    "key" to item.key, "text" to item.text, "sender_key" to item.senderKey, "contact_key" to contactKey,
                    "target_key" to user.key, "feed_key" to item.key, "feed_date" to item.date,
                    "feed_target" to if (channel != null) "channel" else "contact", "feed_type" to item.feedType,
                    "feed_tags" to state.feedTags(item, user.key), "feed_parent_key" to item.parentKey,
                    "sender" to contact(item.senderKey), "contact" to contact(contactKey),
                )
            }
    }

    private fun calls(query: String): List<Map<String, Any?>> {
        val from = keys("filter_from_keys")
        val with = keys("filter_with_keys")
        return state.calls.values
            .filter { it.userKey == user.key && it.dateEnded != null }
            .filter { call ->
                val name = state.contactJson(call.contactKey)?.get("display_name")?.toString().orEmpty()
                listOf(name, call.externalEndpoint, call.fields["transcription_text"]?.toString().orEmpty())
                    .any { it.lowercase().contains(query) }
            }
            .filter { from.isEmpty() || (if (it.direction == "inbound") it.contactKey else it.userKey) in from }
            .filter { with.isEmpty() || it.contactKey in with }
            .sortedByDescending { it.dateStarted }
            .map { call ->
                val ended = call.dateEnded ?: call.dateStarted
                linkedMapOf(
                    "key" to "call-${call.id}", "text" to call.fields["transcription_text"], "sender_key" to call.contactKey,
                    "contact_key" to call.contactKey, "target_key" to user.key, "feed_key" to "call-${call.id}",
                    "feed_date" to call.dateStarted, "feed_target" to "contact", "feed_type" to "Call",
                    "feed_tags" to listOf("call"), "contact" to contact(call.contactKey), "sender" to contact(call.contactKey),
                    "transcription_text" to call.fields["transcription_text"], "orientation" to call.direction,
                    "duration" to ((ended - (call.dateConnected ?: ended)) / 1000).toInt(),
                )
            }
    }

    private fun moments(query: String): List<Map<String, Any?>> = state.calls.values
        .filter { it.userKey == user.key && it.fields["recap"]?.toString()?.lowercase()?.contains(query) == true }
        .sortedByDescending { it.dateStarted }
        .map { call ->
            linkedMapOf(
                "call_id" to call.id, "contact_key" to call.contactKey,
                "contact" to state.contactJson(call.contactKey)?.let { mapOf("display_name" to it["display_name"]) },
                "display_text" to call.fields["recap"], "feed_date" to call.dateStarted, "feed_key" to "call-${call.id}",
                "target_key" to user.key,
            )
        }

    /** A party as the search models read it: key, type, name, image, phones, and a channel's privacy, members and owner. */
    private fun contact(key: String): Map<String, Any?>? {
        val json = state.contactJson(key) ?: return null
        val channel = state.channels[key]
        return linkedMapOf(
            "key" to key, "type" to json["type"], "display_name" to json["display_name"], "image_url" to json["image_url"],
            "presence" to json["presence_status"], "phones" to json["phones"],
            "privacy" to channel?.privacy, "member_count" to channel?.let { state.membersOf(it.key).size }, "owner_key" to channel?.ownerKey,
        )
    }
}
