/*
 * Converts server MFA responses into domain MfaResult values and supplies fallback time stamps for
 * absent fields. errorFromResponse picks an MfaError from errorType, and from the message type for
 * invalid_input, then copies the remaining OTP state. successFromResponse either takes top-level
 * email fields when actions is null, or picks SMS or email from the actions and reads the OTP
 * state from that option's entry. Every default time is epoch seconds computed at call time, so
 * two calls can produce different defaults.
 */
@file:JvmName("MfaResultKt")

package com.garbeno.login.domain.model

import com.garbeno.login.data.remote.AuthClientResponse
import com.garbeno.login.data.remote.MfaErrorResponse
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

// Set the expiry time for a OTP code.
internal val otpExpiryDuration = 10.minutes

// Set the duration to delay the resend OTP code feature.
internal val resendDelay = 1.minutes

// Set the duration for the lock state.
internal val accountLockDuration = 20.minutes

/**
 * Turns a relative duration into an absolute epoch-second time, e.g. 10.minutes called at epoch
 * second 1000 gives 1600.
 */
internal fun Duration.toExpiryTime(): Long {
    return epochSecondsFromNow(this)
}

/**
 * inWholeSeconds truncates, so any fraction of a second in the duration is dropped.
 */
private fun epochSecondsFromNow(duration: Duration): Long =
    Instant.now().plusSeconds(duration.inWholeSeconds).epochSecond

// Maps API-specific error types and messages to the corresponding MfaError in the domain layer.
fun MfaErrorResponse.errorFromResponse(): MfaResult.Error {
    val exception: MfaError = when (errorType) {
        "invalid_otp" -> InvalidOtpError
        "generation_exhausted" -> GenerationExhaustedError
        "invalid_input" -> when {
            // Matching ignores case, and a null message or message type matches none of these
            // checks, which leaves InvalidInputError.
            message?.messageType.equals("INVALID_COUNTRY_CODE", true) -> UnsupportedCountryError
            message?.messageType.equals("VOIP_NUMBER", true) -> VoipNumberError
            message?.messageType.equals("DIALPAD_PHONE_NUMBER", true) -> DialpadNumberError
            message?.messageType.equals("INVALID_PHONE_NUMBER", true) -> InvalidPhoneNumberError
            else -> InvalidInputError
        }
        "resend_already_used" -> ResendAlreadyUsedError
        "attempts_maxed_out" -> AttemptsMaxedOutError
        "expired_otp" -> ExpiredOtpError
        "resend_unavailable" -> ResendUnavailableError
        "user_account_locked" -> UserAccountLockedError
        "mfa_failed" -> MfaFailedError
        else -> UnknownMfaError
    }

    // Missing message fields fall back to 4 attempts, resend not used, an empty state token, and
    // expiry and lock times counted from now.
    return MfaResult.Error(
        exception = exception,
        otpAttemptsRemaining = message?.attemptsRemaining ?: 4,
        isOtpResendUtilized = message?.isOtpResendUtilized ?: false,
        otpExpiryTime = message?.otpExpiryTime?.toLong() ?: otpExpiryDuration.toExpiryTime(),
        stateToken = message?.stateToken ?: "",
        accountLockedUntil = message?.accountLockedUntil?.toLong()
            ?: accountLockDuration.toExpiryTime(),
    )
}

// Maps API-specific success response to the corresponding MfaResult.Success type in the domain
// layer.
fun AuthClientResponse.successFromResponse(): MfaResult.Success {
    // When the actions field is present, parameters are mapped based on the action types and MFA
    // options.
    // When the actions field is null, the top-level email-based MFA parameters are used.
    val actions = this.actions ?: return MfaResult.Success(
        accessToken = this.accessToken ?: "",
        email = this.user ?: "",
        emailStateToken = this.stateToken ?: "",
        otpAttemptsRemaining = this.attemptsRemaining ?: 4,
        isOtpResendUtilized = this.isOtpResendUtilized ?: false,
        otpExpiry = this.otpExpiryTime?.toLong() ?: otpExpiryDuration.toExpiryTime(),
        otpResendAvailableFrom = this.resendOtpAvailableFrom?.toLong() ?: resendDelay.toExpiryTime()
    )

    // Only these two action values count as enabled; REQUIRE_CREDENTIAL_GENERATION does not,
    // though it still marks SMS as registered below.
    val smsEnabled = actions.sms?.action == "REQUIRE_METHOD_VALIDATION" ||
        actions.sms?.action == "REQUIRE_CREDENTIAL_VALIDATION"
    val emailEnabled = actions.email?.action == "REQUIRE_METHOD_VALIDATION" ||
        actions.email?.action == "REQUIRE_CREDENTIAL_VALIDATION"
    // Branch order settles ties: SMS wins when both are enabled, and when neither is, any sms
    // entry still selects SMS. For example, sms REQUIRE_CREDENTIAL_GENERATION with email
    // REQUIRE_METHOD_VALIDATION gives EMAIL.
    val preferredMfaOption = when {
        smsEnabled -> MfaOption.SMS
        emailEnabled -> MfaOption.EMAIL
        actions.sms != null -> MfaOption.SMS
        else -> MfaOption.EMAIL
    }

    // Email, phone and both state tokens are read from their own entries whatever the choice,
    // while attempts, the resend flag, expiry and resend time come only from the chosen option.
    return MfaResult.Success(
        accessToken = this.accessToken ?: "",
        preferableMfaOption = preferredMfaOption,
        email = actions.email?.emailId ?: "",
        emailStateToken = actions.email?.stateToken ?: "",
        smsStateToken = actions.sms?.stateToken ?: "",
        phoneNumber = actions.sms?.phoneNumber ?: "",
        isSmsMethodRegistered = actions.sms?.action ==
            "REQUIRE_CREDENTIAL_GENERATION" ||
            actions.sms?.action == "REQUIRE_CREDENTIAL_VALIDATION",
        otpAttemptsRemaining = when (preferredMfaOption) {
            // If the chosen entry lacks the value, the default applies rather than the other
            // option's value.
            MfaOption.SMS -> actions.sms?.attemptsRemaining
            MfaOption.EMAIL -> actions.email?.attemptsRemaining
        } ?: 4,
        isOtpResendUtilized = when (preferredMfaOption) {
            MfaOption.SMS -> actions.sms?.isOtpResendUtilized
            MfaOption.EMAIL -> actions.email?.isOtpResendUtilized
        } ?: false,
        otpExpiry = when (preferredMfaOption) {
            MfaOption.SMS -> actions.sms?.otpExpiryTime
            MfaOption.EMAIL -> actions.email?.otpExpiryTime
        }?.toLong() ?: otpExpiryDuration.toExpiryTime(),
        otpResendAvailableFrom = when (preferredMfaOption) {
            MfaOption.SMS -> actions.sms?.resendOtpAvailableFrom
            MfaOption.EMAIL -> actions.email?.resendOtpAvailableFrom
        }?.toLong() ?: resendDelay.toExpiryTime(),
    )
}
