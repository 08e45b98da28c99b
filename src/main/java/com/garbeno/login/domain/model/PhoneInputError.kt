package com.garbeno.login.domain.model

/** Represents a base error type when you are validating a phone number. */
sealed interface PhoneInputError : MfaError
