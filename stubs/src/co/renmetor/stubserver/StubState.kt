/*
 * Stand-in for the backend API's data: the in-memory state behind StubServer (users, sessions,
 * user devices, contacts, channels and their members, feed items, threads, calls, MFA challenges).
 * Every answer StubServer gives is computed from this state and the request; nothing is canned.
 *
 * Seed accounts (seed()), all in company 1, office "office-1" (its users may delete their messages):
 *   alice@example.com / password123   plain user, no MFA, in the search filter and message_reminders experiments   key "user-alice"
 *   bob@example.com   / password123   MFA by email, code 123456        key "user-bob"
 *   carol@example.com / password123   plain user                       key "user-carol"
 * and, in company 2 (office "office-2", whose users may not):
 *   dave@example.com  / password123   carrier-only device (the onboarding asks for its carrier number)  key "user-dave"
 * External contacts: Dan Driver (+14155550142), Erin External (+14155550199).
 * Channel "general" (public, members alice, bob, carol) with two messages; channel "random" (public, bob's only); one direct
 * conversation between alice and bob; one ended call of alice; alice marked bob a favorite.
 */
package co.renmetor.stubserver

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class StubUser(
    val id: Long,
    val key: String,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var phone: String,
    /** Fixed one-time code that MFA accepts for this user; null = no MFA. */
    val mfaCode: String?,
    val companyId: Long = 1,
    val officeKey: String = "office-1",
    /** The licenses the account holds, as /api/user/me lists them. */
    val licenses: List<String> = listOf("agents"),
    /** The experiments the account is in, as /api/user/me lists them ("ably": the app follows its channels on Ably too). */
    var experiments: List<String> = listOf("ably"),
    /** The devices this user logs in on are carrier-only (no VoIP): the app verifies their carrier number. */
    val carrierOnly: Boolean = false,
) {
    /** Fields the client set through PATCH/PUT/POST /api/user/me, answered back as sent. */
    val settings = LinkedHashMap<String, Any?>()
    var failedLogins = 0
    var lockedUntil = 0L
    var mfaPhone: String? = null
    val displayName get() = "$firstName $lastName".trim()
}

class StubContact(
    val id: Long, val key: String, val displayName: String, val phone: String, val email: String?,
    val ownerKey: String,
)

class StubSession(val token: String, val userKey: String, val deviceId: String?, val created: Long)

class StubDevice(val id: String, val key: String, val userKey: String, var deviceId: String) {
    val fields = LinkedHashMap<String, Any?>(
        mapOf("always_use_voip" to false, "carrier_only" to false, "ring_notification" to true,
            "voip_only" to false, "type" to "android", "display_name" to "Android"),
    )
}

class StubChannel(
    val id: Long, val key: String, var name: String, var description: String, var privacy: String,
    val ownerKey: String, val dateAdded: Long, val officeKey: String,
)

/** An office and the settings the session sends with it (can the users delete their messages). */
class StubOffice(val key: String, var canUserDeletePersonalFeed: Boolean)

class StubChannelMember(val id: String, val channelKey: String, val memberKey: String) {
    var isMuted = false
    var notify = "mention"
    var favorite = false
    var dateAccessed = 0L
    var dateModified = System.currentTimeMillis()
}

class StubFeedItem(
    val id: Long,
    val key: String,
    val feedType: String,
    val senderKey: String,
    /** Conversation this item belongs to (see StubState.conversationId). */
    val conversation: String,
    /** For a channel: the channel key; for a direct conversation: the other party of the sender. */
    val contactKey: String,
    var text: String?,
    val date: Long,
    val parentKey: String?,
) {
    var dateEdited: Long? = null
    var dateModified = date
    var dateReplied: Long? = null
    var numReplies = 0L
    val recentIds = ArrayList<Long>()
    val reactions = LinkedHashMap<String, MutableSet<String>>()
    var requestTimestamp: Long? = null
    var deleted = false
    /** The room of a meeting invite (POST /api/senduberconference), sent as its rich media. */
    var meetingUrl: String? = null
    /** An MMS: the link of its uploaded file (ConversationRoutes). */
    var mmsUrl: String? = null
    /** The fields of an item of another kind than a text message (a call's category, duration and recording: ConversationRoutes). */
    val callFields = LinkedHashMap<String, Any?>()
    /** Users who have read it (the sender always has). */
    val readBy = HashSet<String>()
    /** Users who flagged it (PATCH /api/feeditem/{key} with action flag turns a user's flag on or off). */
    val flaggedBy = HashSet<String>()
    /** Users who deleted the conversation it is in (DELETE /api/contact/{key}/feed), or this message of another in it: it is gone for them only. */
    val hiddenFor = HashSet<String>()
}

