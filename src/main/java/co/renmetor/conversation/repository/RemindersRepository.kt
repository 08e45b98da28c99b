/*
 * Schedules a reminder for a feed item. It returns null when no reminder is created.
 */
package co.renmetor.conversation.repository

import co.renmetor.conversation.domain.model.Reminder
import java.time.ZonedDateTime

interface RemindersRepository {
    suspend fun scheduleReminder(
        feedItemKey: String,
        scheduledTime: Reminder.ScheduledTime,
        currentDateTime: ZonedDateTime
    ): Reminder?

}
