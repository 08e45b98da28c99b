package com.garbeno.core.util.api

/**
 * A sealed interface that represents the wrapper response model.
 * It can be an [ApiResponseSuccess] (response body or empty == [T]) or an [ApiResponseError] (simple object or body error == [U])
 */
sealed interface ApiResponse<out T, out U>
