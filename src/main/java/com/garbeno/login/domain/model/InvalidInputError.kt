package com.garbeno.login.domain.model

/** Represents an error that the phone number or OTP input is invalid. */
object InvalidInputError : PhoneInputError, OtpInputError
