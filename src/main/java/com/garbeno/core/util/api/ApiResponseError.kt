package com.garbeno.core.util.api

/**
 * A sealed interface to represent each kind of error [ApiResponseError] can be:
 *     - [ApiNetworkResponseError] for empty response from the network
 *     - [ApiResponseServerError] for successful response from the network but server error response code
 */
sealed interface ApiResponseError<out U> : ApiResponse<Nothing, U> {
    /**
     * Both subtypes expose a message and a throwable, so callers can handle them uniformly.
     */
    val message: String
    val error: Throwable
}
