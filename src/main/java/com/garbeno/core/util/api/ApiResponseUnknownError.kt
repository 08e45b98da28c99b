/*
 * Wraps a failure as a throwable with an optional HTTP code and headers, and always reports one
 * fixed generic message.
 */
package com.garbeno.core.util.api

import okhttp3.Headers

data class ApiResponseUnknownError(
    override val error: Throwable,
    private val code: Int? = null,
    private val headers: Headers? = null
) : ApiResponseError<Nothing> {
    override val message: String = "unknown response error"
}
