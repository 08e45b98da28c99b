/*
 * Maps a thrown exception to an ApiResponse. IOExceptions become network errors, Retrofit
 * HttpExceptions become server errors with a converted body, and anything else becomes an unknown
 * error.
 */
package com.garbeno.core.util.api

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

fun <E> HttpException.toServerError(
    errorConverter: Converter<ResponseBody, E>
): ApiResponseServerError<E> {
    val response: Response<*>? = response()
    val errorBody = response?.errorBody()
    // Falls back to 520 when the exception carries no response.
    val errorCode = response?.code() ?: 520
    val errorHeaders = response?.headers()

    if (errorBody == null || errorBody.contentLength() == 0L) {
        return ApiResponseServerError(null, errorCode, errorHeaders)
    }

    // A body that fails to convert yields a null error body instead of propagating the exception.
    val serverError: E? = runCatching { errorConverter.convert(errorBody) }.getOrNull()

    return ApiResponseServerError(
        body = serverError,
        code = errorCode,
        headers = errorHeaders
    )
}

fun <S, E> Throwable.toApiResponse(
    errorConverter: Converter<ResponseBody, E>
): ApiResponse<S, E> {
    return when (this) {
        is IOException -> ApiNetworkResponseError(this)
        is HttpException -> toServerError(errorConverter)
        else -> ApiResponseUnknownError(this)
    }
}
