package com.garbeno.login.domain.model

/**
 * Represents an unsuccessful entry of a valid but non-matching One-Time Password code or an invalid
 * state token when you are verifying a One-Time Password code.
 */
object InvalidOtpError : OtpInputError