class StubThreadMember(val id: String, val feedKey: String, val memberKey: String, val dateAdded: Long) {
    var dateAccessed = dateAdded
    var dateModified = dateAdded
}

class StubCall(
    val id: Long, val userKey: String, val contactKey: String, val externalEndpoint: String,
    val direction: String, val dateStarted: Long,
) {
    var state = "calling"
    var dateConnected: Long? = null
    var dateEnded: Long? = null
    val fields = LinkedHashMap<String, Any?>()
}

class StubMfaChallenge(val stateToken: String, val userKey: String, var method: String) {
    var attemptsRemaining = 4
    var generated = 0
    var expiresAt = 0L
    var phone: String? = null
}

/** A device location report (POST /api/devicelocationcontext): who sent it and the fields sent. */
class StubDeviceLocation(val userKey: String, val fields: Map<String, Any?>, val date: Long)

/** A stored upload (POST /api/media): its blob key, the uploader, the conversation it was sent for, its size in bytes, its file's bytes. */
class StubMedia(val blobKey: String, val userKey: String, val contactKey: String?, val targetKey: String?, val size: Int, val bytes: ByteArray = ByteArray(0))

/** A meeting room of a user (GET /api/uberconference makes one per user and answers it again). */
class StubMeeting(val id: Long, val userKey: String) {
    val url get() = "https://meet.example.com/room-$id"
}

/** A log upload (POST /api/applog): the query's call, sub type, device and client type, the sender if signed in, the text. */
class StubAppLog(val id: String, val callId: String?, val subType: String?, val deviceId: String?, val type: String?, val userKey: String?, val text: String)

class StubState {
    private val ids = AtomicLong(1000)
    val users = LinkedHashMap<String, StubUser>()
    val contacts = LinkedHashMap<String, StubContact>()
    /** A target's own view of a contact ("target|contact"): the fields sent by PUT/PATCH /api/contact/{key}. */
    val contactSettings = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    val sessions = LinkedHashMap<String, StubSession>()
    val devices = LinkedHashMap<String, StubDevice>()
    val channels = LinkedHashMap<String, StubChannel>()
    val offices = LinkedHashMap<String, StubOffice>()
    val channelMembers = LinkedHashMap<String, StubChannelMember>()
    val feed = LinkedHashMap<String, StubFeedItem>()
    val threads = LinkedHashMap<String, StubThreadMember>()
    val calls = LinkedHashMap<Long, StubCall>()
    val mfa = LinkedHashMap<String, StubMfaChallenge>()
    /** Emails a password reset was asked for, with the reCAPTCHA token that came with it. */
    val passwordResets = ArrayList<Pair<String, String?>>()
    /** Log uploads, in the order they came. */
    val appLogs = ArrayList<StubAppLog>()
    /** Device location reports, in the order they came. */
    val deviceLocations = ArrayList<StubDeviceLocation>()
    /** Uploaded files by blob key. */
    val media = LinkedHashMap<String, StubMedia>()
    /** Meeting rooms by user key. */
    val meetings = LinkedHashMap<String, StubMeeting>()
    /** Typing notices: "target|contact" to the user who typed last. */
    val typing = LinkedHashMap<String, String>()

    /** Realtime: the auth handed out per "socketId:channel" (POST /api/channelauth). */
    val channelAuths = HashMap<String, String>()
    /** Realtime: who hears what the server publishes (channel, event, data); StubRealtime joins here. */
    val realtimeListeners = java.util.concurrent.CopyOnWriteArrayList<(String, String, String) -> Unit>()
    /** Realtime (Ably): the capabilities of each token handed out (POST /api/realtime/channelauth); StubAbly checks them. */
    val ablyTokens = HashMap<String, List<String>>()
    /** Realtime (Ably): who hears what the server publishes (channel, the event's JSON); StubAbly joins here. */
    val ablyListeners = java.util.concurrent.CopyOnWriteArrayList<(String, String) -> Unit>()
    /** Realtime (Ably): who hears the named events published on an Ably channel (its Ably name, the event's name, its data). */
    val ablyEventListeners = java.util.concurrent.CopyOnWriteArrayList<(String, String, String) -> Unit>()

    /** A user's or channel's private realtime channel, as the client names it ("private-" + its short key). */
    fun privateChannelOf(key: String) = "private-" + key.removePrefix("user-").removePrefix("channel-").replace(':', '-')

