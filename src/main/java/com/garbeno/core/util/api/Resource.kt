/*
 * Models a UI load state as Loading, Success or Error, each optionally carrying data; only Error
 * sets a message and an exception.
 */
package com.garbeno.core.util.api

/**
 * UI state of the Resource
 */
sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(
        message: String,
        data: T? = null,
        val exception: Throwable? = null
    ) : Resource<T>(data, message)
}
