package com.garbeno.login.domain.model

/**
 * Represents an error returned when the server fails to validate a phone number that the user
 * entered.
 */
object InvalidPhoneNumberError : PhoneInputError
