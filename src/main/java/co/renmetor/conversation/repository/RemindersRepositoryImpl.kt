/*
 * Schedules a reminder for a feed item through the reminders API and turns the result into a
 * domain Reminder, or null. Each of the three failure paths shown (a thrown exception, a server
 * error response or another API error) is logged under one tag and ends in null rather than
 * propagating.
 */
package co.renmetor.conversation.repository

import co.renmetor.conversation.data.network.api.RemindersApi
import co.renmetor.conversation.data.network.api.createScheduledReminder
import co.renmetor.conversation.domain.model.Reminder
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import java.time.ZonedDateTime

class RemindersRepositoryImpl internal constructor(
    private val appLog: AppLog,
    private val remindersApi: RemindersApi
) : RemindersRepository {

    override suspend fun scheduleReminder(
        feedItemKey: String,
        scheduledTime: Reminder.ScheduledTime,
        currentDateTime: ZonedDateTime
    ): Reminder? {
        // Any exception from the API call is logged with its throwable and ends the whole method
        // with null, so callers see a failure only as a null result.
        val reminderResponse = try {
            remindersApi.createScheduledReminder(feedItemKey, scheduledTime, currentDateTime)
        } catch (e: Exception) {
            appLog.logError(TAG, "Error creating reminder", e)
            return null
        }
        return when (reminderResponse) {
            is ApiResponseSuccess -> {
                // Only content and scheduled date-time are copied from the response body into a
                // new Reminder.
                reminderResponse.body.let { reminder ->
                    Reminder(content = reminder.content, scheduledDateTime = reminder.scheduledDateTime)
                }
            }
            is ApiResponseServerError -> {
                // Prefer the message, then the exception, then the code
                val errorDetail = reminderResponse.body?.message?.let { "Server error message: \"$it\"." }
                    ?: reminderResponse.body?.exception?.let { "Server exception: \"$it\"." }
                    ?: reminderResponse.body?.errorCode?.let { "Server error code: $it." }
                    ?: "Unknown server error."
                // For a body with message "busy" and an error code, only the message part is
                // logged; a null body falls through every branch to "Unknown server error."
                appLog.logError(TAG, "Error creating reminder. $errorDetail")
                null
            }
            is ApiResponseError -> {
                appLog.logError(TAG, "Error creating reminder: \"${reminderResponse.error}\"")
                null
            }
        }
    }

    internal companion object {
        /**
         * The tag uses the interface's simple name, not this class's; the !! is there because
         * simpleName is nullable, though a named interface has one.
         */
        private val TAG = RemindersRepository::class.simpleName!!
    }
}