    /** A user hears their own private channel (and its "-update" one) and those of the channels they are a member of. */
    fun mayHear(userKey: String, channel: String): Boolean {
        val base = channel.removeSuffix("-update")
        return base == privateChannelOf(userKey) || channels.keys.any { privateChannelOf(it) == base && isMember(it, userKey) } ||
            RealtimeAiState.of(this).mayHear(userKey, base) // a call center's live transcripts
    }

    /**
     * Publishes a realtime event (its payload under "data", with a new send_uuid) on [channel]; on Ably the same event
     * (the payload itself, as the app's Ably processor reads it).
     */
    fun publish(channel: String, payload: Map<String, Any?>) {
        val adapter = com.squareup.moshi.Moshi.Builder().build().adapter(Any::class.java)
        val event = payload + ("send_uuid" to UUID.randomUUID().toString())
        val data = adapter.toJson(mapOf("data" to event))
        realtimeListeners.forEach { it(channel, "message", data) }
        ablyListeners.forEach { it(channel, adapter.toJson(event)) }
    }

    /** The checksum of the user's JSON view, as /api/user/me sends it (push-checksum) and the user patches name it. */
    fun userChecksum(u: StubUser, view: Map<String, Any?> = userJson(u)): String {
        val text = com.squareup.moshi.Moshi.Builder().build().adapter(Any::class.java).toJson(view)
        return java.security.MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Tells the user's devices that the user changed (from [before], its JSON view before the change): a "user"
     * event on the user's private channel with a JSON patch (RFC 6902: add, replace or remove for each top-level field that
     * changed) from the view with checksum last_checksum to the one with checksum checksum, and to the company's other users
     * the user's data. Nothing when nothing changed.
     */
    fun publishUserPatch(u: StubUser, before: Map<String, Any?>) {
        val after = userJson(u)
        val delta = (before.keys + after.keys).filter { before[it] != after[it] || before.containsKey(it) != after.containsKey(it) }.map { key ->
            when {
                !after.containsKey(key) -> mapOf("op" to "remove", "path" to "/$key")
                !before.containsKey(key) -> mapOf("op" to "add", "path" to "/$key", "value" to after[key])
                else -> mapOf("op" to "replace", "path" to "/$key", "value" to after[key])
            }
        }
        if (delta.isEmpty()) return
        publish(privateChannelOf(u.key), mapOf("type" to "user", "me" to 1, "delta" to delta,
            "checksum" to userChecksum(u, after), "last_checksum" to userChecksum(u, before)))
        // The company's other users hear of it as that user's data (me 0): the user as a contact, with what changed.
        val data = contactJson(u.key)!! + after.filterKeys { before[it] != after[it] } + ("date_modified" to System.currentTimeMillis())
        users.values.filter { it.companyId == u.companyId && it.key != u.key }.forEach { publish(privateChannelOf(it.key), mapOf("type" to "user", "me" to 0, "user" to data)) }
    }

    fun nextId() = ids.incrementAndGet()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun userByEmail(email: String?) = users.values.firstOrNull { it.email.equals(email, true) }

    fun seed(): StubState = apply {
        val now = System.currentTimeMillis()
        listOf(
            StubUser(1, "user-alice", "alice@example.com", "password123", "Alice", "Anders", "+14155550101", null,
                experiments = listOf("ably", "search_filter_from", "search_filter_with", "search_channel_message", "message_reminders")),
            StubUser(2, "user-bob", "bob@example.com", "password123", "Bob", "Baker", "+14155550102", "123456"),
            StubUser(3, "user-carol", "carol@example.com", "password123", "Carol", "Chen", "+14155550103", null),
            StubUser(4, "user-dave", "dave@example.com", "password123", "Dave", "Dunn", "+14155550104", null, companyId = 2, officeKey = "office-2", carrierOnly = true),
        ).forEach { users[it.key] = it }
        // office-1's users may delete their messages; office-2's may not.
        listOf(StubOffice("office-1", true), StubOffice("office-2", false)).forEach { offices[it.key] = it }
        addContact("Dan Driver", "+14155550142", "dan@example.org", "user-alice")
        addContact("Erin External", "+14155550199", null, "user-alice")
        contactSettings["user-alice|user-bob"] = linkedMapOf("favorite" to true)
        val general = createChannel("general", "Company-wide announcements", "public", "user-alice", now - 86_400_000)
        addChannelMember(general.key, "user-bob")
        addChannelMember(general.key, "user-carol")
        postMessage("user-alice", "user-alice", general.key, "Welcome to #general!", null, now - 3_600_000)
        postMessage("user-bob", "user-bob", general.key, "Hi everyone", null, now - 3_000_000)
        postMessage("user-bob", "user-bob", "user-alice", "Hey Alice, do you have a minute?", null, now - 600_000)
        val call = StubCall(nextId(), "user-alice", contacts.values.first().key, "+14155550142", "outbound", now - 7_200_000)
        call.state = "hangup"; call.dateConnected = call.dateStarted + 5_000; call.dateEnded = call.dateStarted + 65_000
        calls[call.id] = call
        // A public channel of Bob's that Alice is not in, for browsing and joining.
        createChannel("random", "Off-topic chat", "public", "user-bob", now - 43_200_000)
    }

