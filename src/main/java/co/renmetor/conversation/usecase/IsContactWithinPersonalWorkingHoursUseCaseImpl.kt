/*
 * Decides whether a contact or user is inside their working hours right now. Both public methods
 * derive the current ZonedDateTime from the injected Clock. They pass it with the hours to
 * isWithinWorkingHours, which takes that weekday's ranges, logs them, and returns true if any
 * range contains the local time.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.util.getCurrentTimeForContact
import co.renmetor.conversation.util.isTimeBetween
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.ContactWorkingHours
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.model.WorkingHours
import com.garbeno.core.domain.usecase.IsContactWithinPersonalWorkingHoursUseCase
import com.garbeno.logging.AppLog
import java.time.Clock
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Checks whether a contact or user is currently within their defined working hours.
 */
internal class IsContactWithinPersonalWorkingHoursUseCaseImpl(
    private val appLog: AppLog,
    private val clock: Clock,
) : IsContactWithinPersonalWorkingHoursUseCase {

    override fun isContactWithinWorkingHours(contact: ContactWithDetails): Boolean {
        return isWithinWorkingHours(
            workingHours = contact.workingHours,
            currentDateTime = contact.getCurrentTimeForContact(clock),
            logDisplayName = contact.contact.displayName.orEmpty()
        )
    }

    override fun isUserWithinWorkingHours(
        user: User,
        workingHours: ContactWorkingHours?,
    ): Boolean {
        val currentTimeForUser: ZonedDateTime = user.getLocalZonedDateTime(clock)
        return isWithinWorkingHours(
           workingHours = workingHours,
            currentDateTime = currentTimeForUser,
            logDisplayName = user.displayName
        )
    }

    private fun isWithinWorkingHours(
        workingHours: ContactWorkingHours?,
        currentDateTime: ZonedDateTime,
        logDisplayName: String
    ): Boolean {
        // Null hours, or no ranges for this weekday, return false before logging. An empty list is
        // logged and also gives false.
        val ranges = workingHours
            ?.workingHoursOfDay(currentDateTime.dayOfWeek)
            ?: return false

        appLog.logInfo(
            TAG,
            "Working hours for $logDisplayName : ${ranges.joinToString(prefix = "[", postfix = "]") { it.format() }}, " +
                    "current user local time = ${currentDateTime.format()}"
        )

        return ranges.any { isTimeInRange(currentDateTime.toLocalTime(), it) }
    }

    /**
     * A range whose end hour is 0, such as 22:00–00:00, counts any time after its start as inside,
     * so 23:30 returns true without calling isTimeBetween. Only the hour is checked, so an end of
     * 00:30 also takes this branch. A time equal to the start goes to isTimeBetween.
     */
    private fun isTimeInRange(time: LocalTime, range: WorkingHours): Boolean =
        if (range.end.hour == 0 && time.isAfter(range.start)) {
            true
        } else {
            time.isTimeBetween(range.start, range.end)
        }

    private fun WorkingHours.format(): String =
        "$start - $end"

    /**
     * Used in the log line: a time of 9:05 prints as "09:05 [zone]".
     */
    private fun ZonedDateTime.format(): String =
        String.format("%02d:%02d", this.hour, this.minute) + " [${this.zone}]"

    companion object {
        private val TAG = IsContactWithinPersonalWorkingHoursUseCase::class.java.simpleName
    }
}
