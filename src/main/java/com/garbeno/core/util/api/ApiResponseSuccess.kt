package com.garbeno.core.util.api

import okhttp3.Headers

/**
 * Success class that represent a successful request and valid response
 */
data class ApiResponseSuccess<out T>(
    val body: T,
    val headers: Headers?,
    val code: Int,
) : ApiResponse<T, Nothing> {
    /** The response's body, as SetDialpadAiUseCaseImpl reads it. */
    val data: T get() = body
}
