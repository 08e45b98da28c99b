/*
 * Stand-in for the backend's SIP side (see StubServer): what the calling engine's stand-in
 * (stubs/src/com/garbeno/switchrtc/internal/JniSwitchRTCClient) signals to it, each answered from
 * the request and the stand-in's calls. A user's SIP account is "sip-<user id>" with a password the
 * stand-in makes for the user ([account]; a session hands it to the app with the realm, this
 * server's host and port). Every request names the leg by its cid; a leg belongs to one call.
 *  - POST /sip/register {username, password}: the account's registration ({registered}; a wrong
 *    password is refused, 401).
 *  - POST /sip/invite {cid, did, username, password, headers}: a leg from the account's user. A
 *    pre-answer leg (headers X-UV-STATE "preanswer", X-UV-CALL the user's ringing incoming call)
 *    joins that call ({bridged}); any other leg places an outgoing call to the dialled number for
 *    the contact the headers name (X-UV-CONTACT, else the contact with that number), state
 *    "calling" ({call_id}). A number no one has is refused (404).
 *  - A leg dialling "monitor_<call id>" (a supervisor's listen, X-UV-TARGET the call's operator) watches that call of the
 *    user's company, still going, of that operator: the supervisor's own call (to the operator; entry_point_call_id the
 *    watched call, participant_state "monitor") is connected at once, and both calls list the supervisor among their
 *    participants ({call_id}); another call, ended or of another company, is refused (404).
 *  - POST /sip/answer {cid}: the far party answers the outgoing call: "connected". A call connects on its leg's device
 *    (its active_client and connected_endpoint, which its "call" events then also carry for its user, with user_id).
 *  - POST /sip/dtmf {cid, dtmf}: on a pre-answer leg, "1" takes the incoming call on this device:
 *    "connected"; on a connected leg the far end hears the digit (the call's "dtmf_digits" grow).
 *    A number of a user with a device registered for pushes rings that user too: their inbound call from the
 *    caller, "ringing" ([SipState.rung]).
 *  - POST /sip/bye {cid}: the leg hangs up: its call ends ("hangup"), and a call it rang that was answered; one that nobody answered
 *    ends too, missed (category "missed"), or, when it rang [SipState.voicemailAfterMs] or longer, the
 *    caller left a voicemail (category "voicemail").
 *  - POST /sip/status {cid}: whether the leg's call has ended ({ended}), or the leg has (its call moved to another device).
 *  - Each leg is on a device: the one its X-UV-DEVICE header names (another device of the user's, e.g. her
 *    desktop client "<user id>-client"), else the user's app device (her signed-in session's udid). A pre-answer leg on
 *    another device that takes the call (DTMF "1") connects it there: the call's active_client is that device and its
 *    connected_endpoint that device's SIP address, and the user's other legs on the call end. A leg dialling the user's
 *    own number for herself (X-UV-CONTACT her key: the app's take-it-here leg) takes her call connected on another
 *    device to the leg's device ({bridged}): the call's active_client and connected_endpoint change to it and the other
 *    device's leg ends; with no such call it is refused (404).
 *  - POST /sip/pstn {from, did}: a call over the phone network; a user's device number dialling her own number
 *    while her call is connected takes the call to the phone (switch to carrier: connected_endpoint the number, her legs end).
 * Each change of a call is published on its user's private channel as a "call" event (with the call's connected_endpoint
 * and the user's id once it has one). A call that connects with no device holding it yet is on the connecting leg's device.
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** What the SIP side keeps, one per StubState: the accounts' passwords and each leg's call. */
class SipState {
    val passwords = HashMap<String, String>()
    val legs = HashMap<String, Long>()
    /** The inbound call that each outgoing call rang (by the outgoing call's id). */
    val rung = HashMap<Long, Long>()
    /** How long a call rings unanswered before it goes to voicemail. */
    var voicemailAfterMs = 10_000L
    /** The device each leg is on, and the legs that ended as their call moved to another device. */
    val devices = HashMap<String, String>()
    val endedLegs = HashSet<String>()

    companion object {
        private val all = WeakHashMap<StubState, SipState>()
        fun of(state: StubState): SipState = synchronized(all) { all.getOrPut(state) { SipState() } }
    }
}

class SipRoutes(private val state: StubState, private val c: StubServer.Call) {
    private val sip = SipState.of(state)

    fun route(): StubServer.Reply {
        if (c.method != "POST") return StubServer.Reply(405, mapOf("error" to "not_supported"))
        return when (c.path.getOrNull(1)) {
            "register" -> account()?.let { StubServer.Reply(200, mapOf("registered" to true)) } ?: unauthorized()
            "invite" -> invite()
            "answer" -> leg { call -> if (call.direction == "outbound") connect(call, c.bodyParam("cid")!!) else call }
            "dtmf" -> leg { call -> if (call.direction == "inbound" && c.bodyParam("dtmf") == "1") connect(moveTo(call, c.bodyParam("cid")!!, named = true), c.bodyParam("cid")!!)
                else call.apply { if (state == "connected") fields["dtmf_digits"] = fields["dtmf_digits"]?.toString().orEmpty() + c.bodyParam("dtmf") } }
            "bye" -> leg { call -> end(call) }
            "status" -> leg { it }
            "pstn" -> carrier()
            else -> StubServer.Reply(404, mapOf("error" to "not_found"))
        }
    }

