package com.garbeno.login.domain.model

/**
 * Represents an error that is returned when the phone number entered by the user is a number
 * managed by the service itself.
 */
object DialpadNumberError : PhoneInputError
