package com.garbeno.login.domain.model

/** Represents an attempt of using an OTP resend more than the allowed limit. */
object ResendAlreadyUsedError : MfaError
