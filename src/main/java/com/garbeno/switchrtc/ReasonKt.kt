@file:JvmName("ReasonKt")

package com.garbeno.switchrtc

/**
 * Creates [Result] from integer.
 * @param value integer value of the result which will be converted to [Reason]. The converted result represents an exception in case if it is
 * non-zero or successful result in case if it is zero.
 * @param successValue success value
 * @param errorMessage optional error message
 */
fun <T> Result.Companion.fromInt(value: Int, successValue: T, errorMessage: String? = null) = when (value) {
    // Zero is the only success code; any other value becomes a failure, even one outside the
    // enum's range.
    0 -> success(successValue)
    else -> Reason.fromInt(value).toResult(errorMessage)
}

/** See [Result.fromInt(int, Any, String)]. */
fun Result.Companion.fromInt(value: Int, errorMessage: String? = null) = fromInt(value, Unit, errorMessage)

/** Extracts value of [Reason] from [Result]. Returns [Reason.FAILED] if the exception is not a [Reason.Exception]
* and null in case of success result. */
fun <T> Result<T>.reasonOrNull() = when (val e = exceptionOrNull()) {
    // Success gives null, so null never stands for a failure.
    null -> null
    is Reason.Exception -> e.error
    else -> Reason.FAILED
}
