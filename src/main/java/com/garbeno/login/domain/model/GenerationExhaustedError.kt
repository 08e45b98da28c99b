package com.garbeno.login.domain.model

/** Represents an error encountered when the attempts to generate OTPs are exhausted. */
object GenerationExhaustedError : OtpInputError
