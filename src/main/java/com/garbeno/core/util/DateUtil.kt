/*
 * Turns epoch milliseconds, Instants and LocalTimes into display strings for days, times of day,
 * elapsed spans and durations, and answers simple before/after checks against the system clock.
 * Every formatter is created afresh for each call with the default locale, so no formatter
 * instance is shared between calls. A default locale equal to Japanese or Japan swaps in numeric
 * dates, full weekday names and 24-hour times. Day labels come from comparing year and day of year
 * of two GregorianCalendars in the default time zone; formatRelativeDay is the shared ladder
 * behind formatRelativeTime, formatFeedDate and formatDayAndTime.
 */
package com.garbeno.core.util

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import com.garbeno.core.R
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("MagicNumber", "TooManyFunctions")
object DateUtil {

    /** Whether [epochMillis] lies within the last [windowMillis] (SmartReplyProcessorImpl's window of relevancy). */
    fun isWithinWindow(epochMillis: Long, windowMillis: Long): Boolean = System.currentTimeMillis() - epochMillis <= windowMillis

    /**
     * Japanese-locale pattern wherever a date with its year is shown (formatDate and
     * formatNumericOrMonthDateWithYear).
     */
    private fun makeSlashDateYearFormat(): SimpleDateFormat {
        return SimpleDateFormat("M/d/yyyy", Locale.getDefault())
    }

    /**
     * Non-Japanese pattern for a record from another year in formatRelativeDay; unlike
     * makeMonthDayCommaYearFormat it has no comma.
     */
    private fun makeMonthDayYearFormat(): SimpleDateFormat {
        return SimpleDateFormat("MMM d yyyy", Locale.getDefault())
    }

    private fun makeWeekdayShortFormat(): SimpleDateFormat {
        return SimpleDateFormat("EEE", Locale.getDefault())
    }