    fun addContact(name: String, phone: String, email: String?, ownerKey: String): StubContact {
        val id = nextId()
        return StubContact(id, "contact-$id", name, phone, email, ownerKey).also { contacts[it.key] = it }
    }

    fun createChannel(name: String, description: String, privacy: String, ownerKey: String, date: Long): StubChannel {
        val id = nextId()
        val owner = users.getValue(ownerKey)
        val channel = StubChannel(id, "channel-$id", name, description, privacy, ownerKey, date, owner.officeKey)
        channels[channel.key] = channel
        addChannelMember(channel.key, ownerKey)
        return channel
    }

    fun addChannelMember(channelKey: String, memberKey: String): StubChannelMember =
        channelMembers.values.firstOrNull { it.channelKey == channelKey && it.memberKey == memberKey }
            ?: StubChannelMember("cm-${nextId()}", channelKey, memberKey).also { channelMembers[it.id] = it }

    fun membersOf(channelKey: String) = channelMembers.values.filter { it.channelKey == channelKey }

    fun isMember(channelKey: String, userKey: String) = membersOf(channelKey).any { it.memberKey == userKey }

    /** A channel's conversation is the channel; a direct one is the unordered pair of its parties. */
    fun conversationId(targetKey: String, contactKey: String): String =
        if (channels.containsKey(contactKey)) contactKey else listOf(targetKey, contactKey).sorted().joinToString("|")

    fun postMessage(senderKey: String, targetKey: String, contactKey: String, text: String?, parentKey: String?, date: Long): StubFeedItem {
        val id = nextId()
        val item = StubFeedItem(id, "feed-$id", "TextMessage", senderKey, conversationId(targetKey, contactKey),
            contactKey, text, date, parentKey)
        item.readBy += senderKey
        feed[item.key] = item
        parentKey?.let { feed[it] }?.let { parent ->
            parent.numReplies++
            parent.recentIds.remove(users[senderKey]?.id)
            users[senderKey]?.id?.let { parent.recentIds.add(0, it) }
            parent.dateReplied = date
            parent.dateModified = date
            joinThread(parent.key, parent.senderKey, date)
            joinThread(parent.key, senderKey, date)
        }
        return item
    }

    /** A text from an outside number to a user (the carrier's inbound text): from the user's contact of that number (made
     *  for a new number), heard by the user on their channel. */
    fun receiveText(number: String, userKey: String, text: String): StubFeedItem {
        val contact = contacts.values.firstOrNull { it.phone == number && it.ownerKey == userKey } ?: addContact(number, number, null, userKey)
        return postMessage(contact.key, userKey, contact.key, text, null, System.currentTimeMillis()).also {
            publish(privateChannelOf(userKey), mapOf("type" to "text_message", "text_message" to feedItemJson(it, userKey)))
        }
    }

    fun joinThread(feedKey: String, userKey: String, date: Long): StubThreadMember =
        threads.values.firstOrNull { it.feedKey == feedKey && it.memberKey == userKey }
            ?: StubThreadMember("tm-${nextId()}", feedKey, userKey, date).also { threads[it.id] = it }

    /** The parties of a direct conversation, or a channel's members. */
    fun participants(item: StubFeedItem): List<String> =
        channels[item.conversation]?.let { membersOf(it.key).map { m -> m.memberKey } }
            ?: item.conversation.split("|")

    fun visibleTo(item: StubFeedItem, userKey: String) = !item.deleted && userKey !in item.hiddenFor && userKey in participants(item)

    fun unreadFor(userKey: String, conversation: String, parentKey: String? = null) = feed.values.count {
        it.conversation == conversation && !it.deleted && userKey !in it.hiddenFor && it.parentKey == parentKey && userKey !in it.readBy
    }

