/*
 * Unchecked exception carrying an optional message and cause, both defaulting to null.
 */
package com.garbeno.core.exception

class FlakyNetworkException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
