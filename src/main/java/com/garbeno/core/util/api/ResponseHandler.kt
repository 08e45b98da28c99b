/*
 * Turns a completed Retrofit Response into an ApiResponse. It separates successful statuses from
 * error statuses and converts error bodies with the supplied converter.
 */
package com.garbeno.core.util.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

object ResponseHandler {
    fun <S, E> handle(
        response: Response<S>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, E>
    ): ApiResponse<S, E> {
        val body = response.body()
        val headers = response.headers()
        val code = response.code()
        val errorBody = response.errorBody()

        return if (response.isSuccessful) {
            when {
                // valid response
                body != null -> ApiResponseSuccess(body, headers, code)
                // A null body on success is still a success when the declared body type is Unit,
                // for example a 204 reply; the cast relies on S being Unit in that case.
                successBodyType == Unit::class.java -> {
                    ApiResponseSuccess(Unit as S, headers, code)
                }
                // successful response, but no body returned
                else -> ApiResponseServerError(null, code, headers)
            }
        } else {
            // A missing error body gives a server error with a null body, while a converter
            // exception becomes an unknown error that keeps the code and headers.
            try {
                // failure response with body return
                val error: E? = errorBody?.let { errorConverter.convert(it) }
                ApiResponseServerError(error, code, headers)
            } catch (ex: Exception) {
                // failure with an unparsable body returned ...
                ApiResponseUnknownError(ex, code, headers)
            }
        }
    }
}
