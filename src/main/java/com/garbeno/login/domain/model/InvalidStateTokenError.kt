package com.garbeno.login.domain.model

/** Represents an invalid error when the state token does not match the login context. */
object InvalidStateTokenError : MfaError