    /** Starts a call record for the calling stand-ins (the API itself only reads and updates calls). */
    fun startCall(userKey: String, contactKey: String, endpoint: String, direction: String): StubCall =
        StubCall(nextId(), userKey, contactKey, endpoint, direction, System.currentTimeMillis()).also { calls[it.id] = it }

    // ---- JSON views (field names as the client's Moshi models read them) ----

    fun userJson(u: StubUser): Map<String, Any?> = linkedMapOf<String, Any?>(
        "id" to u.id, "user_id" to u.id, "key" to u.key, "short_key" to u.key.removePrefix("user-"),
        "display_name" to u.displayName, "first_name" to u.firstName, "last_name" to u.lastName,
        "primary_email" to u.email, "emails" to listOf(u.email),
        "date_first_login" to sessions.values.filter { it.userKey == u.key }.minOfOrNull { it.created }, // after-call (the in-app review and the survey read it)
        "phones" to listOf(u.phone) - "", "primary_phone" to u.phone, "display_primary_phone" to u.phone, "phone_numbers" to listOf(u.phone) - "", // a user may have no phone
        "uber_phone" to u.phone, // the user's own number, which the app's pre-answer leg dials
        // Where the user's call is connected (the SIP address of the device it is on), as the call's own
        "connected_endpoint" to calls.values.lastOrNull { it.userKey == u.key && it.dateEnded == null && it.state == "connected" }?.fields?.get("connected_endpoint"),
        "company_id" to u.companyId, "office_id" to u.officeKey, "state" to "active",
        "image_url" to "", "is_admin" to (u.id == 1L), "locale" to "en-US", "language" to "en",
        "timezone" to "America/Los_Angeles", "do_not_disturb" to false,
        "mfa_enabled" to (u.mfaCode != null), "type" to "user", "licenses" to u.licenses,
        "experiments" to u.experiments, "can_record" to true, // a user may record her calls unless her settings say not
        "operator_groups" to GroupRouteState.of(this).groupsOf(u, coaching = false), "coaching_teams" to GroupRouteState.of(this).groupsOf(u, coaching = true),
        "group_details" to GroupRouteState.of(this).detailsOf(u),
    ).apply {
        putAll(u.settings - "on_duty"); putAll(SettingsRoutes.userFields(u))
        // The user's duty fields, under the app's names, follow the one duty flag as the operator's do (operatorJson).
        isOnDuty(u).let { put("is_on_duty", it); put("on_duty_status", if (it) "available" else "unavailable") }
    }

    /** The user's one duty flag (on_duty, set through the user or the operator route); until set, the user is on duty. */
    fun isOnDuty(u: StubUser) = u.settings["on_duty"]?.toString()?.toBoolean() ?: true

    /** An MMS's details: the kind of file its upload holds ("video", "image", ...), from the upload's MIME type. */
    private fun mmsDetails(mmsUrl: String?): Map<String, String>? =
        mmsUrl?.let { ConversationRouteState.of(this).uploads[it.substringAfterLast('/')] }?.let { mapOf("type" to it.mimeType.substringBefore('/')) }

    fun contactJson(key: String, viewerKey: String? = null): Map<String, Any?>? {
        val base: MutableMap<String, Any?> = users[key]?.let { u ->
            linkedMapOf<String, Any?>("id" to u.id.toString(), "key" to u.key, "type" to "user", "display_name" to u.displayName,
                "first_name" to u.firstName, "last_name" to u.lastName, "primary_email" to u.email,
                "emails" to listOf(u.email), "phones" to listOf(u.phone) - "", "primary_phone" to u.phone, "display_primary_phone" to u.phone,
                "image_url" to "", "short_key" to u.key.removePrefix("user-"), "state" to "active",
                "is_available" to sessions.values.any { it.userKey == u.key },
                "presence_status" to if (sessions.values.any { it.userKey == u.key }) "available" else "offline",
                "company_id" to u.companyId).apply {
                // A user whose own settings hold a time zone shows it to others (the contact's timezone fields)
                u.settings["timezone"]?.let { put("timezone", it); put("timezone_long_format", it) }
            }
        } ?: contacts[key]?.let { c ->
            linkedMapOf("id" to c.id.toString(), "key" to c.key, "type" to "contact", "display_name" to c.displayName,
                "primary_email" to c.email, "emails" to listOfNotNull(c.email), "phones" to listOf(c.phone),
                "primary_phone" to c.phone, "display_primary_phone" to c.phone, "image_url" to "", "state" to "active", "is_available" to false)
        } ?: channels[key]?.let { ch ->
            linkedMapOf("id" to ch.id.toString(), "key" to ch.key, "type" to "channel", "display_name" to ch.name,
                "image_url" to "", "state" to "active")
        } ?: return null
        if (viewerKey != null) {
            val conversation = conversationId(viewerKey, key)
            val items = feed.values.filter { it.conversation == conversation && !it.deleted && viewerKey !in it.hiddenFor && it.parentKey == null }
            items.maxByOrNull { it.date }?.let { base["date_last_message"] = it.date }
            // The last message is the conversation's newest message (a call or a voicemail is none, and has no text).
            items.filter { it.feedType == "TextMessage" }.maxByOrNull { it.date }?.let {
                base["last_message"] = mapOf("orientation" to if (it.senderKey == viewerKey) "outbound" else "inbound",
                    "text" to it.text.orEmpty(), "mms_url" to null)
            }
            base["unread"] = unreadFor(viewerKey, conversation)
            base["target_key"] = viewerKey
            // A contact the viewer saved is theirs to edit (the affinity's editable).
            contacts[key]?.let { base["editable"] = it.ownerKey == viewerKey }
            // The viewer can text a contact that has a number (as the user's own can_sms).
            base["can_sms"] = (base["phones"] as? List<*>).orEmpty().isNotEmpty()
            contactSettings["$viewerKey|$key"]?.let { base.putAll(it) }
        }
        return base
    }

