/*
 * Stand-in for the backend API's groups (see StubServer): the departments, call centers and coaching
 * teams of each company, with the users who operate in them (or are coached in them), kept per StubState.
 * Each company starts with a department "Sales" (all of its users operate in it), a coaching team
 * "New hires" (its users but the first) and a call center "Support" (callcenter-<company>, all of its
 * users; its short key cc:<company> names its realtime channels, as RealtimeAiState publishes them).
 *  - /api/user/me lists the caller's groups as operator_groups and coaching_teams, and the tabs each group's
 *    screen shows as group_details (detailsOf) (StubState.userJson);
 *  - GET /api/contact?filter=unread|messages|recent&target_key=<group>: the group's inbox, the contacts who have
 *    conversations with the group, newest first, each as the group sees it (inboxOf; asked by one of its operators);
 *  - GET /api/feed?target_key=<group>&filter=voicemail|missed|fax|recording: the group's voicemails, missed calls, faxes or
 *    call recordings (feedOf; with count=1 how many); missCall stores a call to the group that no one answered, receiveFax
 *    a fax sent to it, recordCall a call to it that an operator answered and recorded;
 *  - GET /api/group?departments=1 | group_keys=a,b: the caller's departments, or the company's groups of
 *    those keys; GET /api/group/{id}: one group of the caller's company (the office is StubServer's).
 */
package co.renmetor.stubserver

import java.util.WeakHashMap

/** A group of a company: its type (department, call_center, coaching_team), number and operators. */
class StubGroup(val id: String, val companyId: Long, val name: String, val type: String, val phone: String) {
    val operatorKeys = LinkedHashSet<String>()
    /** The group's number (group_id) and short key: a call center's is cc:<company>. */
    val groupId = (id.hashCode().toLong() and 0x7fffffff)
    val shortKey = if (type == "call_center") "cc:$companyId" else id
}

/** What these routes store, one per StubState. */
class GroupRouteState(private val state: StubState) {
    private val groups = LinkedHashMap<String, StubGroup>()

    /** The company's groups, made the first time they are asked for. */
    fun groupsOf(companyId: Long): List<StubGroup> = synchronized(groups) {
        if (groups.values.none { it.companyId == companyId }) {
            val members = state.users.values.filter { it.companyId == companyId }.sortedBy { it.id }.map { it.key }
            listOf("Sales" to "department", "New hires" to "coaching_team").forEachIndexed { i, (name, type) ->
                val group = StubGroup("group-$companyId-${i + 1}", companyId, name, type, "+1415555${companyId}2${i + 1}0")
                group.operatorKeys += if (type == "coaching_team") members.drop(1) else members
                groups[group.id] = group
            }
            StubGroup("callcenter-$companyId", companyId, "Support", "call_center", "+1415555${companyId}290").also { g ->
                g.operatorKeys += members
                groups[g.id] = g
            }
        }
        groups.values.filter { it.companyId == companyId }
    }

    /** Adds a group to its company's (after-call's live transcripts add a call center). */
    fun add(group: StubGroup) = synchronized(groups) { groupsOf(group.companyId); groups[group.id] = group }

    fun groupsOf(user: StubUser, coaching: Boolean) =
        groupsOf(user.companyId).filter { user.key in it.operatorKeys && (it.type == "coaching_team") == coaching }.map(::json)

    /**
     * The tabs of each group the user operates in, as the group screens read them (a call center's: live calls, hold queue,
     * agents, its inbox's new items, messages, voicemails, call recordings, missed calls and faxes; a coaching team's: live calls, members).
     */
    fun detailsOf(user: StubUser) = groupsOf(user.companyId).filter { user.key in it.operatorKeys }.map { g ->
        mapOf("id" to g.id, "status" to "available", "feed_access" to emptyList<String>(), "can_user_delete_group_feed" to true,
            "tabs" to when (g.type) {
                "call_center" -> listOf("active_calls", "hold_queue", "operators", "new", "text_message", "voice_recordings", "call_recording", "missed", "fax_message")
                "coaching_team" -> listOf("active_calls", "operators")
                else -> emptyList()
            })
    }

    /**
     * A group's inbox as its operator [user] asks for it (the contact list's filter with the group as target): the
     * parties of the group's conversations, newest first, each with its last message and unread count as the group
     * sees them; the unread filter keeps those with unread items. Null when [groupId] is no group the user operates in.
     */
    fun inboxOf(user: StubUser, groupId: String, filter: String?, limit: Int): List<Map<String, Any?>>? {
        val group = groupsOf(user.companyId).firstOrNull { it.id == groupId && user.key in it.operatorKeys } ?: return null
        val latest = state.feed.values.filter { !it.deleted && it.parentKey == null && group.id in it.conversation.split("|") }
            .groupBy { it.conversation }.mapValues { (_, items) -> items.maxBy { it.date } }
        return latest.values.sortedByDescending { it.date }.mapNotNull { last ->
            // The inbox row describes the conversation by its newest item, as the group sees it.
            // A call (a voicemail, a missed call, a recorded call) is described by its category and length.
            val call = last.feedType == "Call" || last.feedType == "CallRecording"
            state.contactJson(last.conversation.split("|").first { it != group.id }, group.id)?.plus(mapOf(
                "date_messaged" to last.date, "date_description" to last.date, "description" to last.text.orEmpty(),
                "description_details" to mapOf("description_type" to if (call) "Call" else "TextMessage", "status" to last.callFields["category"], "description_duration" to last.callFields["duration"],
                    "description_direction" to if (last.senderKey == group.id) "outbound" else "inbound")))
        }
            .filter { filter != "unread" || (it["unread"] as Int) > 0 }
            .take(limit)
    }

