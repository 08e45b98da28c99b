/*
 * Stand-in for the backend API, which can't be had: a small HTTP server on 127.0.0.1 with its own
 * in-memory state (StubState; seed accounts are listed at the top of StubState.kt). It answers the
 * endpoints the client's Retrofit interfaces call (login with reCAPTCHA token and MFA, forgot
 * password, log uploads, user "me", logout, user devices, contacts (read, write, phone lookups), feed and
 * messages, channels and members,
 * threads, calls, groups, device locations, media uploads, meeting rooms), each answer computed from the
 * request and the stored state.
 *
 * Use: val server = StubServer(port = 0).start(); server.baseUrl ... server.stop()
 * Command line: main(arrayOf("8080")) prints the URL and serves until killed.
 * Authorization: "Bearer <access_token>" from POST /api/auth/client (or MFA validation).
 */
package co.renmetor.stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StubServer(private val requestedPort: Int = 0, val state: StubState = StubState().seed()) {
    private var server: HttpServer? = null
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    val port: Int get() = server?.address?.port ?: error("not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StubServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** One request: method, path parts, query, JSON body, caller (from the bearer token). */
    inner class Call(val exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: List<String> = exchange.requestURI.path.trim('/').split('/').filter { it.isNotEmpty() }
        val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
        val rawBytes: ByteArray = exchange.requestBody.readBytes()
        val rawBody = rawBytes.toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val body: Map<String, Any?> = when {
            rawBody.isBlank() -> emptyMap()
            exchange.requestHeaders.getFirst("Content-Type")?.startsWith("multipart/") == true -> emptyMap()
            rawBody.trimStart().startsWith("{") -> runCatching { json.fromJson(rawBody) as Map<String, Any?> }.getOrDefault(emptyMap())
            else -> parseForm(rawBody)
        }
        val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val user: StubUser? = token?.let { state.sessions[it] }?.let { state.users[it.userKey] }
        fun queryParam(name: String) = query[name]?.takeIf { it.isNotEmpty() }
        fun bodyParam(name: String) = body[name]?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
    }

    class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private fun ok(body: Any?) = Reply(200, body)
    private fun fail(status: Int, message: String, errorType: String = "") =
        Reply(status, linkedMapOf("error_type" to errorType, "errors" to listOf(message), "message" to message, "status" to status))

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(state) { route(Call(exchange)) }
        } catch (e: Exception) {
            fail(500, e.toString(), "SERVER_ERROR")
        }
        val bytes = when (val b = reply.body) {
            null -> ByteArray(0)
            is String -> b.toByteArray()
            is ByteArray -> b
            else -> json.toJson(b).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (reply.body is String) "text/plain; charset=utf-8" else "application/json")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun route(c: Call): Reply {
        val p = c.path
        val m = c.method
        SystemRoutes.route(state, c)?.let { return it } // pushes (fcm/), the calendar
        if (p.firstOrNull() == "auth" || p.firstOrNull() == "idp") return SsoRoutes(state, c) { openSession(it, c) }.route()
        if (p.firstOrNull() == "sip") return SipRoutes(state, c).route()
        ConversationRoutes(state, c, baseUrl).page()?.let { return it } // a web page a test keeps
        if (p.firstOrNull() != "api" || p.size < 2) return fail(404, "not_found")
        ConversationRoutes(state, c, baseUrl).route()?.let { return it }
        when (p[1]) {
            "auth" -> return if (p.getOrNull(2) == "mfa") mfa(c, p.drop(3).joinToString("/")) else passwordLogin(c)
            "forgotpassword" -> return forgotPassword(c)
            "applog" -> return appLog(c)
            // A user's avatar (the image_url of a profile photo): the upload's file, fetched by its link alone as image loaders do.
            "avatar" -> if (m == "GET") return state.media[c.queryParam("blob_key")]?.takeIf { it.userKey == p.getOrNull(3) }?.let { Reply(200, it.bytes) }
                ?: fail(404, "no_media")
        }
        val user = c.user ?: return fail(401, "invalid_token", "NO_USER")
        SearchRoutes(state, c, user).route()?.let { return it }
        RealtimeAiRoutes(state, c, user).route()?.let { return it } // live transcripts
        AfterCallRoutes(state, c, user).route()?.let { return it }
        MessageActionRoutes(state, c, user).route()?.let { return it } // reminders
        QuickReplyRoutes(state, c, user).route()?.let { return it } // a user's saved quick replies
        SessionRoutes(state, c, user, baseUrl).route()?.let { return it } // the login's session
        return when (p[1]) {
            "logout" -> ok(mapOf("logged_out" to (state.sessions.remove(c.token) != null)))
            "user" -> if (p.getOrNull(2) == "me") me(c, user) else ok(searchContacts(c, user, usersOnly = true))
            // A device id may be empty (a device whose id could not be read registers under ""): /api/userdevice/ addresses
            // the user's device registered so; without one it is the list, as /api/userdevice.
            "userdevice" -> devices(c, user, p.getOrNull(2) ?: "".takeIf {
                c.exchange.requestURI.path.endsWith("/") && state.devices.values.any { it.userKey == user.key && it.deviceId == "" }
            })
            "contact" -> contacts(c, user, p.getOrNull(2), p.getOrNull(3))
            "phone" -> phone(c, user)
            "bulk" -> ok(c.queryParam("keys").orEmpty().split(',').filter { it.isNotBlank() }.mapNotNull { state.contactJson(it, user.key) })
            "group" -> GroupRoutes(state, c, user).route() ?: if (p.size > 2) (if (p[2] == user.officeKey || p[2] == "1") ok(state.officeGroupJson(user)) else fail(404, "no_group"))
                else ok(listOf(state.officeGroupJson(user)))
            "feed" -> if (p.getOrNull(2) == "typing") typing(c, user) else feed(c, user, p.getOrNull(2))
            "feeditem" -> feed(c, user, p.getOrNull(2))
            "textmessage" -> sendMessage(c, user)
            "markallasread" -> markAllAsRead(c, user)
            "channel" -> channels(c, user, p.getOrNull(2))
            "channelmembers" -> channelMembers(c, user, p.getOrNull(2))
            "thread" -> threads(c, user, p.getOrNull(2))
            "call" -> calls(c, user, p.getOrNull(2)?.toLongOrNull())
            "recording" -> recording(user, p.getOrNull(2))
            "activecall" -> ok(state.calls.values.filter { it.userKey == user.key && it.dateEnded == null && it.state != "parked" }.map { state.callJson(it) })
            "channelauth" -> channelAuth(c, user)
            "realtime" -> if (p.getOrNull(2) == "channelauth" && m == "POST") ok(StubAbly.issueToken(state, user.key, c.body["extra_channels"] as? List<*>))
                else fail(404, "not_found")
            // A group's (group_ids, its number): its operators; else the office's.
            "admingroupoperators" -> GroupRouteState.of(state).groupsOf(user.companyId).firstOrNull { it.groupId.toString() == c.queryParam("group_ids") }
                ?.let { g -> ok(state.operatorsOf(user).filter { it.key in g.operatorKeys }.map { state.operatorJson(it, g) }) }
                ?: ok(state.operatorsOf(user).map { state.operatorJson(it) })
            "operator" -> updateOperator(c, user, p.getOrNull(2))
            "admingroup" -> when (p.getOrNull(2)) {
                // A group's (group_key): the calls of its operators, each with the operator who has it.
                "activecalls" -> ok(state.groupCalls(user, active = true).filter { call ->
                    GroupRouteState.of(state).group(c.queryParam("group_key"))?.let { call.userKey in it.operatorKeys && call.state != "queued" } ?: true
                }.take(c.queryParam("limit")?.toIntOrNull() ?: 100)
                    .map { state.callJson(it) + ("participants" to state.callParticipants(it)) + ("operator_target" to state.contactJson(it.userKey)) +
                        ("target_short_key" to GroupRouteState.of(state).group(c.queryParam("group_key"))?.shortKey) }) // the group's, whose realtime AI channel carries the call
                "queuedcalls" -> CallRoutes(state, c, user).queuedCalls()
                "queuedindexes" -> CallRoutes(state, c, user).queuedCalls() // a call center's hold queue
                else -> fail(404, "not_found")
            }
            "activecalls" -> ok(state.groupCalls(user, active = false).sortedByDescending { it.dateStarted }
                .take(c.queryParam("limit")?.toIntOrNull() ?: 30).map { state.callJson(it) })
            "senduberconference" -> sendMeetingInvite(c, user)
            "devicelocationcontext" -> deviceLocation(c, user)
            "media" -> uploadMedia(c, user)
            "uberconference" -> ok(meetingJson(state.meetings.getOrPut(user.key) { StubMeeting(state.nextId(), user.key) }))
            "requestaccess" -> requestAccess(user, p.getOrNull(2)?.toLongOrNull())
            "parkingorbit", "unpark", "salesforce", "helpdesk" -> CallRoutes(state, c, user).route()
            "integration" -> IntegrationRoutes(state, c, user).route()
            "shadow_did" -> ShadowRoutes(state, c, user).route()
            else -> DataRoutes(state, c, user).route() ?: if (m == "GET") fail(404, "not_found") else fail(405, "not_supported")
        }
    }

    // ---- logs ----

    /** A log file (plain text body); logs may come before sign-in, so no session is needed. */
    private fun appLog(c: Call): Reply {
        if (c.method != "POST") return fail(405, "not_supported")
        val log = StubAppLog(state.nextId().toString(), c.queryParam("call"), c.queryParam("sub_type"), c.queryParam("device"), c.queryParam("type"), c.user?.key, c.rawBody)
        state.appLogs += log
        return ok(mapOf("id" to log.id))
    }

    // ---- login ----

    private fun passwordLogin(c: Call): Reply {
        if (c.method != "POST" || c.path.getOrNull(2) != "client") return fail(404, "not_found")
        if (!c.body.containsKey("g-recaptcha-response")) return fail(400, "recaptcha_required", "RECAPTCHA")
        val user = state.userByEmail(c.bodyParam("email")) ?: return fail(401, "no_user", "NO_USER")
        val now = System.currentTimeMillis()
        if (user.lockedUntil > now) {
            return Reply(429, mapOf("error_type" to "TOO_MANY_ATTEMPTS", "errors" to listOf("too_many_attempts"),
                "account_locked_until" to user.lockedUntil / 1000.0))
        }
        if (user.password != c.bodyParam("password")) {
            if (++user.failedLogins >= 5) { user.lockedUntil = now + 20 * 60_000; user.failedLogins = 0 }
            return fail(401, "invalid_password", "INVALID_CREDENTIALS")
        }
        user.failedLogins = 0
        if (user.mfaCode != null) {
            // The app opens the email code screen at once ("we sent"); it asks for a generation only to resend:
            // the first code goes out with this answer, to be validated.
            val challenge = StubMfaChallenge(state.newToken(), user.key, "email").also { state.mfa[it.stateToken] = it }
            challenge.generated = 1
            challenge.expiresAt = now + 10 * 60_000
            return ok(linkedMapOf("state_token" to challenge.stateToken, "mfa_type" to "email", "status" to "MFA_REQUIRED",
                "user" to user.email, "actions" to mfaActions(user, challenge, "REQUIRE_CREDENTIAL_VALIDATION")))
        }
        return ok(linkedMapOf("access_token" to openSession(user, c), "id" to user.id.toString(), "user" to user.email, "status" to "SUCCESS"))
    }

    private fun openSession(user: StubUser, c: Call): String {
        val deviceId = c.exchange.requestHeaders.getFirst("udid")
        val session = StubSession(state.newToken(), user.key, deviceId, System.currentTimeMillis())
        state.sessions[session.token] = session
        if (deviceId != null && state.devices.values.none { it.userKey == user.key && it.deviceId == deviceId }) {
            val id = state.nextId()
            StubDevice(id.toString(), "device-$id", user.key, deviceId).also { state.devices[it.id] = it; it.fields["carrier_only"] = user.carrierOnly }
        }
        return session.token
    }

    private fun mfaActions(user: StubUser, ch: StubMfaChallenge, action: String): Map<String, Any?> {
        val common = linkedMapOf<String, Any?>("action" to action, "attempts_remaining" to ch.attemptsRemaining,
            "is_otp_resend_utilized" to (ch.generated > 1), "state_token" to ch.stateToken)
        if (ch.expiresAt > 0) {
            common["otp_expiry_time"] = ch.expiresAt / 1000.0
            common["resend_otp_available_from"] = (ch.expiresAt - 9 * 60_000) / 1000.0
        }
        return if (ch.method == "sms") mapOf("sms" to common + ("phone_number" to (ch.phone ?: user.mfaPhone)))
        else mapOf("email" to common + ("email_id" to user.email))
    }

    private fun mfaError(status: Int, type: String, ch: StubMfaChallenge?, text: String, messageType: String? = null) = Reply(status, linkedMapOf(
        "error_code" to status, "error_type" to type, "status" to status,
        "message" to linkedMapOf("error" to type, "message" to text, "message_type" to messageType, "attempts_remaining" to ch?.attemptsRemaining,
            "state_token" to ch?.stateToken, "is_otp_resend_utilized" to ((ch?.generated ?: 0) > 1),
            "otp_expiry_time" to ch?.expiresAt?.takeIf { it > 0 }?.div(1000.0))))

    private fun mfa(c: Call, action: String): Reply {
        val ch = c.bodyParam("state_token")?.let { state.mfa[it] } ?: return mfaError(400, "mfa_failed", null, "unknown state token")
        val user = state.users.getValue(ch.userKey)
        val now = System.currentTimeMillis()
        when (action) {
            "generate-credential", "sms" -> {
                if (action == "sms") {
                    val phone = c.bodyParam("phone_number")?.takeIf { it.startsWith("+") && it.length >= 8 }
                        ?: return mfaError(400, "invalid_input", ch, "invalid phone number", "INVALID_PHONE_NUMBER")
                    ch.method = "sms"; ch.phone = phone
                }
                if (ch.generated >= 2) return mfaError(400, "resend_already_used", ch, "the code was sent again already")
                ch.generated++
                ch.expiresAt = now + 10 * 60_000
                return ok(linkedMapOf("state_token" to ch.stateToken, "mfa_type" to ch.method, "status" to "OTP_SENT",
                    "user" to user.email, "actions" to mfaActions(user, ch, "REQUIRE_CREDENTIAL_VALIDATION")))
            }
            "validate-credential", "sms/finish-registration" -> {
                if (ch.generated == 0) return mfaError(400, "mfa_failed", ch, "no code was sent")
                if (now > ch.expiresAt) return mfaError(400, "expired_otp", ch, "the code expired")
                if (c.bodyParam("otp") != user.mfaCode) {
                    ch.attemptsRemaining--
                    if (ch.attemptsRemaining <= 0) {
                        state.mfa.remove(ch.stateToken)
                        user.lockedUntil = now + 20 * 60_000
                        return mfaError(400, "attempts_maxed_out", ch, "too many wrong codes")
                    }
                    return mfaError(400, "invalid_otp", ch, "wrong code")
                }
                state.mfa.remove(ch.stateToken)
                if (ch.method == "sms") user.mfaPhone = ch.phone
                return ok(linkedMapOf("access_token" to openSession(user, c), "id" to user.id.toString(), "user" to user.email,
                    "status" to "SUCCESS", "mfa_type" to ch.method))
            }
        }
        return fail(404, "not_found")
    }

    private fun forgotPassword(c: Call): Reply {
        if (!c.body.containsKey("g-recaptcha-response")) return fail(400, "recaptcha_required", "RECAPTCHA")
        val email = c.bodyParam("email")?.lowercase() ?: return fail(400, "email_required")
        // Asked-for resets of unknown addresses are answered alike, so addresses can't be probed.
        state.userByEmail(email)?.let { state.passwordResets += it.email to c.bodyParam("g-recaptcha-response") }
        return ok(mapOf("success" to true))
    }

    /** /auth/google/android_v3 and /auth/microsoft/callback: the stand-in sign-in services hand out
     *  tokens that name the account's email; the answer is the access token as plain text. */
    // ---- user, devices ----

    private fun me(c: Call, user: StubUser): Reply {
        val before = state.userJson(user) // a change is pushed to the user's other devices as a patch
        if (c.method != "GET") {
            c.body.forEach { (k, v) ->
                when (k) {
                    "first_name" -> user.firstName = v.toString()
                    "last_name" -> user.lastName = v.toString()
                    "password" -> user.password = v.toString()
                    // A profile photo is one of the user's own uploads; the user's image_url then points at it: a user's avatar
                    // (a "user" segment, which the app's avatars draw from the server) with a query, to which they append their size.
                    "image_blob_key" -> {
                        val media = state.media[v.toString()]?.takeIf { it.userKey == user.key } ?: return fail(400, "invalid_blob_key")
                        user.settings["image_url"] = "${baseUrl}api/avatar/user/${user.key}?blob_key=${media.blobKey}"
                    }
                    // The user's own duty flag is the one the operator route sets (on_duty).
                    "is_on_duty" -> user.settings["on_duty"] = v
                    else -> user.settings[k] = v
                }
            }
        }
        // The device of this session (as its login registered it), as the app stores its configuration from.
        val device = state.sessions[c.token]?.deviceId?.let { udid -> state.devices.values.firstOrNull { it.userKey == user.key && it.deviceId == udid } }
        if (c.method != "GET") state.publishUserPatch(user, before)
        return Reply(200, state.userJson(user).toMutableMap().apply { device?.let { put("user_device", state.deviceJson(it)) } },
            mapOf("push-checksum" to state.userChecksum(user)))
    }

    private fun devices(c: Call, user: StubUser, id: String?): Reply {
        if (id == null) return ok(state.devices.values.filter { it.userKey == user.key }.map { state.deviceJson(it) })
        val device = state.devices[id]?.takeIf { it.userKey == user.key }
            ?: state.devices.values.firstOrNull { it.userKey == user.key && it.deviceId == id }
            ?: return fail(404, "no_device")
        // Linking a carrier number to the device (the carrier-number verification): only a dialable E.164 number is taken.
        val number = c.body["phone_number"]?.toString()
        if (c.method == "PATCH" && number != null && !Regex("\\+[1-9][0-9]{7,14}").matches(number)) return fail(400, "invalid_phone_number")
        if (c.method == "PATCH") device.fields.putAll(c.body.filterKeys { it !in setOf("id", "key", "user_id") })
        return ok(state.deviceJson(device))
    }

    // ---- contacts ----

    private fun searchContacts(c: Call, user: StubUser, usersOnly: Boolean): List<Map<String, Any?>> {
        val search = c.queryParam("search")?.lowercase()
        val keys = state.users.values.filter { it.companyId == user.companyId && it.key != user.key }.map { it.key } +
            if (usersOnly) emptyList() else state.contacts.values.filter { it.ownerKey == user.key }.map { it.key }
        val channelKey = c.queryParam("channel_key")
        return keys.asSequence()
            // With channel_key (the add-member list) each user carries whether the channel holds it.
            .mapNotNull { key -> state.contactJson(key, user.key)?.let { if (channelKey == null) it else it + ("is_member" to state.isMember(channelKey, key)) } }
            .filter { json ->
                search == null || listOf("display_name", "primary_email", "primary_phone").any {
                    json[it]?.toString()?.lowercase()?.replace(" ", "")?.contains(search.replace(" ", "")) == true
                }
            }
            // type picks the kinds listed (comma-separated, e.g. contact_group); individuals_only and transferable_only leave groups out.
            .filter { json -> c.queryParam("type")?.split(',')?.contains(json["type"]) ?: true }
            .filter { json -> (c.queryParam("individuals_only") != "true" && c.queryParam("transferable_only") != "true") || json["type"] != "contact_group" }
            .drop(c.queryParam("offset")?.toIntOrNull() ?: 0)
            .take(c.queryParam("limit")?.toIntOrNull() ?: 50).toList()
    }

    private fun contacts(c: Call, user: StubUser, key: String?, sub: String?): Reply {
        if (key == null && c.method == "POST") return createContact(c, user)
        if (key != null && sub == "feed" && c.method == "DELETE") return deleteConversation(c, user, key)
        if (key != null && sub == null) when (c.method) {
            "PUT", "PATCH" -> return updateContact(c, user, key)
            "DELETE" -> return deleteContact(user, key)
        }
        if (key == null) {
            val filter = c.queryParam("filter")
            if (filter in setOf("recent", "message", "messages", "unread")) {
                c.queryParam("target_key")?.takeIf { it != user.key }?.let { target ->
                    GroupRouteState.of(state).inboxOf(user, target, filter, c.queryParam("limit")?.toIntOrNull() ?: 50)?.let { return ok(it) }
                }
                // Contacts the caller has conversations with, newest first.
                val latest = state.feed.values.filter { state.visibleTo(it, user.key) && it.parentKey == null }
                    .groupBy { it.conversation }.mapValues { (_, items) -> items.maxOf { it.date } }
                val keys = latest.entries.sortedByDescending { it.value }.map { (conv, _) ->
                    if (state.channels.containsKey(conv)) conv else conv.split("|").first { it != user.key }
                }
                return ok(keys.mapNotNull { state.contactJson(it, user.key) }
                    .filter { filter != "unread" || (it["unread"] as Int) > 0 }
                    .take(c.queryParam("limit")?.toIntOrNull() ?: 50))
            }
            // The user's favorite channels and the contacts the user marked favorite (PUT /api/contact/{key}).
            if (filter == "favorite") return ok((state.channelMembers.values.filter { it.memberKey == user.key && it.favorite }.map { it.channelKey } +
                state.contactSettings.filter { (k, v) -> k.startsWith("${user.key}|") && v["favorite"] == true }.map { it.key.substringAfter('|') })
                .mapNotNull { state.contactJson(it, user.key) })
            if (filter == "channels" || c.queryParam("type") == "channel") return ok(visibleChannels(user, c.queryParam("search")).map { state.contactJson(it.key, user.key) })
            return ok(searchContacts(c, user, usersOnly = false))
        }
        if (sub == "restriction-check") {
            return ok(c.queryParam("keys").orEmpty().split(',').filter { it.isNotBlank() }.map {
                mapOf("key" to it, "restricted" to (state.contactJson(it) == null), "reason" to if (state.contactJson(it) == null) "unknown_contact" else null)
            })
        }
        // A target "me" is the signed-in user, as in /api/user/me (the app's key for its user until the session names her).
        return state.contactJson(key, c.queryParam("target_key")?.takeIf { it != "me" } ?: user.key)?.let { ok(it) } ?: fail(404, "no_contact")
    }

    // ---- contact writes and phone lookups (the legacy ContactApiClient and PhoneNumberApiClient) ----

    /**
     * PUT/PATCH /api/contact/{key}: keeps the sent fields (favorite, selected_phone,
     * selected_caller_id, contact_keys of a contact group, ...) as the target's view of the contact,
     * with the numbers and emails of the contact copy_from_contact names added (mark_unread: the conversation read for the target);
     * answers the contact with them, or 400 with the refused values of each field (emails, phones).
     */
    private fun updateContact(c: Call, user: StubUser, key: String): Reply {
        if (state.contactJson(key) == null) return fail(404, "no_contact")
        c.bodyParam("update_contact_group")?.let { return updateContactGroup(c, user, key, it) }
        // Emails without an @ and numbers of fewer than three digits are refused, each field with its bad values.
        val invalid = listOf<Pair<String, (String) -> Boolean>>("emails" to { '@' in it }, "phones" to { n -> n.count { it.isDigit() } >= 3 })
            .associate { (field, valid) -> field to (c.body[field] as? List<*>).orEmpty().map { it.toString() }.filterNot(valid) }
            .filterValues { it.isNotEmpty() }
        if (invalid.isNotEmpty()) return Reply(400, linkedMapOf<String, Any?>("message" to "invalid_input", "status" to 400) + invalid)
        val target = c.bodyParam("target_key") ?: c.queryParam("target_key") ?: user.key
        // copy_from_contact merges another contact's numbers and emails into the target's view of this one.
        val copied = c.bodyParam("copy_from_contact")?.let { from ->
            val source = state.contactJson(from) ?: return fail(404, "no_contact")
            val current = state.contactJson(key, target)!!
            listOf("phones", "emails").associateWith { field -> ((current[field] as? List<*>).orEmpty() + (source[field] as? List<*>).orEmpty()).distinct() }
        }.orEmpty()
        // MarkContactAsReadUseCaseImpl sends mark_unread (as ChannelApi does for a channel): the conversation is read for the target.
        if (c.body["mark_unread"] == true) state.feed.values.filter { it.conversation == state.conversationId(target, key) }.forEach { it.readBy += target }
        // The reader's devices hear the contact's new read state (an affinity event: the home's Recents drop its unread count).
        if (c.body["mark_unread"] == true && state.users.containsKey(target)) state.publish(state.privateChannelOf(target), mapOf("type" to "affinity", "affinity" to state.contactJson(key, target)))
        val fields = state.contactSettings.getOrPut("$target|$key") { linkedMapOf() }
        c.body.filterKeys { it != "target_key" && it != "copy_from_contact" && it != "mark_unread" }.forEach { (k, v) -> fields[k] = v }
        fields.putAll(copied)
        return ok(state.contactJson(key, target))
    }

    /**
     * PUT /api/contact/{group} with update_contact_group "add" or "remove": adds the contact_keys to the
     * target's contact group or removes them; answers the group. A key the group already holds (add) or
     * does not hold (remove) is refused with 409 and the group as it stands as the body.
     */
    private fun updateContactGroup(c: Call, user: StubUser, key: String, change: String): Reply {
        val target = c.bodyParam("target_key") ?: user.key
        val fields = state.contactSettings["$target|$key"]
        if (fields?.get("type") != "contact_group") return fail(400, "not_a_contact_group")
        val keys = (c.body["contact_keys"] as? List<*>).orEmpty().mapNotNull { it?.toString() }
        if (keys.any { state.contactJson(it) == null }) return fail(404, "no_contact")
        val members = (fields["contact_keys"] as? List<*>).orEmpty().map { it.toString() }
        val refused = when (change) {
            "add" -> keys.any { it in members }
            "remove" -> keys.any { it !in members }
            else -> return fail(400, "unknown_group_update")
        }
        if (refused) return Reply(409, state.contactJson(key, target))
        fields["contact_keys"] = if (change == "add") members + keys else members - keys.toSet()
        return ok(state.contactJson(key, target))
    }

    /** POST /api/contact: a copy of the contact create_from, a contact group (contact_keys) or a new contact. */
    private fun createContact(c: Call, user: StubUser): Reply {
        val target = c.bodyParam("target_key") ?: user.key
        val created = c.bodyParam("create_from")?.let { from ->
            val source = state.contactJson(from) ?: return fail(404, "no_contact")
            state.addContact(source["display_name"]?.toString().orEmpty(), c.bodyParam("selected_phone") ?: source["primary_phone"]?.toString().orEmpty(),
                source["primary_email"]?.toString(), target)
        } ?: if (c.bodyParam("type") == "contact_group") {
            @Suppress("UNCHECKED_CAST")
            val members = (c.body["contact_keys"] as? List<Any?>).orEmpty().mapNotNull { it?.toString() }
            if (members.any { state.contactJson(it) == null }) return fail(404, "no_contact")
            state.addContact(c.bodyParam("name") ?: members.mapNotNull { state.contactJson(it)?.get("display_name") }.joinToString(", "), "", null, target).also {
                state.contactSettings["$target|${it.key}"] = linkedMapOf("type" to "contact_group", "contact_keys" to members)
            }
        } else {
            val name = c.bodyParam("display_name") ?: listOfNotNull(c.bodyParam("first_name"), c.bodyParam("last_name")).joinToString(" ")
            val phone = c.bodyParam("phone") ?: c.bodyParam("phone_number") ?: (c.body["phones"] as? List<*>)?.firstOrNull()?.toString().orEmpty()
            if (name.isBlank() && phone.isBlank()) return fail(400, "name_or_phone_required")
            state.addContact(name.ifBlank { phone }, phone, c.bodyParam("email"), target)
        }
        // The target's devices hear of the new contact (a "contact" event, which reaches them as a push).
        if (state.users.containsKey(target)) state.publish(state.privateChannelOf(target), mapOf("type" to "contact", "contact" to state.contactJson(created.key, target)))
        return ok(state.contactJson(created.key, target))
    }

    /** DELETE /api/contact/{key}: only a contact the caller owns. */
    private fun deleteContact(user: StubUser, key: String): Reply {
        val contact = state.contacts[key] ?: return fail(404, "no_contact")
        if (contact.ownerKey != user.key) return fail(403, "not_owner")
        state.contacts.remove(key)
        state.contactSettings.keys.removeIf { it.endsWith("|$key") }
        return Reply(204, null)
    }

    /** DELETE /api/contact/{key}/feed: hides the conversation with the contact from the target; answers the contact. */
    private fun deleteConversation(c: Call, user: StubUser, key: String): Reply {
        val target = c.queryParam("target_key") ?: user.key
        if (target != user.key && !state.isMember(target, user.key)) return fail(403, "not_your_target")
        val conversation = state.conversationId(target, key)
        state.feed.values.filter { it.conversation == conversation }.forEach { it.hiddenFor += user.key }
        return state.contactJson(key, target)?.let { ok(it) } ?: fail(404, "no_contact")
    }

    /**
     * GET or POST /api/phone: the contact whose number is phone_number as target_key sees it (a
     * user, then a contact, else a new contact of the target named by the number).
     */
    private fun phone(c: Call, user: StubUser): Reply {
        val number = c.queryParam("phone_number") ?: c.bodyParam("phone_number") ?: return fail(400, "missing_number")
        val digits = number.filter { it.isDigit() }
        if (digits.length < 3) return fail(400, "INVALID_NUMBER", "INVALID_NUMBER") // the first error the app reads
        val target = c.queryParam("target_key") ?: c.bodyParam("target_key") ?: user.key
        val same = { phone: String -> phone.filter { it.isDigit() }.let { it.isNotEmpty() && (it == digits || it.endsWith(digits) || digits.endsWith(it)) } }
        // A transfer's limits (makePhoneCall's flags): a number of another country than the target's own, and one that
        // is no company user's, are refused under the error names the app reads (limit_to_domestic / limit_to_company).
        val home = (state.users[target] ?: user).phone
        if (c.bodyParam("limit_to_domestic") == "true" && number.startsWith("+") && home.startsWith("+") && countryCode(number) != countryCode(home))
            return fail(400, "limit_to_domestic")
        val companyId = (state.users[target] ?: user).companyId
        if (c.bodyParam("limit_to_company") == "true" && state.users.values.none { it.companyId == companyId && same(it.phone) })
            return fail(400, "limit_to_company")
        val key = state.users.values.firstOrNull { same(it.phone) }?.key
            ?: state.contacts.values.firstOrNull { same(it.phone) && it.ownerKey == target }?.key
            ?: state.contacts.values.firstOrNull { same(it.phone) }?.key
            ?: state.addContact(number, number, null, target).key
        // The id is the number to dial (ContactWithDialNumber and GetContactByPhoneNumberUseCase take it so)
        return ok(linkedMapOf("id" to number, "contact" to state.contactJson(key, target)))
    }

    /** The country calling code an E.164 number starts with (one digit for 1 and 7, two for the ITU's two-digit codes). */
    private fun countryCode(e164: String): String {
        val d = e164.removePrefix("+")
        val twoDigit = setOf(20, 27, 30, 31, 32, 33, 34, 36, 39, 40, 41, 43, 44, 45, 46, 47, 48, 49, 51, 52, 53, 54, 55, 56, 57, 58,
            60, 61, 62, 63, 64, 65, 66, 81, 82, 84, 86, 90, 91, 92, 93, 94, 95, 98)
        return when {
            d.take(1) == "1" || d.take(1) == "7" -> d.take(1)
            d.take(2).toIntOrNull() in twoDigit -> d.take(2)
            else -> d.take(3)
        }
    }

    // ---- feed and messages ----

    private fun feed(c: Call, user: StubUser, key: String?): Reply {
        if (key != null) {
            val item = state.feed[key]?.takeIf { state.visibleTo(it, user.key) } ?: return fail(404, "no_feed_item")
            when (c.method) {
                "DELETE" -> {
                    // As the app's rule: in a channel only one's own message; in one's direct conversation (one's personal
                    // feed) any message where the office allows it, another's gone from the caller's feed only.
                    if (item.senderKey != user.key && state.channels.containsKey(item.conversation)) return fail(403, "not_owner")
                    if (state.offices[user.officeKey]?.canUserDeletePersonalFeed != true) return fail(403, "office_forbids_delete")
                    if (item.senderKey == user.key) item.deleted = true else item.hiddenFor += user.key
                    return Reply(204, null)
                }
                "PATCH", "PUT" -> {
                    c.bodyParam("text")?.let {
                        if (item.senderKey != user.key) return fail(403, "not_owner")
                        item.text = it; item.dateEdited = System.currentTimeMillis()
                    }
                    (c.bodyParam("reaction") ?: c.bodyParam("emoji"))?.let { emoji ->
                        val who = item.reactions.getOrPut(emoji) { linkedSetOf() }
                        if (!who.add(user.key)) who.remove(user.key)
                        if (who.isEmpty()) item.reactions.remove(emoji)
                    }
                    // The feed repository's form: {"add_reaction": code} or {"remove_reaction": code}.
                    c.bodyParam("add_reaction")?.let { emoji -> item.reactions.getOrPut(emoji) { linkedSetOf() }.add(user.key) }
                    c.bodyParam("remove_reaction")?.let { emoji ->
                        item.reactions[emoji]?.let { who -> who.remove(user.key); if (who.isEmpty()) item.reactions.remove(emoji) }
                    }
                    if (c.bodyParam("unread") == "0" || c.bodyParam("read") == "1") item.readBy += user.key
                    if (c.bodyParam("action") == "flag" && !item.flaggedBy.add(user.key)) item.flaggedBy.remove(user.key)
                    // The action sheet's "Mark as unread" (markFeedItemUnread): unread again for the caller.
                    if (c.bodyParam("action") == "unread") item.readBy -= user.key
                    item.dateModified = System.currentTimeMillis()
                    // The changed item goes out to each party as an update.
                    state.participants(item).forEach {
                        state.publish(state.privateChannelOf(it), mapOf("type" to "feed_item_update", "feed_item" to state.feedItemJson(item, it)))
                    }
                }
            }
            return ok(state.feedItemJson(item, user.key))
        }
        val target = c.queryParam("target_key") ?: user.key
        val contact = c.queryParam("contact_key")
        val parent = c.queryParam("parent_feed_key")
        // A group's feed (its inbox's voicemails and missed calls, or how many items a filter keeps), asked for by one of its operators.
        if (target != user.key && contact == null && parent == null) {
            val count = c.queryParam("count") == "1"
            GroupRouteState.of(state).feedOf(user, target, c.queryParam("filter"), if (count) Int.MAX_VALUE else c.queryParam("limit")?.toIntOrNull() ?: 30)
                ?.let { return ok(if (count) it.size else it) }
        }
        var items = state.feed.values.filter { item ->
            state.visibleTo(item, user.key) &&
                (parent != null && item.parentKey == parent ||
                    parent == null && item.parentKey == null &&
                    (contact == null && (target == user.key || item.conversation == target) ||
                        contact != null && item.conversation == state.conversationId(target, contact)))
        }
        c.queryParam("search")?.let { s -> items = items.filter { it.text?.contains(s, true) == true } }
        // A filter keeps the items that carry its tag for the user (flagged: the flag tag).
        c.queryParam("filter")?.let { f -> val tag = if (f == "flagged") "flag" else f; items = items.filter { tag in state.feedTags(it, user.key) } }
        c.queryParam("peek_feed_key")?.let { k -> state.feed[k]?.let { p -> items = items.filter { it.date <= p.date } } }
        if (c.queryParam("count") == "1") return ok(items.size)
        c.queryParam("before_feed_key")?.let { k -> state.feed[k]?.let { b -> items = items.filter { it.date < b.date } } }
        c.queryParam("after_feed_key")?.let { k -> state.feed[k]?.let { a -> items = items.filter { it.date > a.date } } }
        c.queryParam("before")?.toLongOrNull()?.let { t -> items = items.filter { it.date < t } }
        c.queryParam("after")?.toLongOrNull()?.let { t -> items = items.filter { it.date > t } }
        val limit = c.queryParam("limit")?.toIntOrNull() ?: 30
        val page = if (c.queryParam("sort_order").equals("ASCENDING", true)) items.sortedBy { it.date }.take(limit)
        else items.sortedByDescending { it.date }.take(limit)
        return ok(page.map { state.feedItemJson(it, user.key) })
    }

    private fun sendMessage(c: Call, user: StubUser): Reply {
        if (c.method != "POST") return fail(405, "not_supported")
        val target = c.queryParam("target_key") ?: user.key
        val contact = c.queryParam("contact_key") ?: return fail(400, "contact_key_required")
        if (target != user.key && !state.channels.containsKey(target)) return fail(403, "not_your_target")
        if (state.contactJson(contact) == null) return fail(404, "no_contact")
        state.channels[contact]?.let { if (!state.isMember(it.key, user.key)) return fail(403, "not_a_member") }
        val text = c.bodyParam("text")
        if (text.isNullOrBlank() && c.body["mms"] == null) return fail(400, "empty_message")
        val parent = c.bodyParam("parent_key")
        if (parent != null && state.feed[parent]?.let { state.visibleTo(it, user.key) } != true) return fail(404, "no_parent")
        val item = state.postMessage(user.key, user.key, contact, text, parent, System.currentTimeMillis())
        item.mmsUrl = (c.body["mms"] as? Map<*, *>)?.get("mms_url")?.toString() // an MMS names its upload
        item.requestTimestamp = c.bodyParam("request_timestamp")?.toLongOrNull()
            ?: c.exchange.requestHeaders.getFirst("request-timestamp")?.toLongOrNull()
        // A direct reply names the message it quotes (one its sender can see).
        c.bodyParam("quoted_feed_feed_key")?.takeIf { k -> state.feed[k]?.let { state.visibleTo(it, user.key) } == true }?.let { ConversationRouteState.of(state).quotes[item.key] = it }
        // Each party of the conversation (a channel's members) hears the new message on their own channel.
        state.participants(item).forEach {
            state.publish(state.privateChannelOf(it), mapOf("type" to "text_message", "text_message" to state.feedItemJson(item, it)))
        }
        return ok(state.feedItemJson(item, user.key))
    }

    /**
     * Realtime channel auth for a socket of the realtime stand-in: the bulk form (query channel_name[i],
     * answered per channel with {data: {auth}, status}) or one channel (query channel_name, answered
     * {auth}); only channels the user may hear get an auth, which StubRealtime checks on subscribe.
     */
    private fun channelAuth(c: Call, user: StubUser): Reply {
        val socketId = c.queryParam("socket_id") ?: c.bodyParam("socket_id").orEmpty()
        val bulk = c.query.filterKeys { it.startsWith("channel_name[") }.values.toList()
        val names = bulk.ifEmpty { (c.queryParam("channel_name") ?: c.bodyParam("channel_name"))?.split(',').orEmpty() }
        val auths = names.filter { state.mayHear(user.key, it) }
            .associateWith { name -> "stub:${state.newToken()}".also { state.channelAuths["$socketId:$name"] = it } }
        if (bulk.isNotEmpty()) return ok(auths.mapValues { mapOf("data" to mapOf("auth" to it.value), "status" to 200) })
        if (c.queryParam("channel_name") != null) return auths.values.firstOrNull()?.let { ok(mapOf("auth" to it)) } ?: fail(403, "not_allowed")
        return ok(auths.mapValues { mapOf("auth" to it.value) })
    }

    private fun markAllAsRead(c: Call, user: StubUser): Reply {
        val target = c.queryParam("target_key") ?: user.key
        var marked = 0
        state.feed.values.filter { state.visibleTo(it, user.key) && (target == user.key || it.conversation == target || it.contactKey == target) }
            .forEach { if (it.readBy.add(user.key)) marked++ }
        // A channel read here is read on the user's other devices too: its membership's new access time goes out on the user's channel.
        state.channelMembers.values.firstOrNull { it.channelKey == target && it.memberKey == user.key }?.let { member ->
            member.dateAccessed = System.currentTimeMillis()
            state.publish(state.privateChannelOf(user.key), mapOf("type" to "channel", "event" to "affinity", "channel_key" to target,
                "membership" to mapOf("id" to member.id, "channel_key" to target, "member_key" to user.key, "date_accessed" to member.dateAccessed)))
        }
        return ok(mapOf("marked" to marked))
    }

    private fun typing(c: Call, user: StubUser): Reply {
        val contact = c.bodyParam("contact_key") ?: return fail(400, "contact_key_required")
        val target = c.bodyParam("target_key") ?: user.key
        val isTyping = c.body["is_typing"] != false && c.bodyParam("is_typing") != "0"
        if (isTyping) state.typing["$target|$contact"] = user.key else state.typing.remove("$target|$contact")
        // The other party of a direct conversation hears it (a "typing" event, the typist as its contact).
        if (state.users.containsKey(contact)) state.publish(state.privateChannelOf(contact),
            mapOf("type" to "typing", "is_typing" to isTyping, "contact_key" to user.key, "target_key" to contact))
        return ok(mapOf("feed_key" to (c.bodyParam("feed_key") ?: ""), "is_typing" to isTyping, "contact_key" to contact, "target_key" to target))
    }

    // ---- channels ----

    private fun visibleChannels(user: StubUser, search: String?) = state.channels.values.filter {
        (it.privacy == "public" && it.officeKey == user.officeKey || state.isMember(it.key, user.key)) &&
            (search == null || it.name.contains(search, true))
    }

    private fun channels(c: Call, user: StubUser, key: String?): Reply {
        if (key == null) {
            if (c.method == "POST") {
                val name = (c.bodyParam("name") ?: c.bodyParam("display_name"))?.trim()?.lowercase()?.replace(' ', '-')
                    ?: return fail(400, "name_required")
                if (state.channels.values.any { it.name == name && it.officeKey == user.officeKey }) return fail(409, "Channel already exists") // the text ProfileViewModel looks for in the refusal
                val channel = state.createChannel(name, c.bodyParam("description").orEmpty(), c.bodyParam("privacy") ?: "public", user.key, System.currentTimeMillis())
                return ok(state.channelJson(channel))
            }
            return ok(visibleChannels(user, c.queryParam("search")).map { state.channelJson(it) })
        }
        val channel = state.channels[key]?.takeIf { it in visibleChannels(user, null) } ?: return fail(404, "no_channel")
        if (c.path.getOrNull(3) == "feed") {
            // POST /api/channel/{key}/feed/{feed_key}/invite: add the invited users as members.
            if (!state.isMember(key, user.key)) return fail(403, "not_a_member")
            @Suppress("UNCHECKED_CAST")
            val invited = (c.body["user_keys"] ?: c.body["member_keys"] ?: c.body["keys"]) as? List<Any?> ?: emptyList()
            invited.mapNotNull { it?.toString() }.filter { state.users.containsKey(it) }.forEach { state.addChannelMember(key, it) }
            return ok(state.channelJson(channel))
        }
        when (c.method) {
            "DELETE" -> {
                if (channel.ownerKey != user.key) return fail(403, "not_owner")
                state.membersOf(key).forEach { state.publish(state.privateChannelOf(it.memberKey), mapOf("type" to "channel", "event" to "delete", "channel_key" to key)) }
                state.channels.remove(key)
                state.channelMembers.values.removeIf { it.channelKey == key }
                return Reply(204, null)
            }
            "PATCH", "PUT" -> {
                if (!state.isMember(key, user.key)) return fail(403, "not_a_member")
                (c.bodyParam("name") ?: c.bodyParam("display_name"))?.let { channel.name = it }
                c.bodyParam("description")?.let { channel.description = it }
                c.bodyParam("privacy")?.let { channel.privacy = it }
            }
        }
        return ok(state.channelJson(channel))
    }

    private fun channelMembers(c: Call, user: StubUser, id: String?): Reply {
        if (id == "me") {
            val keys = (c.queryParam("channel_keys") ?: c.queryParam("channel_key"))?.split(',')
            val mine = state.channelMembers.values.filter { it.memberKey == user.key && (keys == null || it.channelKey in keys) }
            if (c.queryParam("count") == "1") return ok(mine.size)
            return ok(mine.take(c.queryParam("limit")?.toIntOrNull() ?: 100).map { state.channelMemberJson(it) })
        }
        if (id == null) {
            if (c.method == "POST") {
                val channelKey = c.bodyParam("channel_key") ?: return fail(400, "channel_key_required")
                val channel = state.channels[channelKey]?.takeIf { it in visibleChannels(user, null) } ?: return fail(404, "no_channel")
                @Suppress("UNCHECKED_CAST")
                val others = ((c.body["member_keys"] ?: c.body["user_keys"]) as? List<Any?>)?.mapNotNull { it?.toString() }
                    ?: c.bodyParam("member_key")?.let { listOf(it) }
                if (others == null) return ok(state.channelMemberJson(state.addChannelMember(channel.key, user.key)))
                if (!state.isMember(channel.key, user.key)) return fail(403, "not_a_member")
                val added = others.filter { state.users.containsKey(it) }.map { state.addChannelMember(channel.key, it) }
                return ok(added.map { state.channelMemberJson(it) })
            }
            val channelKey = c.queryParam("channel_key") ?: return fail(400, "channel_key_required")
            if (state.channels[channelKey]?.let { it in visibleChannels(user, null) } != true) return fail(404, "no_channel")
            val search = c.queryParam("search")
            return ok(state.membersOf(channelKey)
                .filter { search == null || state.users[it.memberKey]?.displayName?.contains(search, true) == true }
                .take(c.queryParam("limit")?.toIntOrNull() ?: 25).map { state.channelMemberJson(it) })
        }
        val member = state.channelMembers[id] ?: return fail(404, "no_member")
        if (member.memberKey != user.key && !state.isMember(member.channelKey, user.key)) return fail(404, "no_member")
        when (c.method) {
            "DELETE" -> {
                val owner = state.channels[member.channelKey]?.ownerKey
                if (member.memberKey != user.key && owner != user.key) return fail(403, "not_owner")
                state.channelMembers.remove(id)
                // The members left hear it (their stored channel's member count drops; an open members list reloads).
                state.membersOf(member.channelKey).forEach { state.publish(state.privateChannelOf(it.memberKey), mapOf("type" to "channel", "event" to "member_remove", "channel_key" to member.channelKey)) }
                return Reply(204, null)
            }
            "PATCH", "PUT" -> {
                if (member.memberKey != user.key) return fail(403, "not_your_membership")
                (c.body["mute"] ?: c.body["is_muted"])?.let { member.isMuted = it == true || it.toString() == "1" || it.toString() == "true" }
                c.bodyParam("notify")?.let { member.notify = it }
                c.body["favorite"]?.let { member.favorite = it == true || it.toString() == "true" }
                if (c.body.containsKey("unread") || c.body.containsKey("mark_all_read") || c.body.containsKey("recent_mention_keys")) markChannelRead(member)
                member.dateModified = System.currentTimeMillis()
            }
            // The app's ChannelApi.markAllMessagesAsRead asks with mark_unread=1.
            "GET" -> if (c.queryParam("mark_all_read") == "1" || c.queryParam("mark_as_read") == "1" || c.queryParam("mark_unread") == "1") markChannelRead(member)
        }
        return ok(state.channelMemberJson(member))
    }

    private fun markChannelRead(member: StubChannelMember) {
        state.feed.values.filter { it.conversation == member.channelKey }.forEach { it.readBy += member.memberKey }
        member.dateAccessed = System.currentTimeMillis()
    }

    // ---- threads ----

    private fun threads(c: Call, user: StubUser, id: String?): Reply {
        val mine = state.threads.values.filter { it.memberKey == user.key }
        if (id == null) {
            if (c.method == "PUT" || c.method == "POST") {
                val feedKey = c.bodyParam("feed_key") ?: c.bodyParam("parent_feed_key") ?: return fail(400, "feed_key_required")
                val parent = state.feed[feedKey]?.takeIf { state.visibleTo(it, user.key) } ?: return fail(404, "no_feed_item")
                return ok(state.threadMemberJson(state.joinThread(parent.key, user.key, System.currentTimeMillis())))
            }
            val parentKey = c.queryParam("parent_feed_key") ?: return fail(400, "parent_feed_key_required")
            return mine.firstOrNull { it.feedKey == parentKey }?.let { ok(state.threadMemberJson(it)) } ?: fail(404, "no_thread")
        }
        if (id == "me") {
            if (c.method == "POST") {
                mine.forEach { markThreadRead(it) }
                return ok(mapOf("marked" to mine.size))
            }
            if (c.queryParam("unread_count") == "1") return ok(mine.map { t ->
                val json = state.threadMemberJson(t)
                linkedMapOf("feed_key" to t.feedKey, "id" to t.id, "is_muted" to false, "notify" to "all",
                    "recent_mention_keys" to emptyList<String>(), "unread" to json["unread"])
            })
            return ok(mine.sortedByDescending { state.feed[it.feedKey]?.dateReplied ?: it.dateAdded }.map { state.threadMemberJson(it) })
        }
        val thread = state.threads[id] ?: state.threads.values.firstOrNull { it.id.removePrefix("tm-") == id }
        if (thread == null || thread.memberKey != user.key) return fail(404, "no_thread")
        when (c.method) {
            "DELETE" -> { state.threads.remove(thread.id); return Reply(204, null) }
            "POST", "PATCH", "PUT" -> {
                if (c.bodyParam("mark_as_read") == "1" || c.bodyParam("mark_all_read") == "1") markThreadRead(thread)
                thread.dateModified = System.currentTimeMillis()
            }
        }
        return ok(state.threadMemberJson(thread))
    }

    private fun markThreadRead(t: StubThreadMember) {
        state.feed.values.filter { it.parentKey == t.feedKey }.forEach { it.readBy += t.memberKey }
        t.dateAccessed = System.currentTimeMillis()
    }

    // ---- operators of the caller's office (group 1) and meeting invites ----

    /** Sets an operator's duty fields (on_duty, duty_status_reason, ...) as sent; answers the operator. */
    private fun updateOperator(c: Call, user: StubUser, key: String?): Reply {
        val operator = key?.let { state.users[it] }?.takeIf { it.companyId == user.companyId } ?: return fail(404, "no_operator")
        // The operator's is_on_duty is the user's one duty flag (on_duty).
        if (c.method != "GET") c.body.forEach { (k, v) -> operator.settings[if (k == "is_on_duty") "on_duty" else k] = v }
        return ok(state.operatorJson(operator))
    }

    /** POST /api/devicelocationcontext: keeps the sent location (latitude, longitude, ssid, bssid, rssi) for the caller. */
    private fun deviceLocation(c: Call, user: StubUser): Reply {
        if (c.method != "POST") return fail(405, "not_supported")
        if (c.body.isEmpty()) return fail(400, "location_required")
        state.deviceLocations += StubDeviceLocation(user.key, c.body, System.currentTimeMillis())
        return ok(mapOf("stored" to true))
    }

    /** POST /api/media (multipart, part "file"): stores the upload (its size, its file) under a new blob key and answers the key. */
    private fun uploadMedia(c: Call, user: StubUser): Reply {
        if (c.method != "POST") return fail(405, "not_supported")
        if (!c.rawBody.contains("name=\"file\"")) return fail(400, "file_required")
        val media = StubMedia("blob-${state.nextId()}", user.key, c.queryParam("contact_key"), c.queryParam("target_key"), c.rawBody.length,
            ConversationRoutes(state, c, baseUrl).filePart()?.third ?: ByteArray(0))
        state.media[media.blobKey] = media
        return ok(linkedMapOf("blob_key" to media.blobKey, "contact_key" to media.contactKey, "target_key" to media.targetKey,
            "progress_id" to c.queryParam("progress_id"), "size" to media.size))
    }

    /** The caller's meeting room with the fields GET /api/uberconference is asked to include. */
    private fun meetingJson(m: StubMeeting) = linkedMapOf<String, Any?>(
        "invite_id" to "invite-${m.id}", "meeting_id" to m.id.toString(), "dest_room_path" to "/room-${m.id}",
        "dest_room_url" to m.url, "url" to m.url, "unique_meeting" to null,
    )

    /** POST /api/requestaccess/{call_id}: granted for a call of the caller's company, else 404. */
    private fun requestAccess(user: StubUser, callId: Long?): Reply {
        val call = callId?.let { state.calls[it] }?.takeIf { state.users[it.userKey]?.companyId == user.companyId }
            ?: return fail(404, "no_call")
        return ok(mapOf("call_id" to call.id, "granted" to true))
    }

    /** A meeting invite (the client's DialpadMeeting) posted into the conversation with target_key. */
    private fun sendMeetingInvite(c: Call, user: StubUser): Reply {
        val target = c.bodyParam("target_key") ?: return fail(400, "missing_target_key")
        if (state.contactJson(target) == null) return fail(404, "no_contact")
        val url = c.bodyParam("dest_room_url") ?: c.bodyParam("url")
        val item = state.postMessage(user.key, user.key, target, c.bodyParam("message") ?: c.bodyParam("topic") ?: url, null, System.currentTimeMillis())
        item.meetingUrl = url
        return ok(state.feedItemJson(item, user.key))
    }

    // ---- calls ----

    /** GET /api/recording/{id}: the recording a call of the caller carries (its recording_id field), with the call's connected time. */
    private fun recording(user: StubUser, id: String?): Reply {
        val call = state.calls.values.firstOrNull { it.userKey == user.key && id != null && it.fields["recording_id"]?.toString() == id }
            ?: return fail(404, "no_recording")
        return ok(linkedMapOf("id" to id, "duration" to call.dateConnected?.let { (call.dateEnded ?: System.currentTimeMillis()) - it },
            "recording_url" to call.fields["recording_url"], "transcription_text" to call.fields["transcription_text"]))
    }

    private fun calls(c: Call, user: StubUser, id: Long?): Reply {
        if (id == null && c.method == "POST" && c.body["state"] == "calling") return CallRoutes(state, c, user).placeCall()
        val call = id?.let { state.calls[it] }?.takeIf { it.userKey == user.key }
            ?: id?.takeIf { c.method == "GET" }?.let { state.calls[it] }?.takeIf { state.users[it.userKey]?.companyId == user.companyId } // a supervisor reads the company's calls
            ?: return fail(404, "no_call")
        if (c.method != "GET" && (c.body.containsKey("transfer_to_contact_key") || c.body.containsKey("transfer_to"))) return CallRoutes(state, c, user).transfer(call)
        if (c.method != "GET" && c.body.containsKey("transfer_to_call_id")) return CallRoutes(state, c, user).warmTransfer(call)
        if (c.method == "POST" && c.body["state"] == "merged") return CallRoutes(state, c, user).addCaller(call)
        // Recording is refused to a user who may not record (her can_record, as her settings store it)
        if (c.method != "GET" && c.body.containsKey("is_recording") && user.settings["can_record"] == false) return fail(403, "recording_not_allowed")
        if (c.method != "GET") {
            c.body.forEach { (k, v) ->
                when (k) {
                    "state" -> {
                        call.state = v.toString()
                        val now = System.currentTimeMillis()
                        if (call.state == "connected" && call.dateConnected == null) call.dateConnected = now
                        if (call.state in setOf("hangup", "ended") && call.dateEnded == null) {
                            call.dateEnded = now
                            SipRoutes.publish(state, call) // the user's devices hear that the call has ended
                            ConversationRouteState.of(state).listCall(state, call)
                        }
                    }
                    "id", "key", "contact_key" -> Unit
                    else -> call.fields[k] = v
                }
            }
        }
        if (call.userKey != user.key) return ok(state.callJson(call) + ("operator_target" to state.contactJson(call.userKey))) // whose call it is
        return ok(state.callJson(call))
    }

    companion object {
        fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            k to if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toIntOrNull() ?: 0).start()
            println("Stand-in backend API listening on ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