    /** The item's tags as the viewer sees them: its kind, and unread / flag for that viewer. */
    fun feedTags(item: StubFeedItem, viewerKey: String): List<String> = listOfNotNull(
        if (item.feedType == "TextMessage") "message" else null,
        if (viewerKey in item.readBy) null else "unread",
        if (viewerKey in item.flaggedBy) "flag" else null,
    )

    /** Each web address in a message's text, as the link rich media the app makes clickable (its end exclusive). */
    fun webLinks(text: String?): List<Map<String, Any?>> = Regex("https?://[^\\s]+").findAll(text.orEmpty()).map {
        mapOf("type" to "link", "url" to it.value, "raw" to it.value, "start" to it.range.first, "end" to it.range.last + 1)
    }.toList()

    /** Each phone number standing alone in a message's text (digits and dashes, a leading + allowed), as the
     *  `phone` rich media the app makes clickable (its end exclusive). */
    fun phoneLinks(text: String?): List<Map<String, Any?>> = Regex("(?<!\\S)\\+?\\d[\\d-]{6,}\\d(?!\\S)").findAll(text.orEmpty()).map {
        mapOf("type" to "phone", "raw" to it.value, "start" to it.range.first, "end" to it.range.last + 1)
    }.toList()

    /** Each code block of a message's text (between ``` fences), as the `codeblock` rich media the feed row draws as a
     *  block: the code without its fences, start and end (exclusive) spanning the fences. */
    fun codeBlocks(text: String?): List<Map<String, Any?>> = Regex("```\\n?([\\s\\S]*?)\\n?```").findAll(text.orEmpty()).map {
        mapOf("type" to "codeblock", "raw" to it.value, "start" to it.range.first, "end" to it.range.last + 1, "codeBlock" to it.groupValues[1])
    }.toList()

    fun feedItemJson(item: StubFeedItem, viewerKey: String): Map<String, Any?> {
        val sender = users[item.senderKey]
        val channel = channels[item.conversation]
        val contactKey = channel?.key ?: item.conversation.split("|").firstOrNull { it != viewerKey } ?: viewerKey
        return linkedMapOf(
            "id" to item.id, "key" to item.key, "feed_key" to item.key, "feed_type" to item.feedType,
            "feed_target" to if (channel != null) "channel" else "contact",
            "target_key" to if (channel != null) channel.key else viewerKey,
            "contact_key" to contactKey, "contact" to contactJson(contactKey, viewerKey), "owner_key" to item.senderKey,
            "owner" to contactJson(item.senderKey),
            "sender" to sender?.let { mapOf("display_name" to it.displayName, "id" to it.key, "user_id" to it.id) },
            "sender_key" to item.senderKey, "sender_short_key" to item.senderKey.removePrefix("user-"),
            "sender_display_name" to sender?.displayName,
            "direction" to if (item.senderKey == viewerKey) "outbound" else "inbound",
            // A message to or from an outside number (one of the contacts) is external; one between users or in a channel internal.
            "orientation" to if (channel == null && item.conversation.split("|").any { it in contacts }) "external" else "internal",
            "text" to item.text, "mms_url" to item.mmsUrl, "mms_details" to mmsDetails(item.mmsUrl), "date" to item.date, "feed_date" to item.date, "date_edited" to item.dateEdited,
            "date_modified" to item.dateModified, "date_replied" to item.dateReplied,
            "feed_parent_key" to item.parentKey, "num_replies" to item.numReplies, "recent_ids" to item.recentIds.toList(),
            "request_timestamp" to item.requestTimestamp, "last_delivery_status" to "delivered",
            "feed_tags" to feedTags(item, viewerKey),
            "reactions" to item.reactions.mapValues { (_, who) ->
                mapOf("num" to who.size, "keys" to who.toList(), "ids" to who.mapNotNull { users[it]?.id },
                    "has_reacted" to (viewerKey in who))
            },
            "rich_media" to listOfNotNull(item.meetingUrl?.let {
                mapOf("type" to "uberconference", "url" to it, "destRoomUrl" to it, "feedType" to item.feedType)
            }) + ConversationRouteState.of(this).withPreviews(webLinks(item.text), item.meetingUrl) + phoneLinks(item.text) +
                codeBlocks(item.text) +
                ConversationRouteState.of(this).directReply(this, item), // a link with a preview is sent as its link_preview
        ).apply { putAll(item.callFields) }
    }

