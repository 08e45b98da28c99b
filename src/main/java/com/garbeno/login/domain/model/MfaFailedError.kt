package com.garbeno.login.domain.model

/** Represents a failure reported by the MFA login flow. */
object MfaFailedError : MfaError
