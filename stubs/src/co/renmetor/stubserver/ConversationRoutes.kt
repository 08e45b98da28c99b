/*
 * Stand-in for more of the backend API (see StubServer): the conversation screens' routes that the
 * main routes do not answer, each computed from the caller, the request and what is stored:
 *  - POST /api/upload_file (multipart, part "file"; headers Contact-key-header, Retrofit-monitor-progress
 *    = the target key, Message-progress-id-header): keeps the file's bytes under a new blob key and
 *    answers the MMS parameters the text message then carries (blob_key, mms_url, mime_type, file_name, size).
 *  - GET /api/mms/{blob_key}: the stored file's bytes (the feed rows and the MMS viewer load them).
 *  - POST /api/textmessage/rich_media/preview ({known_urls, text}): for each message link in the text
 *    (https://host/app/messages/{feed_key}) that is not a known url and points at a message the caller
 *    can see, the linked message as its preview shows it.
 *  - GET /api/contact/{target_key}/restriction-check?keys=: PRIVACY-RESTRICTION with the offending keys
 *    when a linked message is one that somebody who reads the target can't see, else nothing.
 *  - GET /api/voicemail/{recording_id}: a voicemail's or a recorded call's recording (a WAV file as long as the call), to a
 *    party of its conversation ([ConversationRouteState.leaveVoicemail] / GroupRouteState.recordCall keep it).
 *  - GET /{path} of a web page kept with [ConversationRouteState.keepPage] (a test's page): its HTML. A web link in a
 *    message gets its `link_preview` rich media from such a page ([ConversationRouteState.linkPreviews]).
 *  - GET /api/feed?contact_key=&target_key=&limit= (a conversation's pages, newest first): a page of the
 *    conversation's messages before the cursor (or before_feed_key), with a "cursor" header naming the
 *    page's oldest message while older ones remain; no header on the last page.
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** An uploaded MMS file: its bytes, type and name, who uploaded it and for which conversation. */
class StubUpload(val blobKey: String, val userKey: String, val contactKey: String?, val targetKey: String?,
    val mimeType: String, val fileName: String, val bytes: ByteArray)

/** A voicemail's recording: its id, its length and the audio file's bytes. */
class StubRecording(val id: String, val seconds: Long, val bytes: ByteArray)

/** What these routes store, one per StubState. */
class ConversationRouteState {
    val uploads = LinkedHashMap<String, StubUpload>()
    val recordings = LinkedHashMap<String, StubRecording>()
    /** The web pages this stand-in serves, by path (no leading slash): their HTML. */
    val pages = LinkedHashMap<String, String>()

    /** The message each direct reply quotes (quoted_feed_feed_key of /api/textmessage), by the reply's key. */
    val quotes = LinkedHashMap<String, String>()

    /** The `direct_reply` rich media of a direct reply [item]: the message it quotes, as the reply's row shows it. */
    fun directReply(state: StubState, item: StubFeedItem): List<Map<String, Any?>> {
        val quoted = quotes[item.key]?.let { state.feed[it] } ?: return emptyList()
        return listOf(linkedMapOf("type" to "direct_reply", "key" to "dr-${item.key}", "feedKey" to quoted.key,
            "senderKey" to quoted.senderKey, "displayName" to state.users[quoted.senderKey]?.displayName, "text" to quoted.text,
            "feedType" to quoted.feedType, "isMeetingType" to (quoted.meetingUrl != null), "mmsUrl" to quoted.mmsUrl))
    }

    /** Serves [html] at [path] on this stand-in; a message's link to it gets its preview card from the page. */
    fun keepPage(path: String, html: String) { pages[path.trim('/')] = html }

    /**
     * The web [links] of a message (StubState.webLinks), each that has a preview sent as its `link_preview` rich
     * media in its place (the app finds each rich media's text after the one before, so one link is one item), as the
     * backend attaches them: from the page when the link is one of this machine's (127.0.0.1 / localhost) and this
     * stand-in keeps it (none when it does not: the page is not there); from the URL itself for another host (its
     * site name; no outside site is fetched). Message links (…/app/messages/…) and the meeting's link get none.
     */
    fun withPreviews(links: List<Map<String, Any?>>, meetingUrl: String?): List<Map<String, Any?>> =
        links.map { link -> link.takeIf { it["url"] == meetingUrl } ?: preview(link) ?: link }

