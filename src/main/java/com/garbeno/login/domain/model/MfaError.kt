package com.garbeno.login.domain.model

/** Represents a base error type used for all MFA verification. */
sealed interface MfaError
