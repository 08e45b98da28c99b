/*
 * Models a reminder as text plus a zoned due time, and the sealed ways of choosing that time.
 */
package co.renmetor.conversation.domain.model

import java.time.ZonedDateTime

data class Reminder(val content: String, val scheduledDateTime: ZonedDateTime) {
    /** The time the reminder is due (ReminderToastCollector shows it). */
    val dateTime: ZonedDateTime get() = scheduledDateTime

    sealed interface ScheduledTime {
        object Tomorrow : ScheduledTime
        object NextWeek : ScheduledTime
        data class Custom(val dateTime: ZonedDateTime) : ScheduledTime
        /**
         * Pairs a count with a unit, such as amount 2 with HOURS; amount is not range-checked.
         */
        data class Offset(val amount: Int, val unit: TimeUnit) : ScheduledTime {
            enum class TimeUnit {
                MINUTES, HOURS, DAYS, WEEKS, YEARS;
            }
        }
    }
}
