package com.garbeno.login.domain.model

/** Represents an error that the user enters an expired code. */
object ExpiredOtpError : OtpInputError
