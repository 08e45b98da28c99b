package com.garbeno.login.domain.model

/**
 * Represents an error encountered by a user after they are locked out from the OTP verification
 * due to the maximum number of failed attempts being exhausted.
 */
object AttemptsMaxedOutError : OtpInputError
