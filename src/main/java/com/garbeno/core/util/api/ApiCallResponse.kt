/*
 * Adapts a Retrofit Call<S> into a Call<ApiResponse<S, E>> whose callback always gets onResponse
 * with a successful Response holding an ApiResponse. HTTP responses go through
 * ResponseHandler.handle and transport failures through toApiResponse, both using errorConverter.
 * Only enqueue works, and execute throws. Cancel, enqueue and the state checks lock on the
 * wrapper, while request and timeout delegate directly.
 */
package com.garbeno.core.util.api

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Wrapper for the [Call] made to send a http request with the [Type] for the successful response
 * body and the [Converter] needed to convert errorBody to [ApiResponseError] instance
 */
class ApiCallResponse<S : Any, E : Any>(
    private val call: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val successBodyType: Type,
) : Call<ApiResponse<S, E>> {

    /**
     * Clones the wrapped call so the copy can be enqueued anew, sharing the same converter and
     * success type.
     */
    override fun clone(): Call<ApiResponse<S, E>> = ApiCallResponse(
        call.clone(),
        errorConverter,
        successBodyType,
    )

    override fun cancel() = synchronized(this) {
        call.cancel()
    }

    override fun execute(): Response<ApiResponse<S, E>> = throw UnsupportedOperationException(
        "Api Response call does not support synchronous execution",
    )

    override fun request(): Request = call.request()

    override fun enqueue(callback: Callback<ApiResponse<S, E>>) = synchronized(this) {
        call.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val apiResponse = ResponseHandler.handle(
                    response,
                    successBodyType,
                    errorConverter,
                )
                // Reports the wrapper rather than the inner call, so the caller sees the same Call
                // it enqueued.
                return callback.onResponse(
                    this@ApiCallResponse,
                    Response.success(apiResponse),
                )
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val apiResponse = throwable.toApiResponse<S, E>(errorConverter)
                // Failures are also delivered as a success, so the caller's onFailure is not
                // invoked from here.
                return callback.onResponse(
                    this@ApiCallResponse,
                    Response.success(apiResponse),
                )
            }
        })
    }

    override fun isExecuted() = synchronized(this) {
        call.isExecuted
    }

    override fun isCanceled() = synchronized(this) {
        call.isCanceled
    }

    override fun timeout(): Timeout = call.timeout()
}
