/*
 * Checks IsContactWithinPersonalWorkingHoursUseCaseImpl against a fixed clock: each case builds a
 * user in one time zone and working hours with only the first day slot filled, then asserts
 * whether the clock's instant, seen in that zone, falls inside one of that day's ranges.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.domain.model.ContactWorkingHours
import com.garbeno.core.domain.model.WorkingHours
import com.garbeno.core.domain.model.testUser
import com.garbeno.loggingimpl.AppLogImpl
import java.time.Clock
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The working-hours check (the banner of BannersAndGlobalDndViewModel): today's ranges in the person's own zone. */
class IsContactWithinPersonalWorkingHoursUseCaseImplTest {
    // Monday 14:00 UTC: 09:00 in New York, 23:00 in Tokyo.
    private val useCase = IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory.newInstance(
        AppLogImpl(), Clock.fixed(Instant.parse("2026-01-05T14:00:00Z"), ZoneOffset.UTC),
    )

    /**
     * Only the first of the seven day slots is set, and the other six stay null; an empty or
     * all-null range list becomes null, so mondays(null) means no hours that day.
     */
    private fun mondays(vararg ranges: Pair<String, String>?) = ContactWorkingHours(
        ranges.filterNotNull().map { WorkingHours(LocalTime.parse(it.first), LocalTime.parse(it.second)) }.ifEmpty { null },
        null, null, null, null, null, null,
    )

    private fun within(zone: String, hours: ContactWorkingHours?) = useCase.isUserWithinWorkingHours(testUser(timezone = zone), hours)

    @Test
    fun noHoursOrNoneTodayIsOutside() {
        assertFalse(within("America/New_York", null))
        // A day with no ranges counts as outside, the same as having no working hours at all.
        assertFalse(within("America/New_York", mondays(null)))
    }

    @Test
    fun anyOfTodaysRangesInThePersonsOwnZoneCounts() {
        // New York's 09:00 lies in 08:30 to 09:30, so one matching range is enough; in UTC it is
        // 14:00, which is in neither range.
        assertTrue(within("America/New_York", mondays("06:00" to "07:00", "08:30" to "09:30")))
        assertFalse(within("UTC", mondays("06:00" to "07:00", "08:30" to "09:30")))
    }

    @Test
    fun aRangeEndingAtMidnightRunsToTheEndOfTheDay() {
        // Tokyo's 23:00 passes 18:00 to 00:00, so an end of midnight is read as the day's end; New
        // York's 09:00 does not pass.
        assertTrue(within("Asia/Tokyo", mondays("18:00" to "00:00")))
        assertFalse(within("America/New_York", mondays("18:00" to "00:00")))
    }
}