    /** The user whose SIP account the request names, if its password is right. */
    private fun account(): StubUser? {
        val user = state.users.values.firstOrNull { "sip-${it.id}" == c.bodyParam("username") } ?: return null
        return user.takeIf { c.bodyParam("password") == account(state, it).second }
    }

    private fun invite(): StubServer.Reply {
        val user = account() ?: return unauthorized()
        val cid = c.bodyParam("cid") ?: return StubServer.Reply(400, mapOf("error" to "no_cid"))
        val headers = (c.body["headers"] as? Map<*, *>).orEmpty().entries.associate { (k, v) -> k.toString() to v.toString() }
        headers["X-UV-DEVICE"]?.let { sip.devices[cid] = it }
        if (headers["X-UV-STATE"] == "preanswer") {
            val call = headers["X-UV-CALL"]?.toLongOrNull()?.let { state.calls[it] }
                ?.takeIf { it.userKey == user.key && it.direction == "inbound" && it.dateEnded == null }
                ?: return StubServer.Reply(404, mapOf("error" to "no_call"))
            sip.legs[cid] = call.id
            return StubServer.Reply(200, mapOf("bridged" to true, "call_id" to call.id))
        }
        val did = c.bodyParam("did").orEmpty()
        if (did == user.phone && headers["X-UV-CONTACT"] == user.key) return takeHere(user, cid)
        if (did.startsWith("monitor_")) return monitor(user, cid, did.removePrefix("monitor_").toLongOrNull(), headers["X-UV-TARGET"])
        val contactKey = headers["X-UV-CONTACT"]?.takeIf { state.contactJson(it, user.key) != null }
            ?: state.contacts.values.firstOrNull { it.phone == did }?.key
            ?: state.users.values.firstOrNull { it.phone == did }?.key
            ?: return StubServer.Reply(404, mapOf("error" to "no_such_number"))
        val call = StubCall(state.nextId(), user.key, contactKey, did, "outbound", System.currentTimeMillis())
        state.calls[call.id] = call
        sip.legs[cid] = call.id
        publish(call)
        state.users.values.firstOrNull { it.phone == did && it.key != user.key }?.takeIf { callee -> state.devices.values.any { it.userKey == callee.key && it.fields["push_token"] != null } }?.let { callee ->
            val inbound = StubCall(state.nextId(), callee.key, user.key, user.phone, "inbound", System.currentTimeMillis()).apply { this.state = "ringing" }
            state.calls[inbound.id] = inbound
            sip.rung[call.id] = inbound.id
            publish(inbound)
        }
        return StubServer.Reply(200, mapOf("call_id" to call.id))
    }

    /**
     * A call over the phone network from the number `from` to `did`. A user's device number dialling her own
     * number (the app's switch to the carrier: the platform dialler calls her uber_phone) while her call is connected
     * takes that call to the phone: its connected_endpoint is the device's number, active_client "carrier", and her
     * legs on it end ({bridged}); any other such call is refused (404).
     */
    private fun carrier(): StubServer.Reply {
        val from = c.bodyParam("from").orEmpty()
        val user = state.users.values.firstOrNull { it.phone == c.bodyParam("did") && it.phone == from }
            ?: return StubServer.Reply(404, mapOf("error" to "no_such_number"))
        val call = state.calls.values.lastOrNull { it.userKey == user.key && it.dateEnded == null && it.state == "connected" }
            ?: return StubServer.Reply(404, mapOf("error" to "no_call"))
        sip.legs.filter { (_, id) -> id == call.id }.keys.forEach { sip.endedLegs += it }
        call.fields["active_client"] = "carrier"
        call.fields["connected_endpoint"] = "tel:$from"
        publish(call)
        return StubServer.Reply(200, mapOf("bridged" to true, "call_id" to call.id))
    }

    /** A supervisor's monitor leg on the call [watchedId] of the operator [operatorKey]. */
    private fun monitor(user: StubUser, cid: String, watchedId: Long?, operatorKey: String?): StubServer.Reply {
        val watched = watchedId?.let { state.calls[it] }
            ?.takeIf { it.dateEnded == null && it.userKey == operatorKey && state.users[it.userKey]?.companyId == user.companyId }
            ?: return StubServer.Reply(404, mapOf("error" to "no_call"))
        val now = System.currentTimeMillis()
        val call = StubCall(state.nextId(), user.key, watched.userKey, "monitor_${watched.id}", "outbound", now).apply {
            this.state = "connected"
            dateConnected = now
            fields["entry_point_call_id"] = watched.id
            fields["entry_point_target_key"] = watched.userKey
            fields["participant_state"] = "monitor"
        }
        state.calls[call.id] = call
        sip.legs[cid] = call.id
        publish(call)
        publish(watched)
        return StubServer.Reply(200, mapOf("call_id" to call.id))
    }