    /**
     * The only short-date form for the Japanese locale, so formatShortDate ignores withComma
     * there.
     */
    private fun makeSlashDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("M/d", Locale.getDefault())
    }

    private fun makeWeekdayMonthDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("EEE MMM d", Locale.getDefault())
    }

    private fun makeWeekdayMonthDayCommaFormat(): SimpleDateFormat {
        return SimpleDateFormat("EEE, MMM d", Locale.getDefault())
    }

    /**
     * Japanese locale uses it instead of the abbreviation in formatWeekdayShort;
     * formatRelativeDateTime uses it for every locale.
     */
    private fun makeWeekdayLongFormat(): SimpleDateFormat {
        return SimpleDateFormat("EEEE", Locale.getDefault())
    }

    private fun makeMonthDayCommaYearFormat(): SimpleDateFormat {
        return SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    }

    private fun makeTimeFormat24h(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /**
     * formatTimeOfDay lowercases this output, while the DateTimeFormatter twin used for LocalTime
     * is left as produced.
     */
    private fun makeTimeFormat12h(): SimpleDateFormat {
        return SimpleDateFormat("h:mm a", Locale.getDefault())
    }

    /**
     * Locale equality compares every field, so a default locale with Japanese language but another
     * country, script or variant does not match.
     */
    private fun isJapaneseLocale(): Boolean {
        return (Locale.JAPANESE == Locale.getDefault() ||
                    Locale.JAPAN == Locale.getDefault())
    }

    fun formatShortDate(millis: Long, withComma: Boolean = false): String {
        return when {
            // Zero is treated as no timestamp and yields an empty string before any locale check.
            millis == 0L -> ""
            isJapaneseLocale() -> makeSlashDayFormat().format(millis)
            withComma -> makeWeekdayMonthDayCommaFormat().format(millis)
            else -> makeWeekdayMonthDayFormat().format(millis)
        }
    }

    /**
     * Only the clock's millis are used; the day comparison runs in the default time zone through
     * GregorianCalendar, so the clock's zone does not change the result.
     */
    fun formatRelativeTime(resources: Resources, time: Instant, clock: Clock = Clock.systemUTC()): String {
        return formatRelativeDay(resources, time.toEpochMilli(), clock.millis(), false)
    }

    /** The day a feed item was sent, as the conversation's date rows head it (today, yesterday, a weekday, a date). */
    fun formatFeedDate(resources: Resources, time: Instant): String =
        formatRelativeDay(resources, time.toEpochMilli(), System.currentTimeMillis(), false)

    fun formatTimeAgoWithClock(resources: Resources, time: Instant, clock: Clock): String {
        return formatTimeAgo(resources, time, clock.instant())
    }

    /**
     * Ladder: a time at or after now shows a full date; under one minute ago shows justNow; same
     * calendar date shows time of day; previous date shows yesterday; older shows a full date.
     * Example: time 23:59:59, now 00:00:30 the next day, gap 31 s, so justNow wins although the
     * dates differ.
     */
    fun formatTimeAgo(resources: Resources, time: Instant, now: Instant): String {
        if (time >= now) return formatDate(time.toEpochMilli())

        // Counts calendar-date boundaries in the default zone, not 24-hour spans: 23:00 to 01:00
        // the next day gives 1.
        val daysBeforeYesterday = daysBetween(time, now)
        val threshold = 1.minutes
        // Keeps the nanosecond part, so 59.9 s still counts as under one minute.
        val timeBeforeNow = Duration.elapsedSecondsBetween(time, now)
        if (timeBeforeNow < threshold) {
            return resources.getString(R.string.justNow)
        }

        return when {
            daysBeforeYesterday == 0L -> formatInstantTime(time)
            daysBeforeYesterday == 1L -> resources.getString(R.string.yesterday)
            else -> formatDate(time.toEpochMilli())
        }
    }

    /**
     * Formats in the default time zone; 21:05 gives 21:05 for the Japanese locale and, for an
     * English locale, 9:05 pm.
     */
    fun formatTimeOfDay(time: Long): String {
        return if (isJapaneseLocale()) {
                makeTimeFormat24h().format(time)
            } else {
                // Lowercasing with the root locale keeps the result independent of locale-specific
                // casing rules.
                makeTimeFormat12h().format(time).lowercase(Locale.ROOT)
            }
    }

    /** The reminder's toast (ReminderToastCollector): the time of day as the device shows it. */
    fun formatTime(context: Context, time: LocalTime): String = formatLocalTimeForContext(context, time)

    /**
     * 24-hour when the locale is Japanese or the device setting asks for it; otherwise 12-hour
     * with the marker as the formatter produces it.
     */
    fun formatLocalTimeForContext(context: Context, time: LocalTime): String {
        return if (isJapaneseLocale() || DateFormat.is24HourFormat(context)) {
            time.format(makeTimeFormatter24h())
        } else {
            time.format(makeTimeFormatter12h())
        }
    }

    fun formatInstantTime(time: Instant): String {
        return formatTimeOfDay(time.toEpochMilli())
    }

    /**
     * Same choice as formatLocalTimeForContext but without the device 24-hour setting.
     */
    fun formatLocalTime(time: LocalTime): String {
        return if (isJapaneseLocale()) {
            time.format(makeTimeFormatter24h())
        } else {
            time.format(makeTimeFormatter12h())
        }
    }

    fun isInFuture(time: Long): Boolean {
        // Strictly after now; a time equal to now is not in the future.
        return Instant.ofEpochMilli(time) > Instant.now()
    }

    fun isWithinThresholdFromNow(timestamp: Long, threshold: Long): Boolean {
        return isWithinThreshold(System.currentTimeMillis(), timestamp, threshold)
    }

    /**
     * Strict comparison: with current 10_000, timestamp 5_000 and threshold 5_000, 10_000 > 10_000
     * is false. Any timestamp after current is within.
     */
    fun isWithinThreshold(current: Long, timestamp: Long, threshold: Long): Boolean {
        return timestamp + threshold > current
    }

    /**
     * Calculates whether [threshold] time has passed between [event1]
     * and [event2].
     *
     * [threshold] must be in milliseconds [ms].
     */
    fun isDifferenceBeyondThreshold(
        event1: Long,
        event2: Long,
        threshold: Long,
    ): Boolean {
        val day = TimeUnit.DAYS.toMillis(1).toLong() // [ms]
        val hour = TimeUnit.HOURS.toMillis(1).toLong() // [ms]
        val minute = TimeUnit.MINUTES.toMillis(1).toLong() // [ms]
        val second = TimeUnit.SECONDS.toMillis(1).toLong() // [ms]

        // Tolerance one unit below the threshold's scale: day-or-more thresholds allow an hour,
        // hour-or-more a minute, minute-or-more a second, smaller ones 1 ms.
        val modifier: Long = when {
            threshold >= day -> hour
            threshold >= hour -> minute
            threshold >= minute -> second
            else -> 1
        }

        // Example: a one-day threshold (86_400_000) with modifier 3_600_000 makes any gap above
        // 82_800_000 ms count. A threshold of 0 gives 0 > -1, so even equal events count.
        return abs(event1 - event2) > (threshold - modifier)
    }

    /**
     * Midnight starting the next local date in the default zone, as an Instant.
     */
    fun startOfTomorrow(): Instant =
        LocalDateTime
            .of(LocalDate.now().plusDays(1), LocalTime.of(0, 0))
            .atZone(ZoneId.systemDefault())
            .toInstant()

    fun formatDayAndTime(resources: Resources, time: Long): String {
        val dayFormatted = formatRelativeDay(resources, time, System.currentTimeMillis(), true)
        val timeFormatted = formatTimeOfDay(time)
        // With shouldSkipCurrentDay, a same-day time has an empty day part, so the result starts
        // with a space before the time.
        return "$dayFormatted $timeFormatted"
    }

    /**
     * Both calendars use the default zone and locale. Different year gives a dated string; same
     * day of year gives today or empty; one day earlier gives yesterday; fewer than seven days
     * earlier gives a weekday; otherwise a short date. Example: record day 100, current day 105,
     * 107 > 105, so a weekday. The year test comes first, so the last day of one year seen on the
     * first day of the next shows a full date, not yesterday.
     */
    private fun formatRelativeDay(
            resources: Resources,
            timestamp: Long,
            current: Long,
            shouldSkipCurrentDay: Boolean
    ): String {
        val recordTime: Calendar = GregorianCalendar()
        recordTime.timeInMillis = timestamp

        val currentTime: Calendar = GregorianCalendar()
        currentTime.timeInMillis = current

        val recordDay =
                if (recordTime[Calendar.YEAR] != currentTime[Calendar.YEAR]) {
                    // The return inside this branch leaves the function, so recordDay is assigned
                    // only when the years match.
                    return formatNumericOrMonthDateWithYear(timestamp)
                } else {
                    recordTime[Calendar.DAY_OF_YEAR]
                }

        val currentDay = currentTime[Calendar.DAY_OF_YEAR]
        // can be same day
        return if (recordDay == currentDay) {
            if (shouldSkipCurrentDay) "" else resources.getString(R.string.today)
        } else if (recordDay + 1 == currentDay) {
            resources.getString(R.string.yesterday)
        } else if (recordDay + 7 > currentDay) {
            formatWeekdayShort(timestamp)
        } else {
            formatShortDate(timestamp)
        }
    }

    private fun formatNumericOrMonthDateWithYear(timestamp: Long): String {
        return if (isJapaneseLocale()) {
            makeSlashDateYearFormat().format(timestamp)
        } else {
            makeMonthDayYearFormat().format(timestamp)
        }
    }

    private fun formatWeekdayShort(timestamp: Long): String {
        return if (isJapaneseLocale()) {
            makeWeekdayLongFormat().format(timestamp)
        } else {
            makeWeekdayShortFormat().format(timestamp)
        }
    }

    /**
     * Defaults are evaluated at each call, so omitting epochSeconds formats the current second in
     * the default zone.
     */
    private fun formatEpochSeconds(
        pattern: String,
        epochSeconds: Long = Instant.now().epochSecond,
        zoneId: ZoneId = ZoneId.systemDefault(),
    ) = Instant
        .ofEpochSecond(epochSeconds)
        .atZone(zoneId)
        .format(DateTimeFormatter.ofPattern(pattern))

    // Converts the java.time duration between the two temporals into a Kotlin duration.
    private fun Duration.Companion.elapsedSecondsBetween(
        startInclusive: Temporal,
        endExclusive: Temporal,
    ): Duration {
        // java.time splits the span into whole seconds and a nano part, which are added back
        // together.
        val duration = java.time.Duration.between(startInclusive, endExclusive)
        return duration.seconds.toDuration(DurationUnit.SECONDS) +
            duration.nano.toDuration(DurationUnit.NANOSECONDS)
    }

    /**
     * Whole days between the two local dates in the zone; negative when start's date is after
     * end's.
     */
    private fun daysBetween(
        start: Instant,
        end: Instant,
        zoneId: ZoneId = ZoneId.systemDefault(),
    ): Long {
        return ChronoUnit.DAYS.between(
            start.atZone(zoneId).toLocalDate(),
            end.atZone(zoneId).toLocalDate(),
        )
    }

    private fun makeTimeFormatter24h(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern("HH:mm")
    }

    private fun makeTimeFormatter12h(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern("h:mm a")
    }

    /**
     * These three pass only a pattern, so each formats the current moment.
     */
    fun formatDayOfMonth(): String = formatEpochSeconds("d")

    fun formatWeekdayName(): String = formatEpochSeconds("EEEE")

    fun formatWeekdayMonthDay(): String = formatEpochSeconds("EEE, MMM d")

    /**
     * Unlike formatShortDate there is no zero check, so 0 is formatted like any other instant.
     */
    fun formatDate(millis: Long): String {
        return if (isJapaneseLocale()) {
                makeSlashDateYearFormat().format(millis)
            } else {
                makeMonthDayCommaYearFormat().format(millis)
            }
    }

    /**
     * Truncates to whole days, then uses the first matching bucket: 365 or more counts 365-day
     * units, 30 or more counts 30-day units, else days, each by integer division. Example: 400
     * days gives 1, 60 gives 2, 29 gives 29. The same number is passed as quantity and as format
     * argument.
     */
    fun formatDaysAgo(duration: Duration, resources: Resources): String {
        val days = duration.inWholeDays
        return when {
            days >= 365 -> {
                resources.getQuantityString(
                    R.plurals.attachmentCountPlural,
                    (days / 365).toInt(),
                    (days / 365).toInt(),
                )
            }

            days >= 30 -> {
                resources.getQuantityString(
                    R.plurals.callCountPlural,
                    (days / 30).toInt(),
                    (days / 30).toInt(),
                )
            }

            else -> {
                resources.getQuantityString(
                    R.plurals.participantCountPlural,
                    days.toInt(),
                    days.toInt(),
                )
            }
        }
    }

    /**
     * Same-year, same-day-of-year gives today; another year gives formatDate; any other day gives
     * the weekday-month-day form with comma. There is no yesterday or weekday case here. The
     * result fills dateAtTime together with formatTimeOfDay.
     */
    fun formatDateTimeLabel(resources: Resources, time: Long, currentTime: Long): String {
        val recordTime =
            GregorianCalendar().apply { timeInMillis = time }
        val currentRecordTime =
            GregorianCalendar().apply { timeInMillis = currentTime }
        val recordDay = recordTime[Calendar.DAY_OF_YEAR]
        val currentDay = currentRecordTime[Calendar.DAY_OF_YEAR]

        val formattedDate =
            when {
                recordTime[Calendar.YEAR] != currentRecordTime[Calendar.YEAR] ->
                        formatDate(time)
                // same day
                recordDay == currentDay -> resources.getString(R.string.today)
                else -> formatShortDate(time, true)
            }

        return resources.getString(R.string.dateAtTime, formattedDate, formatTimeOfDay(time))
    }

    /**
     * Splits the span into days, hours and minutes, but only hours and minutes are shown, so
     * 90_000 s shows just the 1 hour. Example: 3_900 s gives 1 hour and 5 minutes joined by a
     * space. Under a minute, or an exact multiple of a day, leaves the text empty and falls back
     * to 1 minute.
     */
    fun formatDurationHoursMinutes(resources: Resources, seconds: Long): String {
        val durationMs = seconds * 1000

        val days = TimeUnit.MILLISECONDS.toDays(durationMs)
        // This remainder and the one below are in milliseconds.
        val remainingMinutes = durationMs - TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(remainingMinutes)
        val remainingSeconds =
            remainingMinutes - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingSeconds)

        var elapsedTime = ""

        if (hours > 0) {
            elapsedTime += resources.getString(R.string.durationHours, hours.toString())
        }
        if (minutes > 0) {
            if (hours > 0) elapsedTime += " "
            elapsedTime += resources.getString(R.string.durationMinutes, minutes.toString())
        }
        if (elapsedTime.isEmpty()) {
            return resources.getString(R.string.durationMinutes, "1")
        }

        return elapsedTime
    }

    /**
     * Same year and day ladder as formatRelativeDay, but the current day shows elapsed time: whole
     * hours if any, else whole minutes, else lessThanAMinute, each wrapped in timeAgo. Example: 2
     * h 59 min ago takes the hours branch with 2. The weekday case uses the full name for every
     * locale.
     */
    fun formatRelativeDateTime(resources: Resources, time: Long, currentTime: Long): String {
        val recordTime =
            GregorianCalendar().apply { timeInMillis = time }
        val currentRecordTime =
            GregorianCalendar().apply { timeInMillis = currentTime }
        val recordDay = recordTime[Calendar.DAY_OF_YEAR]
        val currentDay = currentRecordTime[Calendar.DAY_OF_YEAR]

        return when {
            recordTime[Calendar.YEAR] != currentRecordTime[Calendar.YEAR] ->
                    formatDate(time)

            // same day
            recordDay == currentDay -> {
                // A time later than currentTime on the same day gives a negative diff, so neither
                // count is positive and lessThanAMinute is used.
                val diff = currentTime - time
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)

                val message =
                    when {
                        hours > 0 ->
                                resources.getQuantityString(
                                    R.plurals.unreadCountPlural,
                                    hours.toInt(),
                                    hours,
                                )
                        minutes > 0 ->
                                resources.getQuantityString(
                                    R.plurals.missedCountPlural,
                                    minutes.toInt(),
                                    minutes,
                                )
                        else -> resources.getString(R.string.lessThanAMinute)
                    }

                resources.getString(R.string.timeAgo, message)
            }

            recordDay + 1 == currentDay -> resources.getString(R.string.yesterday)
            recordDay + 7 > currentDay ->
                    makeWeekdayLongFormat().format(time)
            else -> formatShortDate(time, true)
        }
    }
}
