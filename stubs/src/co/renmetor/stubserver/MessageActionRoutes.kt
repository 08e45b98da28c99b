/*
 * Stand-in for more of the backend API (see StubServer): the conversation screens' message actions that
 * the main routes do not answer, each computed from the caller, the request and what is stored:
 *  - POST /api/reminders ({scheduled_time, user_datetime, type, feed_item_key}): a reminder about a message the
 *    caller can see, due at the time scheduled_time names, read from the caller's own date-time: "tomorrow"
 *    (9:00 the next day), "next week" (9:00 next Monday), "in N minutes|hours|days|weeks|years", or an ISO
 *    offset date-time; answers {content, scheduled_datetime, status}; a time not after the caller's is refused.
 */
package co.renmetor.stubserver

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.WeakHashMap

/** A reminder a user set about a message. */
class StubReminder(val userKey: String, val feedItemKey: String, val content: String, val due: OffsetDateTime)

/** What these routes store, one per StubState. */
class MessageActionState {
    val reminders = ArrayList<StubReminder>()

    companion object {
        private val all = WeakHashMap<StubState, MessageActionState>()
        fun of(state: StubState): MessageActionState = synchronized(all) { all.getOrPut(state) { MessageActionState() } }
    }
}

class MessageActionRoutes(private val state: StubState, private val c: StubServer.Call, private val user: StubUser) {
    private val data = MessageActionState.of(state)

    /** The answer, or null when the path is none of these routes. */
    fun route(): StubServer.Reply? = when {
        c.path.getOrNull(1) == "reminders" && c.path.size == 2 && c.method == "POST" -> createReminder()
        else -> null
    }

    private fun createReminder(): StubServer.Reply {
        val item = c.bodyParam("feed_item_key")?.let { state.feed[it] }?.takeIf { state.visibleTo(it, user.key) }
            ?: return fail(404, "no_feed_item")
        val now = c.bodyParam("user_datetime")?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
            ?: return fail(400, "invalid_user_datetime")
        val time = c.bodyParam("scheduled_time").orEmpty().trim().lowercase()
        val nine = LocalTime.of(9, 0)
        val offset = Regex("in (\\d+) (minute|hour|day|week|year)s?").matchEntire(time)
        val due = when {
            time == "tomorrow" -> now.plusDays(1).with(nine)
            time == "next week" -> now.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).with(nine)
            offset != null -> now.plus(offset.groupValues[1].toLong(), ChronoUnit.valueOf(offset.groupValues[2].uppercase() + "S"))
            else -> runCatching { OffsetDateTime.parse(time.uppercase()) }.getOrNull() ?: return fail(400, "invalid_scheduled_time")
        }
        if (!due.isAfter(now)) return fail(400, "scheduled_time_in_past")
        val reminder = StubReminder(user.key, item.key, item.text.orEmpty(), due)
        synchronized(data) { data.reminders += reminder }
        return StubServer.Reply(200, linkedMapOf("content" to reminder.content,
            "scheduled_datetime" to due.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "status" to "scheduled"))
    }

    private fun fail(status: Int, message: String) =
        StubServer.Reply(status, linkedMapOf("error_type" to "", "errors" to listOf(message), "message" to message, "status" to status))
}