    /**
     * A group's feed as its operator [user] asks for it: the items of the group's conversations, newest first, as the
     * group sees them; the voicemail and missed filters keep the calls of that category, the fax filter the faxes (other filters keep the items
     * that carry the filter's tag for the group). Null when [groupId] is no group the user operates in.
     */
    fun feedOf(user: StubUser, groupId: String, filter: String?, limit: Int): List<Map<String, Any?>>? {
        val group = groupsOf(user.companyId).firstOrNull { it.id == groupId && user.key in it.operatorKeys } ?: return null
        return state.feed.values.filter { !it.deleted && it.parentKey == null && group.id in it.conversation.split("|") }
            .filter { item ->
                when (filter) {
                    null -> true
                    "voicemail", "missed" -> item.feedType == "Call" && item.callFields["category"] == filter
                    "fax" -> item.feedType == "FaxMessage"
                    "recording" -> item.feedType == "CallRecording"
                    else -> filter in state.feedTags(item, group.id)
                }
            }
            .sortedByDescending { it.date }.take(limit).map { state.feedItemJson(it, group.id) }
    }

    /** A call from [callerKey] to the group [groupId] that no one answered: a Call item of category missed in their conversation. */
    fun missCall(callerKey: String, groupId: String, date: Long): StubFeedItem {
        val id = state.nextId()
        val item = StubFeedItem(id, "feed-$id", "Call", callerKey, state.conversationId(callerKey, groupId), groupId, null, date, null)
        item.readBy += callerKey
        item.callFields.putAll(mapOf("category" to "missed", "duration" to 0L, "date_started" to date))
        state.feed[item.key] = item
        return item
    }

    /**
     * A call from [callerKey] to the group [groupId] that its operator [operatorKey] answered and recorded: a CallRecording
     * item in their conversation whose recording (silence, [seconds] long) is served at [baseUrl]api/voicemail/{id}.
     */
    fun recordCall(baseUrl: String, callerKey: String, groupId: String, operatorKey: String, seconds: Long, date: Long): StubFeedItem {
        val recording = ConversationRouteState.of(state).record(state, seconds)
        val id = state.nextId()
        val item = StubFeedItem(id, "feed-$id", "CallRecording", callerKey, state.conversationId(callerKey, groupId), groupId, null, date, null)
        item.readBy += callerKey
        item.callFields.putAll(mapOf("category" to "inbound", "duration" to seconds, "date_started" to date, "recording_id" to recording.id,
            "recording_url" to "${baseUrl}api/voicemail/${recording.id}",
            "operator_target" to state.users[operatorKey]?.let { mapOf("key" to it.key, "display_name" to it.displayName, "type" to "user") }))
        state.feed[item.key] = item
        return item
    }

    /** A fax that [senderKey] sent to the group [groupId]: a FaxMessage item in their conversation. */
    fun receiveFax(senderKey: String, groupId: String, date: Long): StubFeedItem {
        val id = state.nextId()
        val item = StubFeedItem(id, "feed-$id", "FaxMessage", senderKey, state.conversationId(senderKey, groupId), groupId, null, date, null)
        item.readBy += senderKey
        state.feed[item.key] = item
        return item
    }

    /** The group whose operators' calls a call center's lists show. */
    fun group(id: String?) = synchronized(groups) { groups[id] }

    fun json(g: StubGroup) = linkedMapOf<String, Any?>(
        "id" to g.id, "key" to g.id, "group_id" to g.groupId, "short_key" to g.shortKey, "name" to g.name, "display_name" to g.name, "type" to g.type,
        "primary_phone" to g.phone, "display_primary_phone" to g.phone, "uber_phone" to g.phone, "display_uber_phone" to g.phone,
        "state" to "active", "allow_queuing" to (g.type == "call_center"), "can_set_agent_availability" to true, "is_target" to true,
        "may_park" to (g.type == "department"),
    )

    companion object {
        private val all = WeakHashMap<StubState, GroupRouteState>()
        fun of(state: StubState): GroupRouteState = synchronized(all) { all.getOrPut(state) { GroupRouteState(state) } }
    }
}

class GroupRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = GroupRouteState.of(state)

    /** The answer to /api/group[/{id}], or null when it is the office's (StubServer answers that). */
    fun route(): StubServer.Reply? {
        val groups = data.groupsOf(user.companyId)
        c.path.getOrNull(2)?.let { id -> return groups.firstOrNull { it.id == id }?.let { StubServer.Reply(200, data.json(it)) } }
        c.queryParam("group_keys")?.let { keys ->
            val wanted = keys.split(',').toSet()
            return StubServer.Reply(200, groups.filter { it.id in wanted }.map(data::json))
        }
        return if (c.queryParam("departments") != null) StubServer.Reply(200, data.groupsOf(user, coaching = false)) else null
    }
}
