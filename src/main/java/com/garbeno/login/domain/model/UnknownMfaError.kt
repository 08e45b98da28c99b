package com.garbeno.login.domain.model

/** Represents an unexpected error received from the server during any MFA-related flow. */
object UnknownMfaError : MfaError
