/*
 * Checks the properties a User derives from its experiments set, flags list, conference id and
 * timezone, building each user with testUser and setting only the field under test.
 */
package com.garbeno.core.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** The experiment and flag checks the signed-in user decides. */
class UserTest {

    /**
     * An experiment is on only when the set holds its key exactly. A key that differs only in
     * case, or an empty set, leaves it off.
     */
    @Test
    fun anExperimentIsOnOnlyForItsExactKey() {
        val user = testUser(experiments = setOf("tractor_supply_store", "call_center_login_logout"))
        assertTrue(user.isTractorSupplyExperimentEnabled)
        assertTrue(user.isCallCenterLoginLogoutEnabled)
        assertFalse(user.isTimezoneAssistantEnabled)
        assertFalse(testUser(experiments = setOf("Tractor_Supply_Store")).isTractorSupplyExperimentEnabled)
        assertFalse(testUser().isTractorSupplyExperimentEnabled)
    }

    @Test
    fun optOutKeysTurnTheirFeatureOff() {
        // Opt-out keys work in reverse: with no keys the feature is on, and adding its key turns
        // it off. The messaging check is worded the other way, so it reads true once no_messaging
        // is present.
        assertTrue(testUser().isPusherEnabled)
        assertFalse(testUser(experiments = setOf("pusher_opt_out")).isPusherEnabled)
        assertFalse(testUser().isMessagingDisabled)
        assertTrue(testUser(experiments = setOf("no_messaging")).isMessagingDisabled)
        // Meetings need an UberConference id and no "no_uberconference" key.
        assertTrue(testUser(uberconferenceId = "uc-1").isDmEnabledForUser)
        assertFalse(testUser(uberconferenceId = null).isDmEnabledForUser)
        // Both conditions are needed: an id together with the opt-out key still leaves meetings
        // off.
        assertFalse(testUser(experiments = setOf("no_uberconference"), uberconferenceId = "uc-1").isDmEnabledForUser)
    }

    @Test
    fun theLegacyRecapIsOnForAnyOfItsThreeKeysAndTheNewRecapForOneOnly() {
        // The summary key alone turns on the legacy recap but not the new one, which only
        // callai_recap turns on.
        val summaryOnly = testUser(experiments = setOf("callai_summary_openai"))
        assertTrue(summaryOnly.isAiRecapLegacyEnabled)
        assertFalse(summaryOnly.isAiRecapEnabled)
        val recap = testUser(experiments = setOf("callai_recap"))
        assertTrue(recap.isAiRecapLegacyEnabled)
        assertTrue(recap.isAiRecapEnabled)
    }

    @Test
    fun loggingFlagsAreReadFromTheFlagsAndNotFromTheExperiments() {
        // A null flags list counts as no flag set.
        assertTrue(testUser(flags = listOf("verbose")).isVerboseFlagSet)
        assertFalse(testUser(flags = null).isVerboseFlagSet)
        // The same names placed in experiments do not set the logging flags.
        assertFalse(testUser(experiments = setOf("verbose", "trace_rtc_logging")).isTraceRtcLoggingFlagSet)
    }

    @Test
    fun theLocalTimeUsesTheUsersTimezoneAndFallsBackToGmtForAnUnknownOne() {
        // The clock is fixed at noon UTC on a winter day, when America/New_York is five hours
        // behind, so the local hour is 7.
        val clock = Clock.fixed(Instant.parse("2026-01-05T12:00:00Z"), ZoneOffset.UTC)
        assertEquals(7, testUser(timezone = "America/New_York").getLocalZonedDateTime(clock).hour)
        // A zone id the zone database does not know and a null timezone both fall back to GMT and
        // give 12 rather than failing.
        assertEquals(12, testUser(timezone = "Not/AZone").getLocalZonedDateTime(clock).hour)
        assertEquals(12, testUser(timezone = null).getLocalZonedDateTime(clock).hour)
    }
}