    fun channelJson(ch: StubChannel) = linkedMapOf<String, Any?>(
        "date_added" to ch.dateAdded, "description" to ch.description, "display_name" to ch.name,
        "hashtag" to ch.name, "image_url" to "", "key" to ch.key, "member_count" to membersOf(ch.key).size,
        "office_id" to ch.officeKey.removePrefix("office-").toLongOrNull(), "owner_key" to ch.ownerKey, "privacy" to ch.privacy,
        "short_key" to ch.key.removePrefix("channel-"), "type" to "channel",
    )

    fun channelMemberJson(m: StubChannelMember): Map<String, Any?> {
        val user = users[m.memberKey]
        val conversation = m.channelKey
        return linkedMapOf(
            "channel" to channels[m.channelKey]?.let { channelJson(it) },
            "channel_short_key" to m.channelKey.removePrefix("channel-"),
            "count" to feed.values.count { it.conversation == conversation && !it.deleted },
            "date_accessed" to m.dateAccessed, "date_modified" to m.dateModified, "favorite" to m.favorite,
            "id" to m.id, "is_muted" to m.isMuted,
            "member" to user?.let { mapOf("display_name" to it.displayName, "image_url" to "", "key" to it.key) },
            "member_key" to m.memberKey, "notify" to m.notify,
            "recent_mention_keys" to feed.values.filter {
                it.conversation == conversation && m.memberKey !in it.readBy && user != null &&
                    it.text?.contains("@${user.firstName}", true) == true
            }.map { it.key },
            "unread" to unreadFor(m.memberKey, conversation),
        )
    }

    fun threadMemberJson(t: StubThreadMember): Map<String, Any?> {
        val parent = feed[t.feedKey]
        val replies = feed.values.filter { it.parentKey == t.feedKey && !it.deleted }
        val unread = replies.filter { t.memberKey !in it.readBy }
        val participants = threads.values.filter { it.feedKey == t.feedKey }.mapNotNull { users[it.memberKey] }
        return linkedMapOf(
            "count" to replies.size.toLong(), "date_accessed" to t.dateAccessed, "date_added" to t.dateAdded,
            "date_modified" to t.dateModified, "feed" to parent?.let { feedItemJson(it, t.memberKey) },
            "feed_key" to t.feedKey,
            "feed_target_key" to (parent?.let { channels[it.conversation]?.key ?: t.memberKey } ?: t.memberKey),
            "id" to t.id, "latest_replies" to replies.takeLast(3).map { feedItemJson(it, t.memberKey) },
            "member" to contactJson(t.memberKey), "member_key" to t.memberKey,
            "member_names" to participants.map { mapOf("display_name" to it.displayName, "key" to it.key, "short_name" to it.firstName) },
            "member_short_key" to t.id.removePrefix("tm-"), "recent_mention_keys" to emptyList<String>(),
            "unread" to unread.size.toLong(), "unread_replies" to unread.map { feedItemJson(it, t.memberKey) },
        )
    }

    fun deviceJson(d: StubDevice) = linkedMapOf<String, Any?>(
        "id" to d.id, "key" to d.key, "device_id" to d.deviceId, "user_id" to users[d.userKey]?.id,
        "username" to users[d.userKey]?.email, "app_version" to null, "auto_provision" to null,
        "domain" to null, "phone_number" to users[d.userKey]?.phone,
    ).apply { putAll(d.fields); put("device_details", SettingsRoutes.deviceDetails(d)) }

