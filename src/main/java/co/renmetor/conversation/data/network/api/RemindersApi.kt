/*
 * Builds reminder-creation requests: the extension turns a domain schedule into the server's text
 * form, wraps it with the caller's current time and a fixed type, then posts it through
 * createReminder.
 */
package co.renmetor.conversation.data.network.api

import co.renmetor.conversation.data.network.model.CreateReminderResult
import co.renmetor.conversation.domain.model.Reminder
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface RemindersApi {

    @Serializable
    data class CreatePayload(
        val content: String? = null,
        @SerialName("scheduled_time")
        val scheduledTime: String,
        @SerialName("user_datetime")
        @Serializable(with = OffsetDateTimeAsZonedDateTimeSerializer::class)
        val currentLocalDateTime: ZonedDateTime,
        val type: String,
        @SerialName("feed_item_key")
        val feedItemKey: String? = null
    )

    /**
     * The leading slash makes Retrofit resolve this against the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/reminders")
    suspend fun createReminder(@Body payload: CreatePayload): ApiResponse<CreateReminderResult, ApiError>
}

suspend fun RemindersApi.createScheduledReminder(
    feedItemKey: String?,
    scheduledTime: Reminder.ScheduledTime,
    currentDateTime: ZonedDateTime
): ApiResponse<CreateReminderResult, ApiError> {
    // The when must cover every ScheduledTime variant, so adding one fails compilation until it is
    // mapped here; for example, Offset with amount 3 and HOURS gives "in 3 hours".
    val parsedScheduledTime = when (scheduledTime) {
        Reminder.ScheduledTime.Tomorrow -> "tomorrow"
        Reminder.ScheduledTime.NextWeek -> "next week"
        is Reminder.ScheduledTime.Offset -> {
            val unit = when (scheduledTime.unit) {
                Reminder.ScheduledTime.Offset.TimeUnit.MINUTES -> "minutes"
                Reminder.ScheduledTime.Offset.TimeUnit.HOURS -> "hours"
                Reminder.ScheduledTime.Offset.TimeUnit.DAYS -> "days"
                Reminder.ScheduledTime.Offset.TimeUnit.WEEKS -> "weeks"
                Reminder.ScheduledTime.Offset.TimeUnit.YEARS -> "years"
            }
            "in ${scheduledTime.amount} $unit"
        }
        is Reminder.ScheduledTime.Custom -> OffsetDateTimeAsZonedDateTimeSerializer.formatter.format(scheduledTime.dateTime)
    }
    // content stays null and type is always "message".
    val payload = RemindersApi.CreatePayload(scheduledTime = parsedScheduledTime, currentLocalDateTime = currentDateTime, type = "message", feedItemKey = feedItemKey)

    return createReminder(payload)
}
