package com.garbeno.core.util.api

import okhttp3.Headers
import java.io.IOException

/**
 * Error class that represent a request that was done successfully but was unable to return a
 * valid response.
 */
data class ApiResponseServerError<out U>(
    val body: U?,
    val code: Int,
    val headers: Headers?,
) : ApiResponseError<U> {
    /**
     * This relies on the body type's toString.
     */
    override val message: String = body.toString()

    /**
     * This exception is built, not thrown. For code 404 its message is "Network server error:
     * 404", a newline, then the body.
     */
    override val error: IOException = IOException("Network server error: $code \n$body")
}
