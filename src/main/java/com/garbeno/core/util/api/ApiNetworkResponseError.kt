package com.garbeno.core.util.api

import okhttp3.Headers

/**
 * Network error when no response was returned from the network layer
 */
data class ApiNetworkResponseError(
    override val error: Throwable,
    private val code: Int? = null,
    private val headers: Headers? = null,
) : ApiResponseError<Nothing> {
    /**
     * This text is fixed. The wrapped throwable's own message is not used here.
     */
    override val message: String = "Empty response"
}