    private fun preview(link: Map<String, Any?>): Map<String, Any?>? {
        val url = link["url"] as? String ?: return null
        val uri = runCatching { java.net.URI(url) }.getOrNull() ?: return null
        val host = uri.host ?: return null
        if (uri.path.orEmpty().startsWith("/app/messages/")) return null
        val meta = if (host == "127.0.0.1" || host == "localhost") {
            pages[uri.path.orEmpty().trim('/')]?.let { pageMeta(it, uri) } ?: return null
        } else mapOf("sitename" to host.removePrefix("www."))
        return linkedMapOf<String, Any?>("type" to "link_preview", "url" to url, "raw" to link["raw"], "start" to link["start"],
            "end" to link["end"]) + meta
    }

    /** A page's title, description, site name, image and icon, as its head tells them (Open Graph first). */
    private fun pageMeta(html: String, uri: java.net.URI): Map<String, Any?> {
        val attr = Regex("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
        val tags = Regex("<(meta|link)\\s[^>]*>", RegexOption.IGNORE_CASE).findAll(html).map { tag ->
            tag.groupValues[1].lowercase() to attr.findAll(tag.value).associate { it.groupValues[1].lowercase() to unescape(it.groupValues[2] + it.groupValues[3]) }
        }.toList()
        val meta = { name: String -> tags.firstOrNull { (t, a) -> t == "meta" && (a["property"] ?: a["name"]).equals(name, true) }?.second?.get("content") }
        val title = meta("og:title") ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .find(html)?.groupValues?.get(1)?.trim()?.let(::unescape)
        val icon = tags.firstOrNull { (t, a) -> t == "link" && a["rel"]?.split(' ')?.any { it.equals("icon", true) } == true }?.second?.get("href")
        return linkedMapOf("title" to title?.takeIf { it.isNotEmpty() }, "description" to (meta("og:description") ?: meta("description")),
            "sitename" to (meta("og:site_name") ?: uri.host), "image" to meta("og:image")?.let { uri.resolve(it).toString() },
            "favicon" to icon?.let { uri.resolve(it).toString() })
    }

    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

    /**
     * A voicemail [callerKey] left [calleeKey]: a Call item of category voicemail in their conversation whose
     * recording (silence, [seconds] long, with its transcription) is served at [baseUrl]api/voicemail/{id}.
     */
    fun leaveVoicemail(state: StubState, baseUrl: String, callerKey: String, calleeKey: String, seconds: Long, transcription: String, date: Long): StubFeedItem {
        val recording = record(state, seconds)
        val id = state.nextId()
        val item = StubFeedItem(id, "feed-$id", "Call", callerKey, state.conversationId(callerKey, calleeKey), calleeKey, null, date, null)
        item.readBy += callerKey
        item.callFields.putAll(mapOf("category" to "voicemail", "duration" to seconds, "recording" to mapOf("id" to recording.id,
            "date" to date, "duration" to seconds, "recording_url" to "${baseUrl}api/voicemail/${recording.id}", "transcription_text" to transcription)))
        state.feed[item.key] = item
        return item
    }

    /**
     * A connected [call] of a user that has ended: a Call item in the conversation of its user and its other party, the
     * caller its sender, of category incoming or outgoing, with its length; has_recap, as the stand-in keeps a recap of
     * each connected call (AfterCallRoutes computes it), and the call's id as entry_point_call_id (the recap's call).
     */
    fun listCall(state: StubState, call: StubCall) {
        val connected = call.dateConnected ?: return
        val inbound = call.direction == "inbound"
        val item = StubFeedItem(call.id, "feed-call-${call.id}", "Call", if (inbound) call.contactKey else call.userKey,
            state.conversationId(call.userKey, call.contactKey), if (inbound) call.userKey else call.contactKey, null, call.dateEnded ?: connected, null)
        item.readBy += call.userKey
        item.callFields.putAll(mapOf("category" to if (inbound) "incoming" else "outgoing",
            "duration" to ((call.dateEnded ?: connected) - connected) / 1000, "date_started" to call.dateStarted, "entry_point_call_id" to call.id,
            "has_recap" to true))
        state.feed.putIfAbsent(item.key, item)
    }

    /** A recording of silence [seconds] long, kept under a new id (a voicemail's, or a recorded call's: GroupRouteState.recordCall). */
    fun record(state: StubState, seconds: Long) = StubRecording("rec-${state.nextId()}", seconds, wavOfSilence(seconds)).also { recordings[it.id] = it }

    /** 8 kHz 16-bit mono PCM silence in a WAV container. */
    private fun wavOfSilence(seconds: Long): ByteArray {
        val data = (seconds * 8_000 * 2).toInt()
        return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(8_000); putInt(16_000); putShort(2); putShort(16); put("data".toByteArray()); putInt(data)
        }.array()
    }