    fun callJson(c: StubCall) = linkedMapOf<String, Any?>(
        "id" to c.id, "key" to "call-${c.id}", "contact_key" to c.contactKey, "contact" to contactJson(c.contactKey),
        "target_key" to c.userKey, "external_endpoint" to c.externalEndpoint, "direction" to c.direction,
        "state" to c.state, "date_started" to c.dateStarted, "date_rang" to c.dateStarted,
        "date_connected" to c.dateConnected, "date_ended" to c.dateEnded,
        "duration" to ((c.dateEnded ?: System.currentTimeMillis()) - c.dateStarted),
        "duration_connected" to c.dateConnected?.let { (c.dateEnded ?: System.currentTimeMillis()) - it },
        "is_recording" to false, "is_uberconference" to false,
        "internal_leg_ids" to SipState.of(this).legs.filterValues { it == c.id }.keys.toList(),
    ).apply {
        putAll(c.fields)
        // A watched call and a supervisor's call list the watched call's parties with its supervisors.
        val watched = (c.fields["entry_point_call_id"] as? Number)?.let { calls[it.toLong()] } ?: c
        if (supervisorCalls(watched).isNotEmpty()) put("participants", callParticipants(watched))
    }

    /** The supervisors' calls that watch [c] (their entry_point_call_id), listen, barge or take-over. */
    fun supervisorCalls(c: StubCall) = calls.values.filter { (it.fields["entry_point_call_id"] as? Number)?.toLong() == c.id && it.id != c.id }

    /** The parties of a call as the admin group's active calls list them: the user who has it and the other side, in the call's state, on their call legs (leg-<call>-1, -2, as RealtimeAiState names them). */
    fun callParticipants(c: StubCall) = listOf(c.userKey to "operator", c.contactKey to "caller").mapIndexed { i, (key, type) ->
        linkedMapOf("call_leg_id" to "leg-${c.id}-${i + 1}", "contact_key" to key, "state" to c.state, "participant_type" to type,
            "display_name" to (users[key]?.displayName ?: contactJson(key)?.get("display_name")), "call_id" to c.id.toString())
    } + supervisorCalls(c).map { s -> // each supervisor, in the state its call sets (hangup once it has ended)
        linkedMapOf("call_leg_id" to "leg-${s.id}-1", "contact_key" to s.userKey, "participant_type" to "supervisor",
            "state" to if (s.dateEnded != null) "hangup" else s.fields["participant_state"]?.toString() ?: "monitor",
            "display_name" to users[s.userKey]?.displayName, "call_id" to s.id.toString())
    }

    /** The operators of the caller's office: the users of its company. */
    fun operatorsOf(user: StubUser) = users.values.filter { it.companyId == user.companyId }

    /** An operator as the contact center screens read it: the contact, its presence, its group status and duty fields. */
    fun operatorJson(u: StubUser, group: StubGroup? = null): Map<String, Any?> {
        val online = sessions.values.any { it.userKey == u.key }
        val onDuty = isOnDuty(u)
        return (contactJson(u.key) ?: emptyMap()) + linkedMapOf(
            // In a group's list: that group's details, of its type as the agents list names it ("callcenter").
            "group_details" to listOf(mapOf("id" to (group?.id ?: "1"), "type" to (group?.type?.replace("_", "") ?: "office"),
                "status" to if (online && onDuty) "available" else "unavailable",
                "feed_access" to emptyList<String>(), "tabs" to emptyList<String>())),
            "presence" to if (online) "online" else "offline",
            "is_on_duty" to onDuty, "on_duty_status" to if (onDuty) "available" else "unavailable",
            "duty_status_reason" to u.settings["duty_status_reason"],
        )
    }

    /** Calls of the caller's company: the ones still going (active) or the ended ones. */
    fun groupCalls(user: StubUser, active: Boolean) = calls.values.filter { call ->
        users[call.userKey]?.companyId == user.companyId && (call.dateEnded == null) == active
    }

    fun officeGroupJson(u: StubUser) = linkedMapOf<String, Any?>(
        "id" to 1, "group_id" to 1, "key" to u.officeKey, "short_key" to "office1", "name" to "Main Office",
        "display_name" to "Main Office", "short_name" to "Main", "type" to "office", "office_id" to u.officeKey.removePrefix("office-").toLongOrNull(),
        "primary_phone" to "+14155550100", "state" to "active", "country" to "us", "is_target" to true,
    )
}
