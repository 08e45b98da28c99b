package com.garbeno.loginmicrosoft.model

/**
 * A failure of the Microsoft sign-in, thrown by MicrosoftAuthHelper and carried in the login
 * status; the MSAL exception, when there is one, is the cause.
 */
open class MicrosoftException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: cause?.message, cause)

/**
 * The user left or declined the Microsoft sign-in.
 */
class CancelException(cause: Throwable? = null) : MicrosoftException(cause = cause)

/**
 * The device does not meet the Intune compliance policy.
 */
class ComplianceException(cause: Throwable? = null) : MicrosoftException(cause = cause)
