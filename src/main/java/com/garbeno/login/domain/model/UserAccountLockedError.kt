package com.garbeno.login.domain.model

/** Represents a user account that is now locked out from the SMS or email verification process. */
object UserAccountLockedError : MfaError
