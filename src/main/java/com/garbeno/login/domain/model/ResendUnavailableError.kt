package com.garbeno.login.domain.model

/**
 * Represents an attempted request to resend an OTP code while the mandatory delay between consecutive
 * resend attempts has not yet elapsed.
 */
object ResendUnavailableError : MfaError
