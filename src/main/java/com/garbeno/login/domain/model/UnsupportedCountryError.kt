package com.garbeno.login.domain.model

/** Represents that the phone number entered by the user belongs to an unsupported country. */
object UnsupportedCountryError : PhoneInputError