    companion object {
        private val all = WeakHashMap<StubState, ConversationRouteState>()
        fun of(state: StubState): ConversationRouteState = synchronized(all) { all.getOrPut(state) { ConversationRouteState() } }
    }
}

class ConversationRoutes(private val state: StubState, private val c: StubServer.Call, private val baseUrl: String) {
    private val data = ConversationRouteState.of(state)

    /** A kept web page, or null when [c] asks for none. */
    fun page(): StubServer.Reply? =
        if (c.method == "GET" && c.path.firstOrNull() != "api") data.pages[c.path.joinToString("/")]?.let { StubServer.Reply(200, it) } else null

    /** The answer, or null when the path is none of these routes. */
    fun route(): StubServer.Reply? {
        val p = c.path
        if (p.firstOrNull() != "api") return null
        // The files are fetched by their link alone (image loaders send no session).
        if (p.getOrNull(1) == "mms" && c.method == "GET") return mms(p.getOrNull(2))
        if (p.getOrNull(1) == "voicemail" && c.method == "GET") return voicemail(p.getOrNull(2))
        val handled = p.getOrNull(1) == "upload_file" || isConversationPage() ||
            p.getOrNull(1) == "textmessage" && p.getOrNull(2) == "rich_media" ||
            p.getOrNull(1) == "contact" && p.getOrNull(3) == "restriction-check"
        if (!handled) return null
        val user = c.user ?: return fail(401, "invalid_token")
        return when (p[1]) {
            "feed" -> conversationPage(user)
            "upload_file" -> upload(user)
            "textmessage" -> preview(user)
            else -> restrictionCheck(user, p[2])
        }
    }

    /** A page of one conversation's top-level messages, as the conversation screens' paging asks for it. */
    private fun isConversationPage() = c.method == "GET" && c.path.size == 2 && c.path[1] == "feed" &&
        c.queryParam("contact_key") != null && c.queryParam("only_parents") == "true" && c.queryParam("parent_feed_key") == null && c.queryParam("peek_feed_key") == null &&
        c.queryParam("after_feed_key") == null && c.queryParam("filter") == null && c.queryParam("sort_order") == null

    private fun conversationPage(user: StubUser): StubServer.Reply {
        val target = c.queryParam("target_key") ?: user.key
        val conversation = state.conversationId(target, c.queryParam("contact_key")!!)
        var items = state.feed.values.filter { state.visibleTo(it, user.key) && it.parentKey == null && it.conversation == conversation }
            .sortedByDescending { it.date }
        (c.queryParam("cursor") ?: c.queryParam("before_feed_key"))?.let { k -> state.feed[k]?.let { b -> items = items.filter { it.date < b.date } } }
        val page = items.take(c.queryParam("limit")?.toIntOrNull() ?: 30)
        val headers = if (items.size > page.size) mapOf("cursor" to page.last().key) else emptyMap()
        return StubServer.Reply(200, page.map { state.feedItemJson(it, user.key) }, headers)
    }

    private fun upload(user: StubUser): StubServer.Reply {
        if (c.method != "POST") return fail(405, "not_supported")
        val part = filePart() ?: return fail(400, "file_required")
        val header = { name: String -> c.exchange.requestHeaders.getFirst(name) }
        val upload = StubUpload("blob-${state.nextId()}", user.key, header("Contact-key-header"), header("Retrofit-monitor-progress"),
            part.first, part.second, part.third)
        data.uploads[upload.blobKey] = upload
        return StubServer.Reply(200, linkedMapOf("blob_key" to upload.blobKey, "mms_url" to "${baseUrl}api/mms/${upload.blobKey}",
            "mime_type" to upload.mimeType, "file_name" to upload.fileName, "size" to upload.bytes.size,
            "progress_id" to header("Message-progress-id-header")))
    }

