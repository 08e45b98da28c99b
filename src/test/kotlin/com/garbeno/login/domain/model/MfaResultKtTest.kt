/*
 * Parses MFA JSON with a plain Moshi instance and maps it through errorFromResponse and
 * successFromResponse, then checks the MfaResult fields that result. No Android runtime is
 * involved, so these run as plain JUnit tests.
 */
package com.garbeno.login.domain.model

import com.garbeno.login.data.remote.AuthClientResponse
import com.garbeno.login.data.remote.MfaErrorResponse
import com.squareup.moshi.Moshi
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the server's MFA answers, read by the app's Moshi adapters, become the MFA step's state: which method, which error, which counts. */
class MfaResultKtTest {
    /**
     * No extra adapters are registered; the response classes are read with whatever Moshi finds
     * for them itself.
     */
    private val moshi = Moshi.Builder().build()

    private fun error(json: String) = moshi.adapter(MfaErrorResponse::class.java).fromJson(json)!!.errorFromResponse()

    private fun success(json: String) = moshi.adapter(AuthClientResponse::class.java).fromJson(json)!!.successFromResponse()

    @Test
    fun errorTypesMapToTheirCauseAndAnInputErrorByItsMessageTypeInAnyCase() {
        assertEquals(InvalidOtpError, error("""{"error_type":"invalid_otp"}""").exception)
        // A message_type of voip_number turns invalid_input into VoipNumberError; without it the
        // cause stays InvalidInputError, and any unknown error_type becomes UnknownMfaError.
        assertEquals(VoipNumberError, error("""{"error_type":"invalid_input","message":{"message_type":"voip_number"}}""").exception)
        assertEquals(InvalidInputError, error("""{"error_type":"invalid_input"}""").exception)
        assertEquals(UnknownMfaError, error("""{"error_type":"not_a_known_type"}""").exception)
    }

    @Test
    fun anErrorKeepsTheServersCountsAndDefaultsTheMissingOnes() {
        val counted = error("""{"error_type":"invalid_otp","message":{"attempts_remaining":2,"is_otp_resend_utilized":true,"state_token":"st","account_locked_until":1700000000.7}}""")
        // account_locked_until 1700000000.7 becomes 1700000000L, so the fraction is cut off; the
        // expiry is copied from the result itself because the JSON gives none.
        assertEquals(MfaResult.Error(InvalidOtpError, 2, true, counted.otpExpiryTime, "st", 1700000000L), counted)
        val bare = error("""{"error_type":"invalid_otp"}""")
        // Without counts, the attempts default to 4 and the lock ends about 20 minutes from now;
        // the 5-second slack covers the time between parsing and this check.
        assertEquals(4, bare.otpAttemptsRemaining)
        assertTrue(bare.accountLockedUntil - Instant.now().epochSecond in 20 * 60 - 5..20 * 60)
    }

    @Test
    fun smsWinsWhenBothMethodsAwaitACodeAndItsValuesAreTheOnesTaken() {
        val result = success(
            """{"actions":{"email":{"action":"REQUIRE_CREDENTIAL_VALIDATION","state_token":"e","email_id":"bob@example.com","attempts_remaining":1},""" +
                """"sms":{"action":"REQUIRE_CREDENTIAL_VALIDATION","state_token":"s","phone_number":"+15550100","attempts_remaining":3}}}""",
        )
        assertEquals(MfaOption.SMS, result.preferableMfaOption)
        // SMS is preferred when both methods await a code, and its attempts_remaining is taken (3,
        // not the email entry's 1), while both state tokens are kept.
        assertEquals(3, result.otpAttemptsRemaining)
        assertEquals(true, result.isSmsMethodRegistered)
        assertEquals("e" to "s", result.emailStateToken to result.smsStateToken)
    }

    @Test
    fun emailAwaitingACodeWinsOverAnSmsEntryWithoutAMethod() {
        val result = success(
            """{"actions":{"email":{"action":"REQUIRE_CREDENTIAL_VALIDATION","state_token":"e","email_id":"bob@example.com"},""" +
                """"sms":{"state_token":"s"}}}""",
        )
        assertEquals(MfaOption.EMAIL, result.preferableMfaOption)
        // The sms entry has no action, so it does not count as a registered method, and email is
        // chosen.
        assertEquals(false, result.isSmsMethodRegistered)
    }
}
