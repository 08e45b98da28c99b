package com.garbeno.login.domain.model

/**
 * Represents a base error type when you are verifying a One-Time Password code to complete a
 * login with or without MFA enabled on a user's account.
 */
sealed interface OtpInputError : MfaError