    /** The user's call connected on another device moves to this leg's device; that device's legs end. */
    private fun takeHere(user: StubUser, cid: String): StubServer.Reply {
        val device = deviceOf(cid, user)
        val call = state.calls.values.lastOrNull { it.userKey == user.key && it.dateEnded == null && it.state == "connected" &&
            it.fields["active_client"]?.let { other -> other != device } == true } ?: return StubServer.Reply(404, mapOf("error" to "no_call_elsewhere"))
        sip.legs[cid] = call.id
        publish(moveTo(call, cid, named = false))
        return StubServer.Reply(200, mapOf("bridged" to true, "call_id" to call.id))
    }

    /**
     * [call] is on the device of the leg [cid] from now (its active_client, its connected_endpoint that
     * device's SIP address), and the user's legs on it on other devices end. Only a leg on a device that it names
     * ([named]: X-UV-DEVICE) or a take-it-here leg moves a call; the app's own pre-answer leaves it as it was.
     */
    private fun moveTo(call: StubCall, cid: String, named: Boolean): StubCall = call.apply {
        if (named && cid !in sip.devices) return@apply
        val user = this@SipRoutes.state.users[userKey] ?: return@apply
        val device = deviceOf(cid, user)
        sip.legs.filter { (leg, id) -> id == call.id && leg != cid && deviceOf(leg, user) != device }.keys.forEach { sip.endedLegs += it }
        fields["active_client"] = device
        // The app's device's SIP address holds its device username (its device row's, the user's email); another device's its id.
        fields["connected_endpoint"] = "sip:${if (cid in sip.devices) device else user.email}@switchrtc.stand-in"
    }

    /** The device of the leg [cid]: the one it named, else [user]'s app device (her signed-in session's udid). */
    private fun deviceOf(cid: String, user: StubUser): String = sip.devices[cid]
        ?: state.sessions.values.lastOrNull { it.userKey == user.key && it.deviceId != null }?.deviceId
        ?: state.devices.values.lastOrNull { it.userKey == user.key }?.deviceId ?: "android-${user.id}"

    private fun leg(change: (StubCall) -> StubCall): StubServer.Reply {
        val cid = c.bodyParam("cid")
        val call = cid?.let { sip.legs[it] }?.let { state.calls[it] } ?: return StubServer.Reply(404, mapOf("error" to "no_leg"))
        // A leg whose call moved to another device has ended; the call goes on there.
        val gone = cid in sip.endedLegs
        val changed = if (call.dateEnded == null && !gone) change(call) else call
        return StubServer.Reply(200, mapOf("call_id" to changed.id, "state" to changed.state, "ended" to (changed.dateEnded != null || gone)))
    }

    /** The call connects on the leg [cid]'s device (its connected_endpoint, unless a named device took it). */
    private fun connect(call: StubCall, cid: String): StubCall = call.apply {
        if (state != "connected") {
            if ("connected_endpoint" !in fields) moveTo(this, cid, named = false)
            state = "connected"
            dateConnected = System.currentTimeMillis()
            publish(this)
        }
    }

    private fun end(call: StubCall): StubCall = call.apply {
        state = "hangup"
        dateEnded = System.currentTimeMillis()
        publish(this)
        val rung = sip.rung.remove(id)?.let { this@SipRoutes.state.calls[it] }
        // The caller hangs up on a call the callee answered: it ends for the callee too.
        rung?.takeIf { it.dateEnded == null && it.dateConnected != null }?.let { answered ->
            answered.state = "hangup"
            answered.dateEnded = dateEnded
            publish(answered)
        }
        // The answered call (else this one) is listed in its user's conversation with the other party.
        ConversationRouteState.of(this@SipRoutes.state).listCall(this@SipRoutes.state, rung?.takeIf { it.dateConnected != null } ?: this)
        rung?.takeIf { it.dateEnded == null && it.dateConnected == null }?.let { missed ->
            missed.state = "hangup"
            missed.dateEnded = dateEnded
            missed.fields["category"] = if (missed.dateEnded!! - missed.dateStarted >= sip.voicemailAfterMs) "voicemail" else "missed"
            publish(missed)
        }
    }

    private fun publish(call: StubCall) = publish(state, call)

    private fun unauthorized() = StubServer.Reply(401, mapOf("error" to "unauthorized"))

    companion object {
        /**
         * A change of [call], published on its user's private channel as a "call" event; a connected call's event also
         * tells its user where the call is (connected_endpoint, user_id), as the app reads it.
         */
        fun publish(state: StubState, call: StubCall) {
            val endpoint = call.fields["connected_endpoint"]?.takeIf { call.state == "connected" && call.dateEnded == null }
                ?.let { mapOf("connected_endpoint" to it, "user_id" to state.users[call.userKey]?.id) }.orEmpty()
            state.publish(state.privateChannelOf(call.userKey), mapOf("type" to "call", "call" to state.callJson(call)) + endpoint)
        }

        /** The SIP account (username, password) of [user]: made once per user. */
        fun account(state: StubState, user: StubUser): Pair<String, String> =
            "sip-${user.id}" to SipState.of(state).passwords.getOrPut(user.key) { state.newToken() }
    }
}