    /** The multipart body's "file" part: its content type, file name and bytes (null without one). */
    internal fun filePart(): Triple<String, String, ByteArray>? {
        val boundary = c.exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: return null
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        val text = String(c.rawBytes, Charsets.ISO_8859_1)
        return text.split("--$boundary").firstNotNullOfOrNull { section ->
            val headerEnd = section.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@firstNotNullOfOrNull null
            val headers = section.substring(0, headerEnd)
            if (!headers.contains("name=\"file\"")) return@firstNotNullOfOrNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val type = Regex("Content-Type: *([^\\r\\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)?.trim()
                ?: "application/octet-stream"
            val content = section.substring(headerEnd + 4).removeSuffix("\r\n")
            Triple(type, fileName, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun voicemail(id: String?): StubServer.Reply {
        val user = c.user ?: return fail(401, "invalid_token")
        val recording = id?.let { data.recordings[it] } ?: return fail(404, "no_recording")
        val item = state.feed.values.firstOrNull { ((it.callFields["recording"] as? Map<*, *>)?.get("id") ?: it.callFields["recording_id"]) == recording.id }
        if (item == null || !state.visibleTo(item, user.key)) return fail(404, "no_recording")
        return StubServer.Reply(200, recording.bytes)
    }

    private fun mms(blobKey: String?): StubServer.Reply {
        val upload = blobKey?.let { data.uploads[it] } ?: return fail(404, "no_media")
        return StubServer.Reply(200, upload.bytes)
    }

    private fun preview(user: StubUser): StubServer.Reply {
        if (c.method != "POST" || c.path.getOrNull(3) != "preview") return fail(404, "not_found")
        val known = (c.body["known_urls"] as? List<*>).orEmpty().map { it.toString() }.toSet()
        val links = LINK.findAll(c.bodyParam("text").orEmpty()).map { it.value }.filter { it !in known }.distinct()
        return StubServer.Reply(200, mapOf("rich_medias" to links.mapNotNull { url ->
            val item = state.feed[url.substringAfterLast('/')]?.takeIf { state.visibleTo(it, user.key) } ?: return@mapNotNull null
            mapOf("url" to url, "item_rich_media" to linkDetails(item))
        }.toList()))
    }

    private fun linkDetails(item: StubFeedItem): Map<String, Any?> {
        val sender = state.users[item.senderKey]
        val channel = state.channels[item.conversation]
        return linkedMapOf("key" to item.key, "text" to item.text, "date" to item.date, "image_url" to "",
            "mms_url" to item.mmsUrl, "kind" to if (channel != null) "Channel" else "UserProfile", "preview_removed" to false,
            "sender" to sender?.let { mapOf("display_name" to it.displayName, "key" to it.key, "kind" to "UserProfile") },
            "contact" to sender?.let { mapOf("display_name" to it.displayName, "key" to it.key, "kind" to "UserProfile") },
            "target" to (channel?.let { mapOf("display_name" to it.name, "key" to it.key, "kind" to "Channel", "privacy" to it.privacy) }
                ?: sender?.let { mapOf("display_name" to it.displayName, "key" to it.key, "kind" to "UserProfile") }))
    }

    /** Who reads what is sent to the target: a channel's members, else the target itself. */
    private fun readers(targetKey: String): List<String> =
        state.channels[targetKey]?.let { ch -> state.membersOf(ch.key).map { it.memberKey } } ?: listOf(targetKey)

    private fun restrictionCheck(user: StubUser, targetKey: String): StubServer.Reply {
        val readers = readers(targetKey)
        val offending = c.queryParam("keys").orEmpty().split(',').filter { it.isNotBlank() }.filter { key ->
            val item = state.feed[key] ?: return@filter false
            state.visibleTo(item, user.key) && readers.any { it !in state.participants(item) }
        }
        return StubServer.Reply(200, if (offending.isEmpty()) emptyList<Any>()
            else listOf(mapOf("code" to "PRIVACY-RESTRICTION", "offending_keys" to offending)))
    }

    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))

    private companion object {
        /** A message link, as the app shares one. */
        val LINK = Regex("https://[^/\\s]+/app/messages/[\\w-]+")
    }
}
