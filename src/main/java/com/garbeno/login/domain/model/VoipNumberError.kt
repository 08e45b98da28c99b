package com.garbeno.login.domain.model

/**
 * Represents an error that the phone number entered by the user is a voip number.
 */
object VoipNumberError : PhoneInputError
