/*
 * Appends the cause's message to the exception message whenever a cause exists.
 */
package com.garbeno.login.domain

class ThirdPartyLoginException(message: String, cause: Throwable?) : Exception(
    if (cause != null) "$message: cause: ${cause.message}" else message,
    cause
)
