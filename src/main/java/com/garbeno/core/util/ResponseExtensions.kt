package com.garbeno.core.util

import com.garbeno.core.data.network.model.User
import com.garbeno.core.util.api.ApiResponseSuccess
import retrofit2.Response

/**
 * Parse the user response and return the user and the push checksum header.
 */
fun Response<User>.responseUserWithChecksum(): Pair<User, String?> {
    // A failed response throws before the body is read; a successful one with no body throws
    // IllegalStateException.
    if (isSuccessful.not()) {
        throw RuntimeException("User request was unsuccessful!")
    }
    val user = body() ?: throw IllegalStateException("User request response body not found!")
    return user to headers()["push-checksum"]
}

/**
 * Parse the ApiResponseSuccess user response and return the user and the push checksum header.
 */
fun ApiResponseSuccess<User>.apiSuccessUserWithChecksum(): Pair<User?, String?> {
    // Unlike the Response variant, a missing body or headers yields null instead of throwing.
    return (this.body) to (this.headers?.get("push-checksum"))
}
