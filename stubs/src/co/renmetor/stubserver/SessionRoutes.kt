/*
 * Stand-in for the backend's session (see StubServer): GET /api/session answers the session of the token the request
 * carries, as the app's SaveSessionResponse reads it, from what the stand-in stores: the user (as /api/user/me, with its
 * push-checksum header), the user's device of the session (null before the device registered), the user's SIP account
 * (SipRoutes.account, with the realm: this server's host and port), the user's company (its id, its users' count, the
 * office of its first user as its primary office), the user's office (the office group /api/group answers, under the
 * user's office_id, with its settings and the office's stored can_user_delete_personal_feed) and an auth block: the token and its expiry (30 days after the login, in epoch
 * milliseconds, as the app stores it).
 */
package co.renmetor.stubserver

import java.net.URI

class SessionRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser, private val baseUrl: String) {

    fun route(): StubServer.Reply? {
        if (c.path.getOrNull(1) != "session" || c.method != "GET") return null
        val session = state.sessions.getValue(c.token!!)
        val (username, password) = SipRoutes.account(state, user)
        val companyUsers = state.users.values.filter { it.companyId == user.companyId }
        val body = linkedMapOf<String, Any?>(
            "auth" to mapOf("access_token" to session.token, "token_type" to "Bearer", "device_id" to session.deviceId,
                "expires_in" to session.created + 30L * 86_400_000, "user_id" to user.id),
            "company" to mapOf("id" to user.companyId, "name" to "Company ${user.companyId}", "display_name" to "Company ${user.companyId}",
                "account_type" to "default", "type" to "company", "user_count" to companyUsers.size,
                "primary_office_key" to companyUsers.minByOrNull { it.id }?.officeKey),
            "office" to state.officeGroupJson(user) + mapOf("id" to user.officeKey, "can_user_delete_personal_feed" to (state.offices[user.officeKey]?.canUserDeletePersonalFeed == true),
                "office_settings" to mapOf("allow_cc_admin_update_agent_status" to false, "allow_cc_supervisor_update_agent_status" to false,
                    "block_caller_id_disabled" to false, "set_caller_id_disabled" to false, "duty_status_reasons" to emptyMap<String, Any>())),
            "user" to state.userJson(user),
            "user_device" to state.devices.values.firstOrNull { it.userKey == user.key && it.deviceId == session.deviceId }?.let(state::deviceJson),
            "sip" to mapOf("user" to username, "username" to username, "password" to password,
                "realm" to URI(baseUrl).let { "${it.host}:${it.port}" }, "register" to false, "sip_transport_type" to "udp"),
        )
        return StubServer.Reply(200, body, mapOf("push-checksum" to state.userChecksum(user)))
    }
}
