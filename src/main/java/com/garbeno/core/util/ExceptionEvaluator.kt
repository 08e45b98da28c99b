/*
 * Classifies a throwable as a transient network failure by its type, after unwrapping one level
 * when it is an Error with a cause.
 */
package com.garbeno.core.util

import com.garbeno.core.exception.FlakyNetworkException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.internal.http2.ConnectionShutdownException

@Suppress("Detekt.TooGenericExceptionCaught", "Detekt.CyclomaticComplexMethod")
object ExceptionEvaluator {
    /**
     * The socket, timeout, SSL and unknown-host types are IOException subtypes, so their arms must
     * precede the IOException arm, which accepts only two exact messages.
     */
    fun isTransientNetworkError(throwable: Throwable): Boolean {
        // Only an Error is unwrapped, and only once; an Exception wrapping a socket failure is
        // judged by its own type.
        val cause = if (throwable is java.lang.Error && throwable.cause != null) {
            // Evaluate the cause wrapped by an Error.
            throwable.cause
        } else {
            throwable
        }
        // IOExceptions only count when their message marks a dropped connection.
        return when (cause) {
            is FlakyNetworkException,
            is ConnectionShutdownException,
            is SocketException,
            is SocketTimeoutException,
            is SSLException,
            is UnknownHostException -> true

            is IOException -> cause.message == "stream closed" ||
                cause.message == "exhausted all routes"

            else -> false
        }
    }
}
